/*
 * Shows a payment document on screen: it takes a DocModel and an IsResident flag and writes the
 * document's string fields into several dozen included label/value row bindings, two checkboxes, a
 * sum block, several dividers and a group. setDocument, setIsResident and invalidateAll each set
 * one bit in a shared dirty word and schedule a rebind. executeBindings later takes and clears
 * that word under the object lock, reads every value by key from Document.getFieldValues(), picks
 * resident-dependent labels and visibility, pushes the results into the rows, and then flushes
 * each included binding. Included bindings report their own changes through onFieldChange, which
 * only sets bits. hasPendingBindings and invalidateAll walk the same children in the same order as
 * executeBindings.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Map;

import app.adapter.CheckBindingAdapters;
import app.binding2.PaymentDetailsChecks;
import app.binding2.ViewExtensions;
import app.document.DocModel;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

/**
 * Concrete binding for the document payment layout. It inherits the row, divider and checkbox
 * fields and the mIsResident and mDocument variables from PaymentBindingBase, and fills them from
 * the array that mapBindings builds. Dirty bits are laid out as follows: bits 0 to 42 belong to
 * local fields 0 to 42, bit 43 belongs to IsResident, bit 44 to Document and bit 45 to
 * invalidateAll. Higher bits are set only in the local copy inside executeBindings, to record
 * which branch was taken.
 */
public class DocumentPaymentBinding extends PaymentBindingBase {

