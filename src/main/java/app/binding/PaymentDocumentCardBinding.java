/*
 * Declares, for one inflated card view, final public references to its views and included row
 * bindings, and three variables that a concrete subclass sets. The constructor hands the
 * component, root and local field count to ViewDataBinding and stores every reference once. The
 * getters read the protected doc, collapsed and showSum fields, the abstract setters are where a
 * subclass writes them, and setVariable turns an id and an Object into a call to one of those
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.document.DocModel;

/**
 * Base of the data binding of payment_document_card (PaymentDocumentCardBindingImpl), the card of a cash
 * request: its title and subtitle, the sum, the rows of the date, the account and currency, the
 * recipient's identity document, the client and the bank, the added info and the description, and
 * the card's bottom line. A field for each view and included row, and the card's three variables:
 * the document, whether the card is collapsed and whether it shows the sum.
 */
public abstract class PaymentDocumentCardBinding extends ViewDataBinding {
    /**
     * accountRow, idCardSeriesRow and idCardIssueRow are DocumentDoubleValueBinding, and every
     * other row here is a DocumentValueBinding; both are nested bindings whose own fields reach
     * the row's views.
     */
    @NonNull
    public final DocumentDoubleValueBinding accountRow;

    @NonNull
    public final DocumentValueBinding clientNameRow;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final FrameLayout sumContainer;

    @NonNull
    public final ContentPaymentSumBinding paymentSum;

    @NonNull
    public final DocumentValueBinding bankRow;

    @NonNull
    public final DocumentDoubleValueBinding idCardSeriesRow;

    @NonNull
    public final View divider;

    @NonNull
    public final DocumentValueBinding dateRow;

    /**
     * A ConstraintLayout Flow helper places the views it references itself, so their position
     * follows the flow's settings rather than constraints of their own.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final View descriptionDivider;

    @NonNull
    public final DocumentValueBinding idDocumentRow;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final DocumentValueBinding addedInfoRow;

    @NonNull
    public final View branchDivider;

    @NonNull
    public final DocumentValueBinding idCardIssuerRow;

    @NonNull
    public final DocumentDoubleValueBinding idCardIssueRow;

    @NonNull
    public final DocumentValueBinding descriptionRow;

    @NonNull
    public final View addedInfoDivider;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    /**
     * Nullable and null until a subclass's setDoc stores a value; getDoc returns it as is.
     */
    @Nullable
    protected DocModel doc;

    /**
     * Primitive, unlike the boxed residency flag in PaymentBindingBase: it starts false and has no
     * null state, so getCollapsed and getShowSum return false before anything is set.
     */
    protected boolean collapsed;

    protected boolean showSum;

    /**
     * Takes the references in field order. Some adjacent parameters share a type, such as
     * bottomLayout and topLayout or startText and endText, so a swapped pair still compiles and
     * binds the two views to each other's fields.
     */
    protected PaymentDocumentCardBinding(Object bindingComponent, View root, int localFieldCount,
                                 @NonNull DocumentDoubleValueBinding accountRow,
                                 @NonNull DocumentValueBinding clientNameRow,
                                 @NonNull ConstraintLayout detailsLayout,
                                 @NonNull FrameLayout sumContainer,
                                 @NonNull ContentPaymentSumBinding paymentSum,
                                 @NonNull DocumentValueBinding bankRow,
                                 @NonNull DocumentDoubleValueBinding idCardSeriesRow,
                                 @NonNull View divider,
                                 @NonNull DocumentValueBinding dateRow,
                                 @NonNull Flow flow,
                                 @NonNull View descriptionDivider,
                                 @NonNull DocumentValueBinding idDocumentRow,
                                 @NonNull LinearLayout bottomLayout,
                                 @NonNull LinearLayout topLayout,
                                 @NonNull DocumentValueBinding addedInfoRow,
                                 @NonNull View branchDivider,
                                 @NonNull DocumentValueBinding idCardIssuerRow,
                                 @NonNull DocumentDoubleValueBinding idCardIssueRow,
                                 @NonNull DocumentValueBinding descriptionRow,
                                 @NonNull View addedInfoDivider,
                                 @NonNull TextView startText,
                                 @NonNull TextView endText) {
        super(bindingComponent, root, localFieldCount);
        this.accountRow = accountRow;
        this.clientNameRow = clientNameRow;
        this.detailsLayout = detailsLayout;
        this.sumContainer = sumContainer;
        this.paymentSum = paymentSum;
        this.bankRow = bankRow;
        this.idCardSeriesRow = idCardSeriesRow;
        this.divider = divider;
        this.dateRow = dateRow;
        this.flow = flow;
        this.descriptionDivider = descriptionDivider;
        this.idDocumentRow = idDocumentRow;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.addedInfoRow = addedInfoRow;
        this.branchDivider = branchDivider;
        this.idCardIssuerRow = idCardIssuerRow;
        this.idCardIssueRow = idCardIssueRow;
        this.descriptionRow = descriptionRow;
        this.addedInfoDivider = addedInfoDivider;
        this.startText = startText;
        this.endText = endText;
    }

    @Nullable
    public DocModel getDoc() {
        return this.doc;
    }

    public boolean getCollapsed() {
        return this.collapsed;
    }

    public boolean getShowSum() {
        return this.showSum;
    }

    /**
     * setVariable routes ids 34, 29 and 25 to these three setters, so logic in a subclass's
     * implementation also runs for id-based calls.
     */
    public abstract void setDoc(@Nullable DocModel doc);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setShowSum(boolean showSum);

    /** The variable ids the setters notify: 34 the document, 29 collapsed, 25 showSum. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 34) {
            // A value that is not a DocModel throws ClassCastException here, while null passes the
            // cast and reaches setDoc as null.
            setDoc((DocModel) variable);
            return true;
        }
        if (variableId == 29) {
            // Boolean.TRUE.equals never throws: only Boolean.TRUE gives true, while null,
            // Boolean.FALSE or any other object gives false. setVariable(29, "true") passes a
            // String and so sets collapsed to false.
            setCollapsed(Boolean.TRUE.equals(variable));
            return true;
        }
        if (variableId == 25) {
            // Same conversion, so a null or non-Boolean value for showSum arrives as false.
            setShowSum(Boolean.TRUE.equals(variable));
            return true;
        }
        // No variable of the card matches the id; the value is ignored and no setter runs.
        return false;
    }
}
