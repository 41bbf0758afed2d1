/*
 * Shows a CreditInfo on the credit info screen, with each value in a CreditValueView under a title
 * taken from string resources. setContext and setCreditInfo each store their value and rerun
 * bindValues, so the order of the two calls does not matter and the later call fills the views.
 * bindValues formats amounts with the info's currency through AmountFormatter and dates through
 * DateFormatter, and passes null wherever the source value is null. The constructor finds the nine
 * value views, the scroll content, the attachments container and the progress by id.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.math.BigDecimal;
import java.util.Date;

import app.credit.info.CreditValueView;
import app.ui.util.AmountFormatter;
import com.melrinia.mobile.R;
import creditmodel.CreditInfo;
import format.DateFormatter;

/**
 * Data binding for fragment_credit_info, the credit info screen (CreditInfoFragment): the
 * credit's values under their titles, the attachments container and the progress. Its variables
 * are the context (for the titles) and the credit info; setting the info fills the values.
 */
public final class FragmentCreditInfoBinding extends StaticLayoutBinding {
    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final CreditValueView productView;

    @NonNull
    public final CreditValueView amountView;

    @NonNull
    public final CreditValueView balanceView;

    @NonNull
    public final CreditValueView nextPaymentView;

    @NonNull
    public final CreditValueView nextPaymentDateView;

    @NonNull
    public final CreditValueView overdueView;

    @NonNull
    public final CreditValueView openDateView;

    @NonNull
    public final CreditValueView closeDateView;

    @NonNull
    public final CreditValueView accountView;

    @NonNull
    public final FrameLayout attachmentsContainer;

    @NonNull
    public final ProgressBar progress;

    /**
     * Optional; while it is null, bindValues takes the root view's context to resolve the titles.
     */
    @Nullable
    private Context context;

    /**
     * The credit being shown; while it is null, bindValues writes nothing.
     */
    @Nullable
    private CreditInfo creditInfo;

    public FragmentCreditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.content = root.findViewById(R.id.content);
        this.productView = root.findViewById(R.id.product_view);
        this.amountView = root.findViewById(R.id.amount_view);
        this.balanceView = root.findViewById(R.id.balance_view);
        this.nextPaymentView = root.findViewById(R.id.next_payment_view);
        this.nextPaymentDateView = root.findViewById(R.id.next_payment_date_view);
        this.overdueView = root.findViewById(R.id.overdue_view);
        this.openDateView = root.findViewById(R.id.open_date_view);
        this.closeDateView = root.findViewById(R.id.close_date_view);
        this.accountView = root.findViewById(R.id.account_view);
        this.attachmentsContainer = root.findViewById(R.id.attachments_container);
        this.progress = root.findViewById(R.id.progress);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container. Neither
        // this nor bind sets a credit info, so the values stay unfilled until setCreditInfo is
        // called.
        return new FragmentCreditInfoBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_credit_info, null, false));
    }

    @NonNull
    public static FragmentCreditInfoBinding bind(@NonNull View view) {
        return new FragmentCreditInfoBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public void setContext(@Nullable Context context) {
        this.context = context;
        bindValues();
    }

    @Nullable
    public final CreditInfo getCreditInfo() {
        return this.creditInfo;
    }

    public void setCreditInfo(@Nullable CreditInfo creditInfo) {
        this.creditInfo = creditInfo;
        bindValues();
    }

    private void bindValues() {
        CreditInfo info = this.creditInfo;
        // The context is resolved before the null check but is used only once an info exists.
        Context ctx = this.context != null ? this.context : getRoot().getContext();
        // A null info returns without touching the views, so clearing the info leaves the last
        // values on screen.
        if (info == null) {
            return;
        }
        // One currency code serves all the amounts, the overdue included.
        String currency = info.getCurrency();
        bind(this.productView, ctx.getString(R.string.credit_info_product_title), info.getProduct());
        bind(this.amountView, ctx.getString(R.string.credit_info_amount_title), amount(info.getAmount(), currency));
        bind(this.balanceView, ctx.getString(R.string.credit_info_balance_title), amount(info.getBalance(), currency));
        bind(this.nextPaymentView, ctx.getString(R.string.credit_info_next_payment_title), amount(info.getNextPaymentAmount(), currency));
        bind(this.nextPaymentDateView, ctx.getString(R.string.credit_info_next_payment_date_title), date(info.getNextPaymentDate()));
        BigDecimal overdue = info.getOverdueAmount();
        // Overdue is shown only when it is positive. 1500.00 gives a formatted amount, while 0, a
        // negative value or null give a null value.
        bind(this.overdueView, ctx.getString(R.string.credit_info_overdue_title), overdue != null && overdue.signum() > 0 ? amount(overdue, currency) : null);
        bind(this.openDateView, ctx.getString(R.string.credit_info_open_date_title), date(info.getOpenDate()));
        bind(this.closeDateView, ctx.getString(R.string.credit_info_close_date_title), date(info.getCloseDate()));
        bind(this.accountView, ctx.getString(R.string.credit_info_account_title), info.getAccount());
    }

    /**
     * Sets the title before the value on each view; the value may be null.
     */
    private static void bind(CreditValueView view, String title, String value) {
        view.setTitle(title);
        view.setValue(value);
    }

    /**
     * A null amount stays null instead of reaching AmountFormatter.
     */
    private static String amount(BigDecimal amount, String currency) {
        return amount == null ? null : AmountFormatter.formatAmount(amount, currency);
    }

    /**
     * A null date stays null instead of reaching DateFormatter.
     */
    private static String date(Date date) {
        return date == null ? null : DateFormatter.INSTANCE.format(date);
    }
}
