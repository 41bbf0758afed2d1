/*
 * Holds one transaction's info and renders it into a fixed set of text views found once in the
 * constructor. A caller hands the info in through setInfo or the generic setVariable; both store
 * it in mInfo and call invalidateAll. bindViews reads mInfo and fills every view, drawing the
 * texts from the info's own formatters with the root view's context. Each row after the operation
 * date goes through show, which pairs the value view with its label so that both share one
 * visibility.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

import obdedex.ObdeDexTransactionInfo;

/**
 * Data binding for fragment_corp_card_transaction_info (one corporate card transaction,
 * corporate_cards.transaction_info.TransactionInfoFragment): the variable info's amount, details,
 * processing date (in its colour), transaction date, amount in the account currency, fee, card
 * number, place, MCC with its name, authorization code and reference number (a row without a value
 * is hidden with its label).
 */
public class FragmentObdeDexTransactionInfoBinding extends DirtyFlagBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvOperDate;
    @NonNull
    public final TextView tvTransactionDate;
    @NonNull
    public final TextView tvOperAmount;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMcc;
    @NonNull
    public final TextView tvApproval;
    @NonNull
    public final TextView tvRef;
    @NonNull
    public final TextView tvTransactionDateLabel;
    @NonNull
    public final TextView tvOperAmountLabel;
    @NonNull
    public final TextView tvFeeLabel;
    @NonNull
    public final TextView tvCardNumberLabel;
    @NonNull
    public final TextView tvLocationLabel;
    @NonNull
    public final TextView tvMccLabel;
    @NonNull
    public final TextView tvApprovalLabel;
    @NonNull
    public final TextView tvRefLabel;
    /**
     * Null until set; bindViews treats null as an empty transaction, clearing the texts and hiding
     * every labelled row.
     */
    @Nullable
    protected ObdeDexTransactionInfo mInfo;

    public FragmentObdeDexTransactionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progress = root.findViewById(R.id.progress);
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvDetails = root.findViewById(R.id.tvDetails);
        this.tvOperDate = root.findViewById(R.id.tvOperDate);
        this.tvTransactionDate = root.findViewById(R.id.tvTransactionDate);
        this.tvOperAmount = root.findViewById(R.id.tvOperAmount);
        this.tvFee = root.findViewById(R.id.tvFee);
        this.tvCardNumber = root.findViewById(R.id.tvCardNumber);
        this.tvLocation = root.findViewById(R.id.tvLocation);
        this.tvMcc = root.findViewById(R.id.tvMcc);
        this.tvApproval = root.findViewById(R.id.tvApproval);
        this.tvRef = root.findViewById(R.id.tvRef);
        this.tvTransactionDateLabel = root.findViewById(R.id.tvTransactionDateLabel);
        this.tvOperAmountLabel = root.findViewById(R.id.tvOperAmountLabel);
        this.tvFeeLabel = root.findViewById(R.id.tvFeeLabel);
        this.tvCardNumberLabel = root.findViewById(R.id.tvCardNumberLabel);
        this.tvLocationLabel = root.findViewById(R.id.tvLocationLabel);
        this.tvMccLabel = root.findViewById(R.id.tvMccLabel);
        this.tvApprovalLabel = root.findViewById(R.id.tvApprovalLabel);
        this.tvRefLabel = root.findViewById(R.id.tvRefLabel);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentObdeDexTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The only inflate overload: the view is created with no parent and never attached, and
        // the constructor is called directly with the default component.
        return new FragmentObdeDexTransactionInfoBinding(DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.fragment_corp_card_transaction_info, null, false));
    }

    @Nullable
    public ObdeDexTransactionInfo getInfo() {
        return this.mInfo;
    }

    public void setInfo(@Nullable ObdeDexTransactionInfo info) {
        this.mInfo = info;
        // Marks the whole binding stale on every call, even when the same info is set again.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is ignored, so any ObdeDexTransactionInfo is taken as info. A null variable
        // fails instanceof, which returns false and leaves the current info in place; clearing it
        // goes through setInfo(null).
        if (variable instanceof ObdeDexTransactionInfo) {
            setInfo((ObdeDexTransactionInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        ObdeDexTransactionInfo info = this.mInfo;
        // The formatting context comes from the root view, since this binding has no context
        // variable.
        Context context = getRoot().getContext();
        this.tvAmount.setText(info != null ? info.formatAmount(context) : null);
        this.tvDetails.setText(info != null ? info.getDetails() : null);
        this.tvOperDate.setText(info != null ? info.getOperDate(context) : null);
        // The colour is set only when there is an info; on null the text is cleared but the last
        // colour stays.
        if (info != null) {
            this.tvOperDate.setTextColor(info.getOperDateColor(context));
        }
        show(this.tvTransactionDateLabel, this.tvTransactionDate, info != null ? info.getTransactionDate() : null);
        show(this.tvOperAmountLabel, this.tvOperAmount, info != null ? info.formatOperAmount(context) : null);
        show(this.tvFeeLabel, this.tvFee, info != null ? info.formatFee(context) : null);
        show(this.tvCardNumberLabel, this.tvCardNumber, info != null ? info.getCardNumber() : null);
        show(this.tvLocationLabel, this.tvLocation, info != null ? info.getLocation() : null);
        // Built as the MCC alone or as the MCC, a space and its name. For example, MCC 1234 with
        // the name Shop gives "1234 Shop"; with a null or blank name it gives "1234". A null or
        // blank MCC leaves mcc null, which hides the row.
        String mcc = null;
        if (info != null && info.getMcc() != null && info.getMcc().trim().length() != 0) {
            String name = info.getMccName();
            mcc = name == null || name.trim().length() == 0 ? info.getMcc() : info.getMcc() + " " + name;
        }
        show(this.tvMccLabel, this.tvMcc, mcc);
        show(this.tvApprovalLabel, this.tvApproval, info != null ? info.getApproval() : null);
        show(this.tvRefLabel, this.tvRef, info != null ? info.getRef() : null);
    }

    /** A label and its value; both are hidden while the value is empty. */
    private static void show(TextView label, TextView value, CharSequence text) {
        // Blank means null or only whitespace after trim, so a text of "  " hides the row. The
        // text is set even when hidden, so the value view keeps whatever it was given.
        boolean visible = text != null && text.toString().trim().length() != 0;
        value.setText(text);
        label.setVisibility(visible ? View.VISIBLE : View.GONE);
        value.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
