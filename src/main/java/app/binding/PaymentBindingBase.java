/*
 * Holds one public final reference to every view and included row binding of an inflated payment
 * view, plus the two bound variables, and leaves the handling of those variables to a concrete
 * subclass. The constructor receives all references from whoever builds the binding, passes the
 * component, root and local field count up to ViewDataBinding, then stores each reference once;
 * nothing in this class reassigns them. The document and the residency flag sit in protected
 * fields: the getters read them back, and the abstract setters, implemented by a subclass, are the
 * route for writing them. Callers that know only a numeric variable id go through setVariable,
 * which ends in those same setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.document.DocModel;

/**
 * Base of the data binding of the currency payment view (DocumentPaymentBinding): a field for each
 * view and included row of the layout, and its two variables, the document and whether its client
 * is a resident. The sum block; the rows of the receiver, the receiver's bank, the intermediary
 * bank, the client's bank, the correspondent, the client, the amount and the payment details; the
 * section dividers; the origin-country check boxes; the header, the lists and the bottom texts.
 */
public abstract class PaymentBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Typed as MaterialCheckBox, so each of the two boxes keeps its own checked state; nothing in
     * this class links them, so any rule between the two lives in the code that handles them.
     */
    @NonNull
    public final MaterialCheckBox originCountryNotRequiredCheckBox;

    @NonNull
    public final MaterialCheckBox originCountryUnknownCheckBox;

    /**
     * Kept as a field separate from contentPaymentSum: the frame is a plain view, while the sum's
     * inner views are reached only through contentPaymentSum's own fields.
     */
    @NonNull
    public final FrameLayout sumContainer;

    @NonNull
    public final ContentPaymentSumBinding contentPaymentSum;

    /**
     * Every row field whose name ends in Country, plus rowNumDoc, rowAmount and rowBnkCorClnAcc,
     * is a DocumentDoubleValueBinding, and every other row is a DocumentValueBinding. Changing a
     * row's kind therefore means changing its field, its constructor parameter and the argument
     * passed for it together.
     */
    @NonNull
    public final DocumentDoubleValueBinding rowClnBnkCountry;

    @NonNull
    public final DocumentValueBinding rowRcptBnkCity;

    @NonNull
    public final DocumentValueBinding rowIntermedBnkName;

    /**
     * Both expandable containers share the type ExpandableListFrameLayout and are adjacent
     * constructor parameters, so passing them in swapped order still compiles and silently trades
     * the two fields.
     */
    @NonNull
    public final ExpandableListFrameLayout expandableList;

    @NonNull
    public final ExpandableListFrameLayout secondExpandableList;

    @NonNull
    public final DocumentValueBinding rowIntermedBnkAddr;

    /**
     * The six divider fields are typed as plain View, so only View methods such as setVisibility
     * are available on them without a cast.
     */
    @NonNull
    public final View receiverDivider;

    @NonNull
    public final DocumentValueBinding rowRcptAddr;

    @NonNull
    public final View clientAddressDivider;

    @NonNull
    public final DocumentValueBinding rowRcptName;

    @NonNull
    public final DocumentValueBinding rowIntermedBnkCity;

    @NonNull
    public final View correspondentHeaderDivider;

    @NonNull
    public final DocumentValueBinding rowRcptCity;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, which can
     * override visibility set directly on one of those views.
     */
    @NonNull
    public final Group correspondentGroup;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final DocumentValueBinding rowClnBnkCity;

    @NonNull
    public final DocumentValueBinding rowRcptBnkAddr;

    /**
     * The three RecyclerView fields are bare references; this class sets no adapter or layout
     * manager on any of them, so a RecyclerView shows no items until the code using the binding
     * supplies an adapter.
     */
    @NonNull
    public final RecyclerView expandableListRecycler;

    @NonNull
    public final RecyclerView secondExpandableListRecycler;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final View intermediaryDivider;

    @NonNull
    public final DocumentValueBinding rowRcptAccount;

    @NonNull
    public final DocumentValueBinding rowClnBnkBic;

    @NonNull
    public final DocumentDoubleValueBinding rowRcptBnkCountry;

    @NonNull
    public final DocumentValueBinding rowClnBnkName;

    @NonNull
    public final DocumentValueBinding rowRcptBnkName;

    @NonNull
    public final DocumentValueBinding rowRcptBnkAccount;

    @NonNull
    public final View receiverBankDivider;

    @NonNull
    public final DocumentDoubleValueBinding rowRcptCountry;

    @NonNull
    public final DocumentDoubleValueBinding rowIntermedBnkCountry;

    @NonNull
    public final DocumentValueBinding rowExpenseAccount;

    @NonNull
    public final DocumentValueBinding rowCxrAddedInfo;

    @NonNull
    public final DocumentValueBinding rowAssuredTransfer;

    @NonNull
    public final DocumentValueBinding rowPaymentDetails;

    @NonNull
    public final DocumentValueBinding rowPaymentType;

    @NonNull
    public final DocumentValueBinding rowPaymentAddedInfo;

    @NonNull
    public final DocumentValueBinding rowPaymentSpeed;

    @NonNull
    public final DocumentDoubleValueBinding rowNumDoc;

    @NonNull
    public final DocumentValueBinding rowRegReporting;

    /**
     * bottomText, bottomSecondaryText and headerText are TextViews held directly rather than
     * inside a row binding, so they are read and set as TextViews with no nested binding in
     * between.
     */
    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView bottomSecondaryText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final DocumentValueBinding rowIntermedBnkBic;

    @NonNull
    public final DocumentValueBinding rowClnBnkAddr;

    @NonNull
    public final DocumentValueBinding rowConvRate;

    @NonNull
    public final DocumentValueBinding rowClnCity;

    @NonNull
    public final DocumentValueBinding rowClnName;

    @NonNull
    public final DocumentDoubleValueBinding rowClnCountry;

    @NonNull
    public final DocumentValueBinding rowExpenseType;

    @NonNull
    public final DocumentValueBinding rowClnInn;

    @NonNull
    public final DocumentDoubleValueBinding rowAmount;

    @NonNull
    public final DocumentValueBinding rowClnAddr;

    @NonNull
    public final DocumentValueBinding rowClnAccount;

    @NonNull
    public final DocumentValueBinding rowClnOkpo;

    @NonNull
    public final DocumentDoubleValueBinding rowBnkCorClnAcc;

    @NonNull
    public final DocumentValueBinding rowBnkCorClnAddr;

    @NonNull
    public final View correspondentDivider;

    @NonNull
    public final DocumentValueBinding rowBnkCorClnName;

    /**
     * Starts null, as Java fields do; this class only reads it, so getDocument keeps returning
     * null until a subclass's setDocument stores a value.
     */
    @Nullable
    protected DocModel mDocument;

    /**
     * A boxed Boolean with three states: true, false and null. Null is both the start value and
     * what passing null sets, and unboxing the result of getIsResident into a boolean throws
     * NullPointerException while it is null.
     */
    @Nullable
    protected Boolean mIsResident;

    /**
     * Takes the references in the same order as the fields are declared. More than half share the
     * type DocumentValueBinding, so two arguments given in swapped order still compile and leave
     * two rows bound to each other's fields; the argument order at the call site is the only
     * guard.
     */
    protected PaymentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 @NonNull FrameLayout bottomContainer,
                                 @NonNull MaterialCheckBox originCountryNotRequiredCheckBox,
                                 @NonNull MaterialCheckBox originCountryUnknownCheckBox,
                                 @NonNull FrameLayout sumContainer,
                                 @NonNull ContentPaymentSumBinding contentPaymentSum,
                                 @NonNull DocumentDoubleValueBinding rowClnBnkCountry,
                                 @NonNull DocumentValueBinding rowRcptBnkCity,
                                 @NonNull DocumentValueBinding rowIntermedBnkName,
                                 @NonNull ExpandableListFrameLayout expandableList,
                                 @NonNull ExpandableListFrameLayout secondExpandableList,
                                 @NonNull DocumentValueBinding rowIntermedBnkAddr,
                                 @NonNull View receiverDivider,
                                 @NonNull DocumentValueBinding rowRcptAddr,
                                 @NonNull View clientAddressDivider,
                                 @NonNull DocumentValueBinding rowRcptName,
                                 @NonNull DocumentValueBinding rowIntermedBnkCity,
                                 @NonNull View correspondentHeaderDivider,
                                 @NonNull DocumentValueBinding rowRcptCity,
                                 @NonNull Group correspondentGroup,
                                 @NonNull LinearLayout listLayout,
                                 @NonNull DocumentValueBinding rowClnBnkCity,
                                 @NonNull DocumentValueBinding rowRcptBnkAddr,
                                 @NonNull RecyclerView expandableListRecycler,
                                 @NonNull RecyclerView secondExpandableListRecycler,
                                 @NonNull RecyclerView listRecycler,
                                 @NonNull View intermediaryDivider,
                                 @NonNull DocumentValueBinding rowRcptAccount,
                                 @NonNull DocumentValueBinding rowClnBnkBic,
                                 @NonNull DocumentDoubleValueBinding rowRcptBnkCountry,
                                 @NonNull DocumentValueBinding rowClnBnkName,
                                 @NonNull DocumentValueBinding rowRcptBnkName,
                                 @NonNull DocumentValueBinding rowRcptBnkAccount,
                                 @NonNull View receiverBankDivider,
                                 @NonNull DocumentDoubleValueBinding rowRcptCountry,
                                 @NonNull DocumentDoubleValueBinding rowIntermedBnkCountry,
                                 @NonNull DocumentValueBinding rowExpenseAccount,
                                 @NonNull DocumentValueBinding rowCxrAddedInfo,
                                 @NonNull DocumentValueBinding rowAssuredTransfer,
                                 @NonNull DocumentValueBinding rowPaymentDetails,
                                 @NonNull DocumentValueBinding rowPaymentType,
                                 @NonNull DocumentValueBinding rowPaymentAddedInfo,
                                 @NonNull DocumentValueBinding rowPaymentSpeed,
                                 @NonNull DocumentDoubleValueBinding rowNumDoc,
                                 @NonNull DocumentValueBinding rowRegReporting,
                                 @NonNull TextView bottomText,
                                 @NonNull TextView bottomSecondaryText,
                                 @NonNull TextView headerText,
                                 @NonNull DocumentValueBinding rowIntermedBnkBic,
                                 @NonNull DocumentValueBinding rowClnBnkAddr,
                                 @NonNull DocumentValueBinding rowConvRate,
                                 @NonNull DocumentValueBinding rowClnCity,
                                 @NonNull DocumentValueBinding rowClnName,
                                 @NonNull DocumentDoubleValueBinding rowClnCountry,
                                 @NonNull DocumentValueBinding rowExpenseType,
                                 @NonNull DocumentValueBinding rowClnInn,
                                 @NonNull DocumentDoubleValueBinding rowAmount,
                                 @NonNull DocumentValueBinding rowClnAddr,
                                 @NonNull DocumentValueBinding rowClnAccount,
                                 @NonNull DocumentValueBinding rowClnOkpo,
                                 @NonNull DocumentDoubleValueBinding rowBnkCorClnAcc,
                                 @NonNull DocumentValueBinding rowBnkCorClnAddr,
                                 @NonNull View correspondentDivider,
                                 @NonNull DocumentValueBinding rowBnkCorClnName) {
        // Runs first, as Java requires for a super call; ViewDataBinding keeps the component, the
        // root and the count of observed local fields.
        super(bindingComponent, root, localFieldCount);
        // Each assignment stores the caller's object itself, not a copy, so the binding and the
        // caller share the same view instances.
        this.bottomContainer = bottomContainer;
        this.originCountryNotRequiredCheckBox = originCountryNotRequiredCheckBox;
        this.originCountryUnknownCheckBox = originCountryUnknownCheckBox;
        this.sumContainer = sumContainer;
        this.contentPaymentSum = contentPaymentSum;
        this.rowClnBnkCountry = rowClnBnkCountry;
        this.rowRcptBnkCity = rowRcptBnkCity;
        this.rowIntermedBnkName = rowIntermedBnkName;
        this.expandableList = expandableList;
        this.secondExpandableList = secondExpandableList;
        this.rowIntermedBnkAddr = rowIntermedBnkAddr;
        this.receiverDivider = receiverDivider;
        this.rowRcptAddr = rowRcptAddr;
        this.clientAddressDivider = clientAddressDivider;
        this.rowRcptName = rowRcptName;
        this.rowIntermedBnkCity = rowIntermedBnkCity;
        this.correspondentHeaderDivider = correspondentHeaderDivider;
        this.rowRcptCity = rowRcptCity;
        this.correspondentGroup = correspondentGroup;
        this.listLayout = listLayout;
        this.rowClnBnkCity = rowClnBnkCity;
        this.rowRcptBnkAddr = rowRcptBnkAddr;
        this.expandableListRecycler = expandableListRecycler;
        this.secondExpandableListRecycler = secondExpandableListRecycler;
        this.listRecycler = listRecycler;
        this.intermediaryDivider = intermediaryDivider;
        this.rowRcptAccount = rowRcptAccount;
        this.rowClnBnkBic = rowClnBnkBic;
        this.rowRcptBnkCountry = rowRcptBnkCountry;
        this.rowClnBnkName = rowClnBnkName;
        this.rowRcptBnkName = rowRcptBnkName;
        this.rowRcptBnkAccount = rowRcptBnkAccount;
        this.receiverBankDivider = receiverBankDivider;
        this.rowRcptCountry = rowRcptCountry;
        this.rowIntermedBnkCountry = rowIntermedBnkCountry;
        this.rowExpenseAccount = rowExpenseAccount;
        this.rowCxrAddedInfo = rowCxrAddedInfo;
        this.rowAssuredTransfer = rowAssuredTransfer;
        this.rowPaymentDetails = rowPaymentDetails;
        this.rowPaymentType = rowPaymentType;
        this.rowPaymentAddedInfo = rowPaymentAddedInfo;
        this.rowPaymentSpeed = rowPaymentSpeed;
        this.rowNumDoc = rowNumDoc;
        this.rowRegReporting = rowRegReporting;
        this.bottomText = bottomText;
        this.bottomSecondaryText = bottomSecondaryText;
        this.headerText = headerText;
        this.rowIntermedBnkBic = rowIntermedBnkBic;
        this.rowClnBnkAddr = rowClnBnkAddr;
        this.rowConvRate = rowConvRate;
        this.rowClnCity = rowClnCity;
        this.rowClnName = rowClnName;
        this.rowClnCountry = rowClnCountry;
        this.rowExpenseType = rowExpenseType;
        this.rowClnInn = rowClnInn;
        this.rowAmount = rowAmount;
        this.rowClnAddr = rowClnAddr;
        this.rowClnAccount = rowClnAccount;
        this.rowClnOkpo = rowClnOkpo;
        this.rowBnkCorClnAcc = rowBnkCorClnAcc;
        this.rowBnkCorClnAddr = rowBnkCorClnAddr;
        this.correspondentDivider = correspondentDivider;
        this.rowBnkCorClnName = rowBnkCorClnName;
    }

    @Nullable
    public DocModel getDocument() {
        return this.mDocument;
    }

    @Nullable
    public Boolean getIsResident() {
        return this.mIsResident;
    }

    /**
     * Left to the concrete binding. getDocument reads mDocument, so an implementation that does
     * not store the value there leaves the getter returning the old one. setVariable routes here
     * too, so logic in the implementation runs for both direct and id-based calls.
     */
    public abstract void setDocument(@Nullable DocModel document);

    /**
     * Same contract as setDocument, applied to the residency flag: getIsResident reads
     * mIsResident, and null is a valid argument that the flag's boxed type can hold.
     */
    public abstract void setIsResident(@Nullable Boolean isResident);

    /** The variable ids the setters notify: 34 the document, 29 whether the client is a resident. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are compared as plain int constants, in this order. A value of the wrong type for id
        // 34 throws ClassCastException at the cast instead of being ignored, while null passes the
        // cast and reaches setDocument as null.
        if (variableId == 34) {
            setDocument((DocModel) variable);
            return true;
        }
        if (variableId == 29) {
            // Cast to Boolean rather than unboxed, so a null value reaches setIsResident as null
            // and keeps the flag's third state instead of throwing.
            setIsResident((Boolean) variable);
            return true;
        }
        // False reports that the id belongs to no variable here; the value is dropped and no
        // setter runs, as for setVariable(25, x) on this class.
        return false;
    }
}
