/*
 * Binds a payment document card: the title, subtitle and labels, ten included detail rows and an
 * included sum section, filled from the doc model and the collapsed and showSum flags. Setters and
 * child-binding callbacks OR bits into dirtyFlags under the object lock. executeBindings snapshots
 * and clears these bits, derives values only for the groups whose bits are set, and pushes them
 * into the views and rows. It then runs each included binding's own pending pass. invalidateAll
 * marks every group, so the first pass fills the whole card.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.PaymentDetailsKt;
import app.document.DocModel;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;
import app.ui.util.VisibilityUtils;
import app.adapter.TextBindingAdapter;

import java.util.Map;

public class PaymentDocumentCardBindingImpl extends PaymentDocumentCardBinding {
    /**
     * Slot 1 (the sum container) includes content_payment_sum in slot 8. Slot 2 (the details
     * layout) includes ten rows in slots 9 to 18, each with its own nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to slots 19 to 24, so mapBindings can place
     * them in the array.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        // 25 is the size of the bindings array: slot 0 is the root, 1 to 7 are tagged views, 8 to
        // 18 are included bindings and 19 to 24 are views found by id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"content_payment_sum"}, new int[]{8}, new int[]{LayoutIds.content_payment_sum});
        layouts.setIncludes(2, new String[]{"row_document_value", "row_document_double_value", "row_document_value", "row_document_double_value", "row_document_double_value", "row_document_value", "row_document_value", "row_document_value", "row_document_value", "row_document_value"}, new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17, 18}, new int[]{LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_double_value, LayoutIds.row_document_double_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value, LayoutIds.row_document_value});
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        ids.put(ResourceIds.top_layout, 19);
        ids.put(ResourceIds.divider, 20);
        ids.put(ResourceIds.bottom_layout, 21);
        ids.put(ResourceIds.start_text, 22);
        ids.put(ResourceIds.end_text, 23);
        ids.put(ResourceIds.flow, 24);
    }

    /**
     * Only this class reaches the root and the two header text views. The other views and rows are
     * superclass fields filled by the super call.
     */
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    // Bit set of pending binding updates
    private long dirtyFlags;
    private final TextView subtitleText;

    /**
     * mapBindings walks the view tree once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public PaymentDocumentCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includedLayouts, viewIdToIndex));
    }

    private PaymentDocumentCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 11 is the number of local observable fields, matching ids 0 to 10 in onFieldChange. Each
        // slot is cast to the type the layout puts there; a slot holding another type fails here
        // with ClassCastException.
        super(bindingComponent, view, 11, (DocumentDoubleValueBinding)bindings[10], (DocumentValueBinding)bindings[15], (ConstraintLayout)bindings[2], (FrameLayout)bindings[1], (ContentPaymentSumBinding)bindings[8], (DocumentValueBinding)bindings[16], (DocumentDoubleValueBinding)bindings[12], (View)bindings[20], (DocumentValueBinding)bindings[9], (Flow)bindings[24], (View)bindings[7], (DocumentValueBinding)bindings[11], (LinearLayout)bindings[21], (LinearLayout)bindings[19], (DocumentValueBinding)bindings[17], (View)bindings[5], (DocumentValueBinding)bindings[14], (DocumentDoubleValueBinding)bindings[13], (DocumentValueBinding)bindings[18], (View)bindings[6], (TextView)bindings[22], (TextView)bindings[23]);
        // Starts with all bits set until invalidateAll below replaces the value with the single
        // full-refresh bit.
        this.dirtyFlags = -1L;
        // Linking each included binding to this parent routes a rebind requested by that row
        // through this card.
        this.setContainedBinding(this.accountRow);
        this.setContainedBinding(this.clientNameRow);
        // The layout's binding tags have served their purpose in mapBindings, so each view's tag
        // is cleared.
        this.detailsLayout.setTag(null);
        this.sumContainer.setTag(null);
        this.setContainedBinding(this.paymentSum);
        this.setContainedBinding(this.bankRow);
        this.setContainedBinding(this.idCardSeriesRow);
        this.setContainedBinding(this.dateRow);
        this.descriptionDivider.setTag(null);
        this.setContainedBinding(this.idDocumentRow);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView)bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView)bindings[4];
        this.subtitleText.setTag(null);
        this.setContainedBinding(this.addedInfoRow);
        this.branchDivider.setTag(null);
        this.setContainedBinding(this.idCardIssuerRow);
        this.setContainedBinding(this.idCardIssueRow);
        this.setContainedBinding(this.descriptionRow);
        this.addedInfoDivider.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handlers for local field ids 0 to 10 react only to fieldId 0, the whole-object change. Each
     * ORs in its own bit (0x1 to 0x400, one per id) and returns true so a rebind is requested. Any
     * other fieldId returns false and leaves the flags alone.
     */
    private boolean onAccountChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            // The lock keeps this update from racing the snapshot-and-clear in executeBindings.
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onBranchChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onCurrencyChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onDocumentDoubleChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onDocumentNumberChanged(DocumentDoubleValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onDocumentValueChanged(DocumentDoubleValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onIdCardChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onIssuerChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onPaymentSumChanged(ContentPaymentSumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onRowValueChanged(DocumentDoubleValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onSumChanged(DocumentValueBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from a local field id to its handler; each cast matches the binding type
     * used for that id. Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onAccountChanged((DocumentValueBinding)object, fieldId);
            case 1:
                return this.onDocumentValueChanged((DocumentDoubleValueBinding)object, fieldId);
            case 2:
                return this.onIssuerChanged((DocumentValueBinding)object, fieldId);
            case 3:
                return this.onSumChanged((DocumentValueBinding)object, fieldId);
            case 4:
                return this.onDocumentDoubleChanged((DocumentValueBinding)object, fieldId);
            case 5:
                return this.onPaymentSumChanged((ContentPaymentSumBinding)object, fieldId);
            case 6:
                return this.onDocumentNumberChanged((DocumentDoubleValueBinding)object, fieldId);
            case 7:
                return this.onCurrencyChanged((DocumentValueBinding)object, fieldId);
            case 8:
                return this.onRowValueChanged((DocumentDoubleValueBinding)object, fieldId);
            case 9:
                return this.onIdCardChanged((DocumentValueBinding)object, fieldId);
            case 10:
                return this.onBranchChanged((DocumentValueBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bits: 0x1 to 0x400 are child changes by local id, 0x800 is doc, 0x1000 is collapsed, 0x2000
     * is showSum and 0x4000 is full refresh. Bits from 0x8000 up are set inside this pass to
     * choose which values to read. Each view-update group runs only when its mask overlaps the
     * snapshot. For example, setShowSum alone (0x2000) refreshes the title, the account and date
     * labels and the subtitle, but leaves the doc rows untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DocModel doc = this.doc;
        boolean collapsed = this.collapsed;
        boolean showSum = this.showSum;
        int descriptionVisibility;
        Map<String, String> details;
        String account;
        String description;
        String idCardSeries;
        String branchName;
        String idDocument;
        String currency;
        int addedInfoVisibility;
        String idCardNumber;
        String idCardSubdivision;
        String idCardIssueDate;
        int branchVisibility;
        String idCardIssuer;
        String addedInfo;
        // 0x4800 means doc or full refresh: re-read the description, the details map and every
        // keyed value. A null doc gives null for all of them, and a null details map gives null
        // for the keyed values.
        if ((dirtyFlags & 0x4800L) != 0L) {
            if (doc != null) {
                description = doc.getDescription();
                details = doc.getDetails();
            } else {
                description = null;
                details = null;
            }
            idDocument = PaymentDetailsKt.getIdDocument(doc);
            // The divider visibilities come from the description, ADDED_INFO and BRANCH_NAME
            // strings only in this branch, so they change only with the doc or a full refresh.
            descriptionVisibility = VisibilityUtils.getVisibility(description);
            if (details != null) {
                addedInfo = details.get("ADDED_INFO");
                idCardSubdivision = details.get("IDCARD_CODE_SUBDIVISION");
                account = details.get("ACCOUNT");
                idCardIssuer = details.get("IDCARD_ISSUER");
                idCardSeries = details.get("IDCARD_SERIES");
                currency = details.get("CURRENCY");
                branchName = details.get("BRANCH_NAME");
                idCardNumber = details.get("IDCARD_NUMBER");
                idCardIssueDate = details.get("IDCARD_ISSUE_DATE");
            } else {
                branchName = null;
                account = null;
                idCardIssuer = null;
                addedInfo = null;
                idCardSubdivision = null;
                currency = null;
                idCardIssueDate = null;
                idCardNumber = null;
                idCardSeries = null;
            }
            addedInfoVisibility = VisibilityUtils.getVisibility(addedInfo);
            branchVisibility = VisibilityUtils.getVisibility(branchName);
        } else {
            // These defaults are never shown, because the 0x4800 apply block below uses the same
            // mask and does not run.
            branchVisibility = 0;
            descriptionVisibility = 0;
            addedInfoVisibility = 0;
            idDocument = null;
            idCardIssueDate = null;
            idCardNumber = null;
            idCardSeries = null;
            account = null;
            idCardIssuer = null;
            addedInfo = null;
            currency = null;
            details = null;
            branchName = null;
            description = null;
            idCardSubdivision = null;
        }
        // 0x7800 means doc, collapsed, showSum or full refresh. For the row group (0x5800),
        // collapsed picks which detail keys are read below. 84934656 is 0x5100000, the bits tested
        // for ISSUE_DATE, CLN_NAME and CLN_BANK_NAME. 42467328 is 0x2880000, which includes the
        // bits tested for PAYMENT_DATE and BRANCH_NAME.
        if ((dirtyFlags & 0x7800L) != 0L) {
            if ((dirtyFlags & 0x5800L) != 0L) {
                dirtyFlags |= collapsed ? 84934656L : 42467328L;
            }
            // In the subtitle group (0x7000), an expanded card sets 0x20000000, which the subtitle
            // step below tests before building the showSum text. A collapsed card sets 0x40000000
            // instead.
            if ((dirtyFlags & 0x7000L) != 0L) {
                if (collapsed) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        // 0x6000 means showSum or full refresh: pick the sum or plain variant of the account
        // label, title and date label from resources.
        long showSumFlags = dirtyFlags & 0x6000L;
        String accountLabel;
        String dateLabel;
        String title;
        if (showSumFlags != 0L) {
            if (showSumFlags != 0L) {
                if (showSum) {
                    dirtyFlags |= 0x10410000L;
                } else {
                    dirtyFlags |= 0x8208000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (showSum) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            Resources resources;
            int accountLabelId;
            if (showSum) {
                resources = this.getRoot().getResources();
                accountLabelId = ResourceIds2.account_label_sum;
            } else {
                resources = this.getRoot().getResources();
                accountLabelId = ResourceIds2.account_label;
            }
            accountLabel = resources.getString(accountLabelId);
            if (showSum) {
                title = this.titleText.getResources().getString(ResourceIds2.title_sum);
            } else {
                title = this.titleText.getResources().getString(ResourceIds2.title);
            }
            if (showSum) {
                dateLabel = this.getRoot().getResources().getString(ResourceIds2.date_label_sum);
            } else {
                dateLabel = this.getRoot().getResources().getString(ResourceIds2.date_label);
            }
        } else {
            accountLabel = null;
            dateLabel = null;
            title = null;
        }
        String issueDate;
        String clientName;
        String clientBankName;
        String paymentDate;
        // 0x7180000 is the union of the five per-key bits set above, so this block runs whenever
        // the row group ran. With a null doc, the fallback is the details local, which is then
        // also null, so every key yields null.
        if ((dirtyFlags & 0x7180000L) != 0L) {
            Map<String, String> documentDetails = doc != null ? doc.getDetails() : details;
            // A key is read only when its bit was chosen. With collapsed true, ISSUE_DATE,
            // CLN_NAME and CLN_BANK_NAME are read and PAYMENT_DATE and BRANCH_NAME are skipped;
            // collapsed false reads only the latter two.
            if ((dirtyFlags & 0x100000L) != 0L && documentDetails != null) {
                issueDate = documentDetails.get("ISSUE_DATE");
            } else {
                issueDate = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L && documentDetails != null) {
                clientName = documentDetails.get("CLN_NAME");
            } else {
                clientName = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0L && documentDetails != null) {
                clientBankName = documentDetails.get("CLN_BANK_NAME");
            } else {
                clientBankName = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L && documentDetails != null) {
                paymentDate = documentDetails.get("PAYMENT_DATE");
            } else {
                paymentDate = null;
            }
            // Reads the branch name again from the doc's current details, so an expanded card
            // shows it even when only collapsed changed and the doc block above did not run.
            if ((dirtyFlags & 0x2000000L) != 0L && documentDetails != null) {
                branchName = documentDetails.get("BRANCH_NAME");
            }
        } else {
            paymentDate = null;
            issueDate = null;
            clientName = null;
            clientBankName = null;
        }
        String subtitle;
        // This bit is set only for an expanded card in the subtitle group (see the 0x7000 step
        // above). The subtitle text is then chosen by showSum.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if ((dirtyFlags & 0x6000L) != 0L) {
                if (showSum) {
                    dirtyFlags |= 0x10410000L;
                } else {
                    dirtyFlags |= 0x8208000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (showSum) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            subtitle = this.subtitleText.getResources().getString(showSum ? ResourceIds2.subtitle_sum : ResourceIds2.subtitle);
        } else {
            subtitle = null;
        }
        // 0x5800 means doc, collapsed or full refresh. With collapsed true: date is ISSUE_DATE,
        // client name is CLN_NAME and bank is CLN_BANK_NAME. With collapsed false: date is
        // PAYMENT_DATE, client name is empty and bank is BRANCH_NAME.
        long rowFlags = dirtyFlags & 0x5800L;
        String date;
        String clientNameValue;
        String bankName;
        if (rowFlags != 0L) {
            date = collapsed ? issueDate : paymentDate;
            clientNameValue = !collapsed ? "" : clientName;
            bankName = collapsed ? clientBankName : branchName;
        } else {
            bankName = null;
            clientNameValue = null;
            date = null;
        }
        // A collapsed card replaces the showSum subtitle with the collapsed text, while an
        // expanded card keeps the text built above. Outside this group the subtitle is null and is
        // not applied.
        long subtitleFlags = dirtyFlags & 0x7000L;
        if (subtitleFlags != 0L) {
            if (collapsed) {
                subtitle = this.subtitleText.getResources().getString(ResourceIds2.subtitle_collapsed);
            }
        } else {
            subtitle = null;
        }
        // Labels and title depending on showSum, written only when showSum changed or on full
        // refresh.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.accountRow.setLabel(accountLabel);
            this.dateRow.setLabel(dateLabel);
            TextBindingAdapter.setText(this.titleText, title);
        }
        // Doc-derived row values and divider visibilities, written only when the doc or
        // full-refresh bit is set.
        if ((dirtyFlags & 0x4800L) != 0L) {
            this.accountRow.setValue(account);
            this.accountRow.setSecondValue(currency);
            this.idCardSeriesRow.setValue(idCardSeries);
            this.idCardSeriesRow.setSecondValue(idCardNumber);
            this.descriptionDivider.setVisibility(descriptionVisibility);
            this.idDocumentRow.setValue(idDocument);
            this.addedInfoRow.setValue(addedInfo);
            this.branchDivider.setVisibility(branchVisibility);
            this.idCardIssuerRow.setValue(idCardIssuer);
            this.idCardIssueRow.setValue(idCardIssueDate);
            this.idCardIssueRow.setSecondValue(idCardSubdivision);
            this.descriptionRow.setValue(description);
            this.addedInfoDivider.setVisibility(addedInfoVisibility);
        }
        // Bit 0x4000 comes only from invalidateAll and the constructor's all-ones start. These
        // fixed labels therefore load on the first pass and after each invalidateAll, never on
        // ordinary changes.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.accountRow.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.currency_label));
            this.clientNameRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.client_name_label));
            this.bankRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.bank_label));
            this.idCardSeriesRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.id_card_series_label));
            this.idCardSeriesRow.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.id_card_number_label));
            this.idDocumentRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.id_document_label));
            this.addedInfoRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.added_info_label));
            this.idCardIssuerRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.id_card_issuer_label));
            this.idCardIssueRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.id_card_issue_date_label));
            this.idCardIssueRow.setSecondLabel(this.getRoot().getResources().getString(ResourceIds2.id_card_subdivision_label));
            this.descriptionRow.setLabel(this.getRoot().getResources().getString(ResourceIds2.description_label));
        }
        // Client name, bank and date rows follow whichever keys the collapsed flag selected above.
        if (rowFlags != 0L) {
            this.clientNameRow.setValue(clientNameValue);
            this.bankRow.setValue(bankName);
            this.dateRow.setValue(date);
        }
        if (subtitleFlags != 0L) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // After this card's values are pushed, each included binding runs its own pending pass, so
        // rows given new labels or values above update in this same pass.
        ViewDataBinding.executeBindingsOn(this.paymentSum);
        ViewDataBinding.executeBindingsOn(this.dateRow);
        ViewDataBinding.executeBindingsOn(this.accountRow);
        ViewDataBinding.executeBindingsOn(this.idDocumentRow);
        ViewDataBinding.executeBindingsOn(this.idCardSeriesRow);
        ViewDataBinding.executeBindingsOn(this.idCardIssueRow);
        ViewDataBinding.executeBindingsOn(this.idCardIssuerRow);
        ViewDataBinding.executeBindingsOn(this.clientNameRow);
        ViewDataBinding.executeBindingsOn(this.bankRow);
        ViewDataBinding.executeBindingsOn(this.addedInfoRow);
        ViewDataBinding.executeBindingsOn(this.descriptionRow);
    }

    /**
     * Reports pending work if this card has any dirty bit or any included binding does; the checks
     * stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.paymentSum.hasPendingBindings()) {
            return true;
        }
        if (this.dateRow.hasPendingBindings()) {
            return true;
        }
        if (this.accountRow.hasPendingBindings()) {
            return true;
        }
        if (this.idDocumentRow.hasPendingBindings()) {
            return true;
        }
        if (this.idCardSeriesRow.hasPendingBindings()) {
            return true;
        }
        if (this.idCardIssueRow.hasPendingBindings()) {
            return true;
        }
        if (this.idCardIssuerRow.hasPendingBindings()) {
            return true;
        }
        if (this.clientNameRow.hasPendingBindings()) {
            return true;
        }
        if (this.bankRow.hasPendingBindings()) {
            return true;
        }
        if (this.addedInfoRow.hasPendingBindings()) {
            return true;
        }
        if (this.descriptionRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        this.paymentSum.invalidateAll();
        this.dateRow.invalidateAll();
        this.accountRow.invalidateAll();
        this.idDocumentRow.invalidateAll();
        this.idCardSeriesRow.invalidateAll();
        this.idCardIssueRow.invalidateAll();
        this.idCardIssuerRow.invalidateAll();
        this.clientNameRow.invalidateAll();
        this.bankRow.invalidateAll();
        this.addedInfoRow.invalidateAll();
        this.descriptionRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDoc(DocModel doc) {
        this.doc = doc;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setShowSum(boolean showSum) {
        this.showSum = showSum;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
}