    /**
     * Describes which included layouts sit inside which parent view slot, and which slot of the
     * 66-entry bindings array each included binding fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry an id but no binding expression to their slots in the
     * bindings array. Here those are slots 56 to 65.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 66 must equal the array size passed to mapBindings in the public constructor. Slot 0
        // is the root RelativeLayout, and every index used below must stay under 66.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // Parent slot 1 is the sum container FrameLayout. It holds one content_payment_sum
        // include, and that include's binding lands in slot 13, which the constructor casts to
        // ContentPaymentSumBinding.
        sIncludes.setIncludes(
                1,
                new String[] { "content_payment_sum", },
                new int[] { 13, },
                new int[] { LayoutIds.content_payment_sum});
        // Parent slot 2 is mLayoutContainer, which holds 39 row includes. The name array, the slot
        // array 14 to 52 and the layout id array are matched by position, so all three must keep
        // the same length and order. If a double_value name is placed against a plain value slot,
        // the constructor cast for that slot fails.
        sIncludes.setIncludes(
                2,
                new String [] { "row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                        "row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                        "row_document_value", "row_document_value", "row_document_value", "row_document_value",
                        "row_document_double_value", "row_document_value", "row_document_value", "row_document_value",
                        "row_document_value", "row_document_double_value", "row_document_value", "row_document_value",
                        "row_document_value", "row_document_double_value", "row_document_value", "row_document_value",
                        "row_document_value", "row_document_value", "row_document_value", "row_document_double_value",
                        "row_document_value", "row_document_value", "row_document_double_value", "row_document_value",
                        "row_document_value", "row_document_value", "row_document_value", "row_document_value",
                        "row_document_value", "row_document_value", "row_document_value"},
                new int[] { 14, 15, 16, 17, 18, 19, 20, 21,
                        22, 23, 24, 25, 26, 27, 28, 29,
                        30, 31, 32, 33, 34, 35, 36, 37,
                        38, 39, 40, 41, 42, 43, 44, 45,
                        46, 47, 48, 49, 50, 51, 52},
                new int[] { LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_double_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value,
                        LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value});
        // Parent slot 12 is mLayoutDocument, which holds three more rows in slots 53 to 55. Slot
        // 53 is the double-value row and slots 54 and 55 are single-value rows, which matches the
        // casts in the constructor.
        sIncludes.setIncludes(
                12,
                new String [] { "row_document_double_value", "row_document_value", "row_document_value" },
                new int[] { 53, 54, 55 },
                new int[] { LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_value });
        // Slots 56 to 65 are filled by id lookup and not by binding tags. For example,
        // bottom_container goes to slot 64, which becomes the first view argument passed to the
        // base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.header_text, 56);
        sViewsWithIds.put(ResourceIds.list_layout, 57);
        sViewsWithIds.put(ResourceIds.list_recycler, 58);
        sViewsWithIds.put(ResourceIds.expandable_list, 59);
        sViewsWithIds.put(ResourceIds.expandable_list_recycler, 60);
        sViewsWithIds.put(ResourceIds.second_expandable_list, 61);
        sViewsWithIds.put(ResourceIds.second_expandable_list_recycler, 62);
        sViewsWithIds.put(ResourceIds.bottom_text, 63);
        sViewsWithIds.put(ResourceIds.bottom_container, 64);
        sViewsWithIds.put(ResourceIds.bottom_secondary_text, 65);
    }
    // views
    @NonNull
    private final ConstraintLayout mLayoutContainer;
    /**
     * The constraint layout in slot 12 that hosts the three rows declared for that slot. Its tag
     * is cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mLayoutDocument;
    /**
     * The root view in slot 0. Its tag is cleared here and the root is then registered through
     * setRootTag.
     */
    @NonNull
    private final RelativeLayout mRootRelative;
    // state
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. It starts at -1 with mDirtyFlags, is zeroed by executeBindings and
     * invalidateAll, and is read only by hasPendingBindings. All bits that actually drive binding
     * are in mDirtyFlags.
     */
    private long mDirtyFlags2 = -1L;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and returns the 66-slot
     * array that the private constructor casts into typed fields.
     */
    public DocumentPaymentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with the static include and id tables. Every binding is cast by
     * position, so a moved slot causes a ClassCastException or binds the wrong view.
     */
    private DocumentPaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 43 is the local field count given to ViewDataBinding, and it matches localFieldId
        // cases 0 to 42 in onFieldChange. The arguments that follow must keep the exact parameter
        // order of PaymentBindingBase's constructor.
        super(bindingComponent, root, 43
                , (FrameLayout) bindings[64]
                , (MaterialCheckBox) bindings[10]
                , (MaterialCheckBox) bindings[11]
                , (FrameLayout) bindings[1]
                , (ContentPaymentSumBinding) bindings[13]
                , (DocumentDoubleValueBinding) bindings[31]
                , (DocumentValueBinding) bindings[21]
                , (DocumentValueBinding) bindings[24]
                , (ExpandableListFrameLayout) bindings[59]
                , (ExpandableListFrameLayout) bindings[61]
                , (DocumentValueBinding) bindings[28]
                , (View) bindings[9]
                , (DocumentValueBinding) bindings[18]
                , (View) bindings[3]
                , (DocumentValueBinding) bindings[14]
                , (DocumentValueBinding) bindings[27]
                , (View) bindings[8]
                , (DocumentValueBinding) bindings[17]
                , (Group) bindings[6]
                , (LinearLayout) bindings[57]
                , (DocumentValueBinding) bindings[32]
                , (DocumentValueBinding) bindings[22]
                , (RecyclerView) bindings[60]
                , (RecyclerView) bindings[62]
                , (RecyclerView) bindings[58]
                , (View) bindings[4]
                , (DocumentValueBinding) bindings[15]
                , (DocumentValueBinding) bindings[30]
                , (DocumentDoubleValueBinding) bindings[20]
                , (DocumentValueBinding) bindings[29]
                , (DocumentValueBinding) bindings[19]
                , (DocumentValueBinding) bindings[23]
                , (View) bindings[5]
                , (DocumentDoubleValueBinding) bindings[16]
                , (DocumentDoubleValueBinding) bindings[26]
                , (DocumentValueBinding) bindings[47]
                , (DocumentValueBinding) bindings[55]
                , (DocumentValueBinding) bindings[52]
                , (DocumentValueBinding) bindings[48]
                , (DocumentValueBinding) bindings[51]
                , (DocumentValueBinding) bindings[49]
                , (DocumentValueBinding) bindings[54]
                , (DocumentDoubleValueBinding) bindings[53]
                , (DocumentValueBinding) bindings[50]
                , (TextView) bindings[63]
                , (TextView) bindings[65]
                , (TextView) bindings[56]
                , (DocumentValueBinding) bindings[25]
                , (DocumentValueBinding) bindings[33]
                , (DocumentValueBinding) bindings[45]
                , (DocumentValueBinding) bindings[42]
                , (DocumentValueBinding) bindings[37]
                , (DocumentDoubleValueBinding) bindings[41]
                , (DocumentValueBinding) bindings[46]
                , (DocumentValueBinding) bindings[39]
                , (DocumentDoubleValueBinding) bindings[44]
                , (DocumentValueBinding) bindings[43]
                , (DocumentValueBinding) bindings[40]
                , (DocumentValueBinding) bindings[38]
                , (DocumentDoubleValueBinding) bindings[35]
                , (DocumentValueBinding) bindings[36]
                , (View) bindings[7]
                , (DocumentValueBinding) bindings[34]
        );
        // Slot 2 is the container that hosts the 39 rows listed in the second include table.
        this.mLayoutContainer = (ConstraintLayout) bindings[2];
        // Clears the tag that the layout used to mark this view for binding lookup, once the view
        // has been found. The same pattern is repeated for every tagged view below.
        this.mLayoutContainer.setTag(null);
        // Slot 12 hosts the three rows in slots 53 to 55.
        this.mLayoutDocument = (ConstraintLayout) bindings[12];
        this.mLayoutDocument.setTag(null);
        this.mRootRelative = (RelativeLayout) bindings[0];
        this.mRootRelative.setTag(null);
        // The two checkboxes in slots 10 and 11 have no id mapping. They were found by tag, so
        // their tags are cleared in the same way.
        originCountryNotRequiredCheckBox.setTag(null);
        originCountryUnknownCheckBox.setTag(null);
        sumContainer.setTag(null);
        // Links each included row binding to this binding as its containing binding, so that a
        // rebind requested by a row is routed through this parent. The call is repeated for every
        // row below, in no particular order.
        setContainedBinding(contentPaymentSum);
        setContainedBinding(rowClnBnkCountry);
        setContainedBinding(rowRcptBnkCity);
        setContainedBinding(rowIntermedBnkName);
        setContainedBinding(rowIntermedBnkAddr);
        // Dividers and the correspondent group are plain views whose tags are cleared. Their
        // visibility is set only inside executeBindings.
        receiverDivider.setTag(null);
        setContainedBinding(rowRcptAddr);
        clientAddressDivider.setTag(null);
        setContainedBinding(rowRcptName);
        setContainedBinding(rowIntermedBnkCity);
        correspondentHeaderDivider.setTag(null);
        setContainedBinding(rowRcptCity);
        correspondentGroup.setTag(null);
        setContainedBinding(rowClnBnkCity);
        setContainedBinding(rowRcptBnkAddr);
        intermediaryDivider.setTag(null);
        setContainedBinding(rowRcptAccount);
        setContainedBinding(rowClnBnkBic);
        setContainedBinding(rowRcptBnkCountry);
        setContainedBinding(rowClnBnkName);
        setContainedBinding(rowRcptBnkName);
        setContainedBinding(rowRcptBnkAccount);
        receiverBankDivider.setTag(null);
        setContainedBinding(rowRcptCountry);
        setContainedBinding(rowIntermedBnkCountry);
        setContainedBinding(rowExpenseAccount);
        setContainedBinding(rowCxrAddedInfo);
        setContainedBinding(rowAssuredTransfer);
        setContainedBinding(rowPaymentDetails);
        setContainedBinding(rowPaymentType);
        setContainedBinding(rowPaymentAddedInfo);
        setContainedBinding(rowPaymentSpeed);
        setContainedBinding(rowNumDoc);
        setContainedBinding(rowRegReporting);
        setContainedBinding(rowIntermedBnkBic);
        setContainedBinding(rowClnBnkAddr);
        setContainedBinding(rowConvRate);
        setContainedBinding(rowClnCity);
        setContainedBinding(rowClnName);
        setContainedBinding(rowClnCountry);
        setContainedBinding(rowExpenseType);
        setContainedBinding(rowClnInn);
        setContainedBinding(rowAmount);
        setContainedBinding(rowClnAddr);
        setContainedBinding(rowClnAccount);
        setContainedBinding(rowClnOkpo);
        setContainedBinding(rowBnkCorClnAcc);
        setContainedBinding(rowBnkCorClnAddr);
        correspondentDivider.setTag(null);
        setContainedBinding(rowBnkCorClnName);
        // Associates this binding with the root view so that the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // Queues the first full pass. Bit 45 is the only bit that makes executeBindings set the
        // fixed row labels, so skipping this step would leave those labels empty.
        invalidateAll();
    }
    /**
     * Handles property changes reported by the row binding registered as local field 28. Only
     * property id 0 marks bit 28 (0x10000000) and returns true, which asks the base class to
     * schedule a rebind. Any other id returns false and is ignored.
     */
    private boolean onField28Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same scheme for a double-value row registered as local field 42, which marks bit 42
     * (0x40000000000). This is the highest bit used for a child, one below the IsResident bit 43.
     */
    private boolean onField42Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 17 maps to bit 17 (0x20000). Each onFieldNChanged method uses bit N, so a new
     * local field needs a new method, a new bit and a new case in onFieldChange.
     */
    private boolean onField17Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField24Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField15Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField29Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField14Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField20Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField9Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onField7Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onField13Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField36Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField27Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField41Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField22Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField34Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField21Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField2Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onField10Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onField26Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField8Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onField6Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onField19Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField18Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField5Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onField4Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onField3Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onField23Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField38Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField33Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField1Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onField40Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField25Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField31Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 37 is the ContentPaymentSumBinding in slot 13, not a row. Its change sets bit 37
     * (0x2000000000).
     */
    private boolean onField37Changed(final ContentPaymentSumBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 0 uses the lowest bit 0x1. Every setter in these methods takes the object lock,
     * matching the lock executeBindings uses to take and clear the word.
     */
    private boolean onField0Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onField39Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField16Changed(final DocumentDoubleValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField35Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField30Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField12Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField32Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
        }
        return false;
    }
    private boolean onField11Changed(final DocumentValueBinding viewModel, final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called by ViewDataBinding when an observed child reports a change. localFieldId picks the
     * handler, and the object is cast to the type registered for that id. A registration under a
     * mismatched type would throw a ClassCastException here.
     */
    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Ids 3, 6, 16, 18, 21, 23, 33 and 42 expect DocumentDoubleValueBinding, and id 37 expects
        // ContentPaymentSumBinding. Every other id expects DocumentValueBinding.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((DocumentValueBinding) object, fieldId);
            case 1 :
                return onField1Changed((DocumentValueBinding) object, fieldId);
            case 2 :
                return onField2Changed((DocumentValueBinding) object, fieldId);
            case 3 :
                return onField3Changed((DocumentDoubleValueBinding) object, fieldId);
            case 4 :
                return onField4Changed((DocumentValueBinding) object, fieldId);
            case 5 :
                return onField5Changed((DocumentValueBinding) object, fieldId);
            case 6 :
                return onField6Changed((DocumentDoubleValueBinding) object, fieldId);
            case 7 :
                return onField7Changed((DocumentValueBinding) object, fieldId);
            case 8 :
                return onField8Changed((DocumentValueBinding) object, fieldId);
            case 9 :
                return onField9Changed((DocumentValueBinding) object, fieldId);
            case 10 :
                return onField10Changed((DocumentValueBinding) object, fieldId);
            case 11 :
                return onField11Changed((DocumentValueBinding) object, fieldId);
            case 12 :
                return onField12Changed((DocumentValueBinding) object, fieldId);
            case 13 :
                return onField13Changed((DocumentValueBinding) object, fieldId);
            case 14 :
                return onField14Changed((DocumentValueBinding) object, fieldId);
            case 15 :
                return onField15Changed((DocumentValueBinding) object, fieldId);
            case 16 :
                return onField16Changed((DocumentDoubleValueBinding) object, fieldId);
            case 17 :
                return onField17Changed((DocumentValueBinding) object, fieldId);
            case 18 :
                return onField18Changed((DocumentDoubleValueBinding) object, fieldId);
            case 19 :
                return onField19Changed((DocumentValueBinding) object, fieldId);
            case 20 :
                return onField20Changed((DocumentValueBinding) object, fieldId);
            case 21 :
                return onField21Changed((DocumentDoubleValueBinding) object, fieldId);
            case 22 :
                return onField22Changed((DocumentValueBinding) object, fieldId);
            case 23 :
                return onField23Changed((DocumentDoubleValueBinding) object, fieldId);
            case 24 :
                return onField24Changed((DocumentValueBinding) object, fieldId);
            case 25 :
                return onField25Changed((DocumentValueBinding) object, fieldId);
            case 26 :
                return onField26Changed((DocumentValueBinding) object, fieldId);
            case 27 :
                return onField27Changed((DocumentValueBinding) object, fieldId);
            case 28 :
                return onField28Changed((DocumentValueBinding) object, fieldId);
            case 29 :
                return onField29Changed((DocumentValueBinding) object, fieldId);
            case 30 :
                return onField30Changed((DocumentValueBinding) object, fieldId);
            case 31 :
                return onField31Changed((DocumentValueBinding) object, fieldId);
            case 32 :
                return onField32Changed((DocumentValueBinding) object, fieldId);
            case 33 :
                return onField33Changed((DocumentDoubleValueBinding) object, fieldId);
            case 34 :
                return onField34Changed((DocumentValueBinding) object, fieldId);
            case 35 :
                return onField35Changed((DocumentValueBinding) object, fieldId);
            case 36 :
                return onField36Changed((DocumentValueBinding) object, fieldId);
            case 37 :
                return onField37Changed((ContentPaymentSumBinding) object, fieldId);
            case 38 :
                return onField38Changed((DocumentValueBinding) object, fieldId);
            case 39 :
                return onField39Changed((DocumentValueBinding) object, fieldId);
            case 40 :
                return onField40Changed((DocumentValueBinding) object, fieldId);
            case 41 :
                return onField41Changed((DocumentValueBinding) object, fieldId);
            case 42 :
                return onField42Changed((DocumentDoubleValueBinding) object, fieldId);
        }
        // An id outside 0 to 42 returns false, so no rebind is requested.
        return false;
    }

    /**
     * Records the resident flag and marks bit 43. executeBindings treats a null value as false
     * through safeUnbox.
     */
    @Override
    public void setIsResident(@Nullable final Boolean IsResident) {
        // The field is assigned before the flag is raised. This way, any pass that sees bit 43
        // also reads the new value.
        this.mIsResident = IsResident;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        // Notifies listeners of this binding that its observable property with id 29 changed.
        notifyPropertyChanged(29);
        // Schedules a later pass rather than binding at once, so several setter calls in a row
        // lead to a single executeBindings.
        super.requestRebind();
    }

    /**
     * Stores the document and marks bit 44. Field values are read from the map only during
     * executeBindings. A change inside the same map therefore shows up only after a pass with bit
     * 44 or 45 set, such as another setDocument call or invalidateAll.
     */
    @Override
    public void setDocument(@Nullable final DocModel Document) {
        this.mDocument = Document;
        synchronized(this) {
            // Bit 44 drives every row value, the checkboxes and the dividers. Together with bit
            // 43, it also drives the correspondent and OKPO visibility.
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(34);
        // Requests the rebind after notifying property 34, following the same order as
        // setIsResident.
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. The masks used are 0x280000000000 (IsResident or full
     * invalidation), 0x300000000000 (Document or full invalidation) and 0x380000000000 (any of the
     * three). Each block below runs only when its mask matches. At the end, every included binding
     * is flushed, whatever the flags say.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. Higher bits can then be ORed in to record decisions
        // without touching the shared word.
        long dirtyFlags = 0;
        // Takes and clears the shared flags atomically. A setter that runs during this pass sets
        // fresh bits, and those schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Reads both variables once, so the whole pass uses a single consistent pair of values.
        final Boolean IsResident = this.mIsResident;
        final DocModel Document = this.mDocument;
        // Every local starts null or false. When a block is skipped or the record is null, rows
        // receive null and boolean flags stay false.
        String intermedBnkNameLabel = null;
        String paymentDetailsLabel = null;
        String rcptNameLabel = null;
        String rcptBnkNameLabel = null;
        String clnNameLabel = null;
        // Holds the unboxed resident flag. It is later narrowed in place to mean "resident and a
        // correspondent name is present".
        boolean IsResidentSafe = false;
        Map<String, String> record = null;
        String convRate = null;
        String clnCountry = null;
        String clnBnkCountry = null;
        String expenseAccount = null;
        String rcptAccount = null;
        String rcptBnkCountry = null;
        String paymentSpeed = null;
        String rcptName = null;
        String numDoc = null;
        String paymentType = null;
        String rcptAddr = null;
        String clnBnkCity = null;
        String bnkCorClnAddr = null;
        String originCountryUnknown = null;
        String cxrAddedInfo = null;
        String intermedBnkCity = null;
        String clnCountryCode = null;
        String rcptCountryCode = null;
        String regReporting = null;
        String intermedBnkCountry = null;
        String assuredTransferCb = null;
        String clnInn = null;
        String expenseType = null;
        String intermedBnkBic = null;
        String clnAccount = null;
        String rcptBnkCity = null;
        String rcptBnkCountryCode = null;
        String clnCity = null;
        String clnAddr = null;
        String rcptBnkAccount = null;
        String paymentAddedInfo = null;
        String clnBnkCountryCode = null;
        String rcptBnkName = null;
        String rcptCountry = null;
        String amountCurrency = null;
        String clnName = null;
        String amount = null;
        String intermedBnkAddr = null;
        String bnkCorClnInn = null;
        String intermedBnkCountryCode = null;
        String clnBnkBic = null;
        String intermedBnkName = null;
        String rcptBnkAddr = null;
        String originCountryNotRequired = null;
        String rcptCity = null;
        String clnBnkAddr = null;
        String bnkCorClnAcc = null;
        String clnBnkName = null;
        String dateDoc = null;
        String paymentDetails = null;
        String bnkCorClnName = null;
        String clnOkpo = null;
        String paymentTypeText = null;
        String assuredTransferText = null;
        // The boolean flags are derived from field strings, and all of them default to false when
        // their source is missing.
        boolean isOriginCountryUnknown = false;
        boolean isOriginCountryNotRequired = false;
        boolean hasBnkCorClnName = false;
        boolean hasClnOkpo = false;
        boolean showReceiverDivider = false;
        boolean showIntermediaryDivider = false;
        boolean showCorrespondentDivider = false;
        boolean showClientAddressDivider = false;
        boolean showReceiverBankDivider = false;

        // Runs when IsResident changed or on full invalidation. Here the resident flag selects
        // five row labels.
        if ((dirtyFlags & 0x280000000000L) != 0) {
            // A null IsResident unboxes to false, so a missing value gets the not-resident labels.
            IsResidentSafe = ViewDataBinding.safeUnbox(IsResident);
            // Records which label branch was taken in the local dirty word, as bits
            // 0x208a000000000000 for resident and 0x1045000000000000 otherwise.
            if ((dirtyFlags & 0x280000000000L) != 0) {
                if (IsResidentSafe) {
                    dirtyFlags |= 0x208a000000000000L;
                } else {
                    dirtyFlags |= 0x1045000000000000L;
                }
            }
            // Labels are looked up from the root view's resources at bind time. They therefore
            // follow the configuration that is current when the pass runs.
            intermedBnkNameLabel = this.getRoot().getResources().getString(IsResidentSafe ? StringIds.label_intermed_bnk_name_resident : StringIds.label_intermed_bnk_name_not_resident);
            paymentDetailsLabel = this.getRoot().getResources().getString(IsResidentSafe ? StringIds.label_payment_details_resident : StringIds.label_payment_details_not_resident);
            // For example, when IsResident is true, the recipient name row gets
            // label_rcpt_name_resident; when it is false or null, it gets
            // label_rcpt_name_not_resident.
            if (IsResidentSafe) {
                rcptNameLabel = this.getRoot().getResources().getString(StringIds.label_rcpt_name_resident);
            } else {
                rcptNameLabel = this.getRoot().getResources().getString(StringIds.label_rcpt_name_not_resident);
            }
            rcptBnkNameLabel = this.getRoot().getResources().getString(IsResidentSafe ? StringIds.label_rcpt_bnk_name_resident : StringIds.label_rcpt_bnk_name_not_resident);
            if (IsResidentSafe) {
                clnNameLabel = this.getRoot().getResources().getString(StringIds.label_cln_name_resident);
            } else {
                clnNameLabel = this.getRoot().getResources().getString(StringIds.label_cln_name_not_resident);
            }
        }
        // Runs for any of the three top-level bits. Even a change that only touches IsResident
        // fetches the field map again, because the correspondent and OKPO visibility combine it
        // with two of the document's fields.
        if ((dirtyFlags & 0x380000000000L) != 0) {
            // When the document is null, record stays null and every field read below is skipped.
            if (Document != null) {
                record = Document.getFieldValues();
            }
            // The narrower mask excludes an IsResident-only change. Row values, checkboxes and
            // dividers depend only on the document.
            if ((dirtyFlags & 0x300000000000L) != 0) {

                // Each value is looked up by its exact key. A key missing from the map gives null,
                // and that null is passed to the row as is.
                if (record != null) {
                    convRate = record.get("CONV_RATE");
                    clnCountry = record.get("CLN_COUNTRY");
                    clnBnkCountry = record.get("CLN_BNK_COUNTRY");
                    expenseAccount = record.get("EXPENSE_ACCOUNT");
                    rcptAccount = record.get("RCPT_ACCOUNT");
                    rcptBnkCountry = record.get("RCPT_BNK_COUNTRY");
                    paymentSpeed = record.get("PAYMENT_SPEED");
                    rcptName = record.get("RCPT_NAME");
                    numDoc = record.get("NUM_DOC");
                    paymentType = record.get("PAYMENT_TYPE");
                    rcptAddr = record.get("RCPT_ADDR");
                    clnBnkCity = record.get("CLN_BNK_CITY");
                    bnkCorClnAddr = record.get("BNK_COR_CLN_ADDR");
                    originCountryUnknown = record.get("ORIGIN_COUNTRY_UNKNOWN");
                    cxrAddedInfo = record.get("CXR_ADDED_INFO");
                    intermedBnkCity = record.get("INTERMED_BNK_CITY");
                    clnCountryCode = record.get("CLN_COUNTRY_CODE");
                    rcptCountryCode = record.get("RCPT_COUNTRY_CODE");
                    regReporting = record.get("REG_REPORTING");
                    intermedBnkCountry = record.get("INTERMED_BNK_COUNTRY");
                    assuredTransferCb = record.get("ASSURED_TRANSFER_CB");
                    clnInn = record.get("CLN_INN");
                    expenseType = record.get("EXPENSE_TYPE");
                    intermedBnkBic = record.get("INTERMED_BNK_BIC");
                    clnAccount = record.get("CLN_ACCOUNT");
                    rcptBnkCity = record.get("RCPT_BNK_CITY");
                    rcptBnkCountryCode = record.get("RCPT_BNK_COUNTRY_CODE");
                    clnCity = record.get("CLN_CITY");
                    clnAddr = record.get("CLN_ADDR");
                    rcptBnkAccount = record.get("RCPT_BNK_ACCOUNT");
                    paymentAddedInfo = record.get("PAYMENT_ADDED_INFO");
                    clnBnkCountryCode = record.get("CLN_BNK_COUNTRY_CODE");
                    rcptBnkName = record.get("RCPT_BNK_NAME");
                    rcptCountry = record.get("RCPT_COUNTRY");
                    amountCurrency = record.get("AMOUNT_CURRENCY");
                    clnName = record.get("CLN_NAME");
                    amount = record.get("AMOUNT");
                    intermedBnkAddr = record.get("INTERMED_BNK_ADDR");
                    bnkCorClnInn = record.get("BNK_COR_CLN_INN");
                    intermedBnkCountryCode = record.get("INTERMED_BNK_COUNTRY_CODE");
                    clnBnkBic = record.get("CLN_BNK_BIC");
                    intermedBnkName = record.get("INTERMED_BNK_NAME");
                    rcptBnkAddr = record.get("RCPT_BNK_ADDR");
                    originCountryNotRequired = record.get("ORIGIN_COUNTRY_NOT_REQUIRED");
                    rcptCity = record.get("RCPT_CITY");
                    clnBnkAddr = record.get("CLN_BNK_ADDR");
                    bnkCorClnAcc = record.get("BNK_COR_CLN_ACC");
                    clnBnkName = record.get("CLN_BNK_NAME");
                    dateDoc = record.get("DATE_DOC");
                    paymentDetails = record.get("PAYMENT_DETAILS");
                }
                // The constant-first equals also handles null. PAYMENT_TYPE "0" picks
                // payment_type_zero, while "1", "00" or a missing value picks payment_type_other.
                final boolean isPaymentTypeZero = "0".equals(paymentType);
                // Only the exact string "1" counts as on. For example, "true" or a missing
                // ASSURED_TRANSFER_CB gives the assured_transfer_off text.
                final boolean isAssuredTransfer = "1".equals(assuredTransferCb);
                // These two statements record in local bits which text was chosen, using bit 57 or
                // 56 for payment type and bit 63 or 62 for assured transfer.
                if ((dirtyFlags & 0x300000000000L) != 0) {
                    dirtyFlags |= isPaymentTypeZero ? 0x200000000000000L : 0x100000000000000L;
                }
                if ((dirtyFlags & 0x300000000000L) != 0) {
                    dirtyFlags |= isAssuredTransfer ? 0x8000000000000000L : 0x4000000000000000L;
                }
                // Null-checked before equals. A missing ORIGIN_COUNTRY_UNKNOWN leaves the flag
                // false, and only "1" sets it.
                if (originCountryUnknown != null) {
                    isOriginCountryUnknown = originCountryUnknown.equals("1");
                }
                if (originCountryNotRequired != null) {
                    isOriginCountryNotRequired = originCountryNotRequired.equals("1");
                }
                // Both texts are resolved here so the type and transfer rows show readable strings
                // rather than the raw codes "0" and "1".
                paymentTypeText = this.getRoot().getResources().getString(isPaymentTypeZero ? StringIds.payment_type_zero : StringIds.payment_type_other);
                assuredTransferText = this.getRoot().getResources().getString(isAssuredTransfer ? StringIds.assured_transfer_on : StringIds.assured_transfer_off);
            }
            // These two fields are read under the wider mask because they feed resident-dependent
            // visibility. They must be current when only IsResident changed.
            if (record != null) {
                bnkCorClnName = record.get("BNK_COR_CLN_NAME");
                clnOkpo = record.get("CLN_OKPO");
            }
            // TextUtils.isEmpty treats both null and "" as empty. For example, an absent
            // BNK_COR_CLN_NAME and an empty one both give false.
            hasBnkCorClnName = !TextUtils.isEmpty(bnkCorClnName);
            hasClnOkpo = !TextUtils.isEmpty(clnOkpo);
            // Bit 53 means a correspondent name is present and bit 52 means it is absent. Bit 53
            // is tested again further down.
            if ((dirtyFlags & 0x380000000000L) != 0) {
                dirtyFlags |= hasBnkCorClnName ? 0x20000000000000L : 0x10000000000000L;
            }
            // Bit 47 means an OKPO value is present and bit 46 means it is absent. Bit 47 is also
            // tested further down.
            if ((dirtyFlags & 0x380000000000L) != 0) {
                dirtyFlags |= hasClnOkpo ? 0x800000000000L : 0x400000000000L;
            }
            // Divider visibility comes from PaymentDetailsChecks and depends only on the document,
            // so it is computed only when the document or full invalidation is dirty.
            if ((dirtyFlags & 0x300000000000L) != 0) {
                showReceiverDivider = PaymentDetailsChecks.isReceiverDividerVisible(Document);
                showIntermediaryDivider = PaymentDetailsChecks.isIntermediaryDividerVisible(Document);
                showCorrespondentDivider = PaymentDetailsChecks.isCorrespondentDividerVisible(Document);
                showClientAddressDivider = PaymentDetailsChecks.isClientAddressDividerVisible(Document);
                showReceiverBankDivider = PaymentDetailsChecks.isReceiverBankDividerVisible(Document);
            }
        }
        // Tests bit 53 or bit 47. For example, when only Document changed and CLN_OKPO is "12345",
        // the resident block above did not run and IsResidentSafe is still false. This block reads
        // mIsResident again so the OKPO visibility uses the real value.
        if ((dirtyFlags & 0x20800000000000L) != 0) {
            IsResidentSafe = ViewDataBinding.safeUnbox(IsResident);
            // Inside this block, the resident branch bits are only added again when bit 43 or 45
            // is set. In that case the flag was already computed by the earlier block.
            if ((dirtyFlags & 0x280000000000L) != 0) {
                if (IsResidentSafe) {
                    dirtyFlags |= 0x208a000000000000L;
                } else {
                    dirtyFlags |= 0x1045000000000000L;
                }
            }
        }
        // The OKPO row is shown only for a resident with a non-empty CLN_OKPO. Any other
        // combination hides it.
        boolean clnOkpoVisible = false;
        if ((dirtyFlags & 0x380000000000L) != 0) {
            // For example, with resident true and CLN_OKPO "12345", the row is visible. With
            // resident false, or with CLN_OKPO "", it is hidden.
            clnOkpoVisible = hasClnOkpo ? IsResidentSafe : false;
            // from here on: resident and a correspondent name is present
            if (!hasBnkCorClnName) {
                // Narrows the flag in place. After this line it is true only when the user is
                // resident and BNK_COR_CLN_NAME is non-empty, and it drives the correspondent
                // group and header below.
                IsResidentSafe = false;
            }
            // Bit 59 marks the combined condition as true and bit 58 marks it as false. Only bit
            // 58 is read next.
            if ((dirtyFlags & 0x380000000000L) != 0) {
                if (IsResidentSafe) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
        } else {
            // Reached when only child bits are set. The visibility values set here are not
            // applied, because the later visibility block uses the same mask.
            IsResidentSafe = false;
            clnOkpoVisible = false;
        }
        // When the combined condition is false (bit 58), the divider check runs again. This covers
        // an IsResident-only change, where the call inside the document block did not run. When
        // the condition is true, the value from the document block is reused.
        final boolean correspondentDividerVisible = ((dirtyFlags & 0x400000000000000L) != 0) ? PaymentDetailsChecks.isCorrespondentDividerVisible(Document) : showCorrespondentDivider;
        // The header is forced visible for a resident with a correspondent name. Otherwise it
        // follows the correspondent divider.
        boolean correspondentHeaderVisible = false;
        if ((dirtyFlags & 0x380000000000L) != 0) {
            // For example, with resident true and a name present, the header is shown no matter
            // what isCorrespondentDividerVisible returns. With resident false, the header matches
            // that check.
            correspondentHeaderVisible = IsResidentSafe ? true : correspondentDividerVisible;
        }
        // Pushes document values into the rows only when the document or full invalidation is
        // dirty. Values are flushed into the row views by the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x300000000000L) != 0) {
            // Both the checked state and the visibility of each checkbox get the same flag. For
            // example, ORIGIN_COUNTRY_NOT_REQUIRED "1" gives true for both calls, and "0" or
            // absent gives false for both.
            CheckBindingAdapters.setChecked(originCountryNotRequiredCheckBox, isOriginCountryNotRequired);
            ViewExtensions.setVisible(originCountryNotRequiredCheckBox, isOriginCountryNotRequired);
            CheckBindingAdapters.setChecked(originCountryUnknownCheckBox, isOriginCountryUnknown);
            ViewExtensions.setVisible(originCountryUnknownCheckBox, isOriginCountryUnknown);
            // Double-value rows take a second value. Here the bank country name is the first value
            // and its code is the second.
            rowClnBnkCountry.setValue(clnBnkCountry);
            rowClnBnkCountry.setSecondValue(clnBnkCountryCode);
            rowRcptBnkCity.setValue(rcptBnkCity);
            rowIntermedBnkName.setValue(intermedBnkName);
            rowIntermedBnkAddr.setValue(intermedBnkAddr);
            // Four of the dividers use the values computed in the document block. The
            // correspondent divider further down uses the value chosen by the bit-58 test.
            ViewExtensions.setVisible(receiverDivider, showReceiverDivider);
            rowRcptAddr.setValue(rcptAddr);
            ViewExtensions.setVisible(clientAddressDivider, showClientAddressDivider);
            rowRcptName.setValue(rcptName);
            rowIntermedBnkCity.setValue(intermedBnkCity);
            rowRcptCity.setValue(rcptCity);
            rowClnBnkCity.setValue(clnBnkCity);
            rowRcptBnkAddr.setValue(rcptBnkAddr);
            ViewExtensions.setVisible(intermediaryDivider, showIntermediaryDivider);
            rowRcptAccount.setValue(rcptAccount);
            rowClnBnkBic.setValue(clnBnkBic);
            rowRcptBnkCountry.setValue(rcptBnkCountry);
            rowRcptBnkCountry.setSecondValue(rcptBnkCountryCode);
            rowClnBnkName.setValue(clnBnkName);
            rowRcptBnkName.setValue(rcptBnkName);
            rowRcptBnkAccount.setValue(rcptBnkAccount);
            ViewExtensions.setVisible(receiverBankDivider, showReceiverBankDivider);
            rowRcptCountry.setValue(rcptCountry);
            rowRcptCountry.setSecondValue(rcptCountryCode);
            rowIntermedBnkCountry.setValue(intermedBnkCountry);
            rowIntermedBnkCountry.setSecondValue(intermedBnkCountryCode);
            rowExpenseAccount.setValue(expenseAccount);
            rowCxrAddedInfo.setValue(cxrAddedInfo);
            // Shows the resolved on/off text, not the raw ASSURED_TRANSFER_CB code.
            rowAssuredTransfer.setValue(assuredTransferText);
            rowPaymentDetails.setValue(paymentDetails);
            // Shows the resolved payment type text chosen from the "0" test.
            rowPaymentType.setValue(paymentTypeText);
            rowPaymentAddedInfo.setValue(paymentAddedInfo);
            rowPaymentSpeed.setValue(paymentSpeed);
            rowNumDoc.setValue(numDoc);
            // The document number row shows DATE_DOC as its second value.
            rowNumDoc.setSecondValue(dateDoc);
            rowRegReporting.setValue(regReporting);
            rowIntermedBnkBic.setValue(intermedBnkBic);
            rowClnBnkAddr.setValue(clnBnkAddr);
            rowConvRate.setValue(convRate);
            rowClnCity.setValue(clnCity);
            rowClnName.setValue(clnName);
            rowClnCountry.setValue(clnCountry);
            rowClnCountry.setSecondValue(clnCountryCode);
            rowExpenseType.setValue(expenseType);
            rowClnInn.setValue(clnInn);
            rowAmount.setValue(amount);
            // The amount row pairs AMOUNT with AMOUNT_CURRENCY as its second value.
            rowAmount.setSecondValue(amountCurrency);
            rowClnAddr.setValue(clnAddr);
            rowClnAccount.setValue(clnAccount);
            // The OKPO value is always set here, but whether its row is shown is decided
            // separately in the visibility block below.
            rowClnOkpo.setValue(clnOkpo);
            rowBnkCorClnAcc.setValue(bnkCorClnAcc);
            // The correspondent account row shows BNK_COR_CLN_INN as its second value.
            rowBnkCorClnAcc.setSecondValue(bnkCorClnInn);
            rowBnkCorClnAddr.setValue(bnkCorClnAddr);
            // Uses the value picked by the bit-58 test, so the divider state agrees with the
            // header decision.
            ViewExtensions.setVisible(correspondentDivider, correspondentDividerVisible);
            rowBnkCorClnName.setValue(bnkCorClnName);
        }
        // Fixed labels are set only under bit 45. After the first full pass, setDocument and
        // setIsResident leave them untouched until invalidateAll runs again.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            rowClnBnkCountry.setLabel(this.getRoot().getResources().getString(StringIds.label_country));
            rowClnBnkCountry.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_country_code));
            rowRcptBnkCity.setLabel(this.getRoot().getResources().getString(StringIds.label_city));
            rowIntermedBnkAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowRcptAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowIntermedBnkCity.setLabel(this.getRoot().getResources().getString(StringIds.label_city));
            rowRcptCity.setLabel(this.getRoot().getResources().getString(StringIds.label_city));
            rowClnBnkCity.setLabel(this.getRoot().getResources().getString(StringIds.label_city));
            rowRcptBnkAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowRcptAccount.setLabel(this.getRoot().getResources().getString(StringIds.label_account));
            rowClnBnkBic.setLabel(this.getRoot().getResources().getString(StringIds.label_bic));
            rowRcptBnkCountry.setLabel(this.getRoot().getResources().getString(StringIds.label_country));
            rowRcptBnkCountry.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_country_code));
            rowClnBnkName.setLabel(this.getRoot().getResources().getString(StringIds.label_cln_bnk_name));
            rowRcptBnkAccount.setLabel(this.getRoot().getResources().getString(StringIds.label_account));
            rowRcptCountry.setLabel(this.getRoot().getResources().getString(StringIds.label_country));
            rowRcptCountry.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_country_code));
            rowIntermedBnkCountry.setLabel(this.getRoot().getResources().getString(StringIds.label_country));
            rowIntermedBnkCountry.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_country_code));
            rowExpenseAccount.setLabel(this.getRoot().getResources().getString(StringIds.label_expense_account));
            rowCxrAddedInfo.setLabel(this.getRoot().getResources().getString(StringIds.label_cxr_added_info));
            rowAssuredTransfer.setLabel(this.getRoot().getResources().getString(StringIds.label_assured_transfer));
            rowPaymentType.setLabel(this.getRoot().getResources().getString(StringIds.label_payment_type));
            rowPaymentAddedInfo.setLabel(this.getRoot().getResources().getString(StringIds.label_payment_added_info));
            rowPaymentSpeed.setLabel(this.getRoot().getResources().getString(StringIds.label_payment_speed));
            rowNumDoc.setLabel(this.getRoot().getResources().getString(StringIds.label_num_doc));
            rowNumDoc.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_date_doc));
            rowRegReporting.setLabel(this.getRoot().getResources().getString(StringIds.label_reg_reporting));
            rowIntermedBnkBic.setLabel(this.getRoot().getResources().getString(StringIds.label_bic));
            rowClnBnkAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowConvRate.setLabel(this.getRoot().getResources().getString(StringIds.label_conv_rate));
            rowClnCity.setLabel(this.getRoot().getResources().getString(StringIds.label_city));
            rowClnCountry.setLabel(this.getRoot().getResources().getString(StringIds.label_country));
            rowClnCountry.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_country_code));
            rowExpenseType.setLabel(this.getRoot().getResources().getString(StringIds.label_expense_type));
            rowClnInn.setLabel(this.getRoot().getResources().getString(StringIds.label_inn));
            rowAmount.setLabel(this.getRoot().getResources().getString(StringIds.label_amount));
            rowAmount.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_amount_currency));
            rowClnAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowClnAccount.setLabel(this.getRoot().getResources().getString(StringIds.label_account));
            rowClnOkpo.setLabel(this.getRoot().getResources().getString(StringIds.label_okpo));
            rowBnkCorClnAcc.setLabel(this.getRoot().getResources().getString(StringIds.label_account));
            rowBnkCorClnAcc.setSecondLabel(this.getRoot().getResources().getString(StringIds.label_inn));
            rowBnkCorClnAddr.setLabel(this.getRoot().getResources().getString(StringIds.label_address));
            rowBnkCorClnName.setLabel(this.getRoot().getResources().getString(StringIds.label_bnk_cor_cln_name));
        }
        // These five labels depend on the resident flag. They are applied whenever IsResident
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x280000000000L) != 0) {
            rowIntermedBnkName.setLabel(intermedBnkNameLabel);
            rowRcptName.setLabel(rcptNameLabel);
            rowRcptBnkName.setLabel(rcptBnkNameLabel);
            rowPaymentDetails.setLabel(paymentDetailsLabel);
            rowClnName.setLabel(clnNameLabel);
        }
        // Visibility that combines the resident flag with document fields is applied for any of
        // the three top-level bits.
        if ((dirtyFlags & 0x380000000000L) != 0) {
            // The correspondent header gets the value chosen from the narrowed resident flag or
            // from the divider check.
            ViewExtensions.setVisible(correspondentHeaderDivider, correspondentHeaderVisible);
            // The correspondent group is shown only for a resident when BNK_COR_CLN_NAME is
            // non-empty.
            ViewExtensions.setVisible(correspondentGroup, IsResidentSafe);
            // Sets visibility on the OKPO row's root view, so the whole row including its label is
            // shown or hidden together.
            ViewExtensions.setVisible(rowClnOkpo.getRoot(), clnOkpoVisible);
        }
        // Each included binding is flushed every time, even when no top-level bit was set. Values
        // pushed above, and changes a child recorded itself, reach the views in this same pass.
        ViewDataBinding.executeBindingsOn(contentPaymentSum);
        ViewDataBinding.executeBindingsOn(rowRcptName);
        ViewDataBinding.executeBindingsOn(rowRcptAccount);
        ViewDataBinding.executeBindingsOn(rowRcptCountry);
        ViewDataBinding.executeBindingsOn(rowRcptCity);
        ViewDataBinding.executeBindingsOn(rowRcptAddr);
        ViewDataBinding.executeBindingsOn(rowRcptBnkName);
        ViewDataBinding.executeBindingsOn(rowRcptBnkCountry);
        ViewDataBinding.executeBindingsOn(rowRcptBnkCity);
        ViewDataBinding.executeBindingsOn(rowRcptBnkAddr);
        ViewDataBinding.executeBindingsOn(rowRcptBnkAccount);
        ViewDataBinding.executeBindingsOn(rowIntermedBnkName);
        ViewDataBinding.executeBindingsOn(rowIntermedBnkBic);
        ViewDataBinding.executeBindingsOn(rowIntermedBnkCountry);
        ViewDataBinding.executeBindingsOn(rowIntermedBnkCity);
        ViewDataBinding.executeBindingsOn(rowIntermedBnkAddr);
        ViewDataBinding.executeBindingsOn(rowClnBnkName);
        ViewDataBinding.executeBindingsOn(rowClnBnkBic);
        ViewDataBinding.executeBindingsOn(rowClnBnkCountry);
        ViewDataBinding.executeBindingsOn(rowClnBnkCity);
        ViewDataBinding.executeBindingsOn(rowClnBnkAddr);
        ViewDataBinding.executeBindingsOn(rowBnkCorClnName);
        ViewDataBinding.executeBindingsOn(rowBnkCorClnAcc);
        ViewDataBinding.executeBindingsOn(rowBnkCorClnAddr);
        ViewDataBinding.executeBindingsOn(rowClnName);
        ViewDataBinding.executeBindingsOn(rowClnOkpo);
        ViewDataBinding.executeBindingsOn(rowClnInn);
        ViewDataBinding.executeBindingsOn(rowClnAccount);
        ViewDataBinding.executeBindingsOn(rowClnCountry);
        ViewDataBinding.executeBindingsOn(rowClnCity);
        ViewDataBinding.executeBindingsOn(rowClnAddr);
        ViewDataBinding.executeBindingsOn(rowAmount);
        ViewDataBinding.executeBindingsOn(rowConvRate);
        ViewDataBinding.executeBindingsOn(rowExpenseType);
        ViewDataBinding.executeBindingsOn(rowExpenseAccount);
        ViewDataBinding.executeBindingsOn(rowPaymentDetails);
        ViewDataBinding.executeBindingsOn(rowPaymentAddedInfo);
        ViewDataBinding.executeBindingsOn(rowRegReporting);
        ViewDataBinding.executeBindingsOn(rowPaymentType);
        ViewDataBinding.executeBindingsOn(rowAssuredTransfer);
        ViewDataBinding.executeBindingsOn(rowNumDoc);
        ViewDataBinding.executeBindingsOn(rowPaymentSpeed);
        ViewDataBinding.executeBindingsOn(rowCxrAddedInfo);
    }

    /**
     * Reports pending work if either own dirty word is non-zero, or if any included binding has
     * pending work. The check stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use, and the children are queried
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        // Children are checked in the same order as the executeBindingsOn calls, so a newly added
        // row must appear in both lists.
        if (contentPaymentSum.hasPendingBindings()) {
            return true;
        }
        if (rowRcptName.hasPendingBindings()) {
            return true;
        }
        if (rowRcptAccount.hasPendingBindings()) {
            return true;
        }
        if (rowRcptCountry.hasPendingBindings()) {
            return true;
        }
        if (rowRcptCity.hasPendingBindings()) {
            return true;
        }
        if (rowRcptAddr.hasPendingBindings()) {
            return true;
        }
        if (rowRcptBnkName.hasPendingBindings()) {
            return true;
        }
        if (rowRcptBnkCountry.hasPendingBindings()) {
            return true;
        }
        if (rowRcptBnkCity.hasPendingBindings()) {
            return true;
        }
        if (rowRcptBnkAddr.hasPendingBindings()) {
            return true;
        }
        if (rowRcptBnkAccount.hasPendingBindings()) {
            return true;
        }
        if (rowIntermedBnkName.hasPendingBindings()) {
            return true;
        }
        if (rowIntermedBnkBic.hasPendingBindings()) {
            return true;
        }
        if (rowIntermedBnkCountry.hasPendingBindings()) {
            return true;
        }
        if (rowIntermedBnkCity.hasPendingBindings()) {
            return true;
        }
        if (rowIntermedBnkAddr.hasPendingBindings()) {
            return true;
        }
        if (rowClnBnkName.hasPendingBindings()) {
            return true;
        }
        if (rowClnBnkBic.hasPendingBindings()) {
            return true;
        }
        if (rowClnBnkCountry.hasPendingBindings()) {
            return true;
        }
        if (rowClnBnkCity.hasPendingBindings()) {
            return true;
        }
        if (rowClnBnkAddr.hasPendingBindings()) {
            return true;
        }
        if (rowBnkCorClnName.hasPendingBindings()) {
            return true;
        }
        if (rowBnkCorClnAcc.hasPendingBindings()) {
            return true;
        }
        if (rowBnkCorClnAddr.hasPendingBindings()) {
            return true;
        }
        if (rowClnName.hasPendingBindings()) {
            return true;
        }
        if (rowClnOkpo.hasPendingBindings()) {
            return true;
        }
        if (rowClnInn.hasPendingBindings()) {
            return true;
        }
        if (rowClnAccount.hasPendingBindings()) {
            return true;
        }
        if (rowClnCountry.hasPendingBindings()) {
            return true;
        }
        if (rowClnCity.hasPendingBindings()) {
            return true;
        }
        if (rowClnAddr.hasPendingBindings()) {
            return true;
        }
        if (rowAmount.hasPendingBindings()) {
            return true;
        }
        if (rowConvRate.hasPendingBindings()) {
            return true;
        }
        if (rowExpenseType.hasPendingBindings()) {
            return true;
        }
        if (rowExpenseAccount.hasPendingBindings()) {
            return true;
        }
        if (rowPaymentDetails.hasPendingBindings()) {
            return true;
        }
        if (rowPaymentAddedInfo.hasPendingBindings()) {
            return true;
        }
        if (rowRegReporting.hasPendingBindings()) {
            return true;
        }
        if (rowPaymentType.hasPendingBindings()) {
            return true;
        }
        if (rowAssuredTransfer.hasPendingBindings()) {
            return true;
        }
        if (rowNumDoc.hasPendingBindings()) {
            return true;
        }
        if (rowPaymentSpeed.hasPendingBindings()) {
            return true;
        }
        if (rowCxrAddedInfo.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor any of the 43 included bindings has pending
        // work.
        return false;
    }

    /**
     * Forces a full rebind of this binding and every included binding. The constructor calls it to
     * produce the first pass.
     */
    @Override
    public void invalidateAll() {
        // Held only for the flag writes. The child invalidations below run outside the lock.
        synchronized(this) {
            // Replaces the word rather than ORing into it, leaving bit 45 alone. All three masks
            // in executeBindings contain bit 45, so every block runs, including the fixed labels.
            mDirtyFlags = 0x200000000000L;
            mDirtyFlags2 = 0;
        }
        // Invalidates each included binding so that its own state is rebuilt as well. The order is
        // the same as in executeBindings.
        contentPaymentSum.invalidateAll();
        rowRcptName.invalidateAll();
        rowRcptAccount.invalidateAll();
        rowRcptCountry.invalidateAll();
        rowRcptCity.invalidateAll();
        rowRcptAddr.invalidateAll();
        rowRcptBnkName.invalidateAll();
        rowRcptBnkCountry.invalidateAll();
        rowRcptBnkCity.invalidateAll();
        rowRcptBnkAddr.invalidateAll();
        rowRcptBnkAccount.invalidateAll();
        rowIntermedBnkName.invalidateAll();
        rowIntermedBnkBic.invalidateAll();
        rowIntermedBnkCountry.invalidateAll();
        rowIntermedBnkCity.invalidateAll();
        rowIntermedBnkAddr.invalidateAll();
        rowClnBnkName.invalidateAll();
        rowClnBnkBic.invalidateAll();
        rowClnBnkCountry.invalidateAll();
        rowClnBnkCity.invalidateAll();
        rowClnBnkAddr.invalidateAll();
        rowBnkCorClnName.invalidateAll();
        rowBnkCorClnAcc.invalidateAll();
        rowBnkCorClnAddr.invalidateAll();
        rowClnName.invalidateAll();
        rowClnOkpo.invalidateAll();
        rowClnInn.invalidateAll();
        rowClnAccount.invalidateAll();
        rowClnCountry.invalidateAll();
        rowClnCity.invalidateAll();
        rowClnAddr.invalidateAll();
        rowAmount.invalidateAll();
        rowConvRate.invalidateAll();
        rowExpenseType.invalidateAll();
        rowExpenseAccount.invalidateAll();
        rowPaymentDetails.invalidateAll();
        rowPaymentAddedInfo.invalidateAll();
        rowRegReporting.invalidateAll();
        rowPaymentType.invalidateAll();
        rowAssuredTransfer.invalidateAll();
        rowNumDoc.invalidateAll();
        rowPaymentSpeed.invalidateAll();
        rowCxrAddedInfo.invalidateAll();
        // Schedules the pass rather than binding at once.
        requestRebind();
    }
}
