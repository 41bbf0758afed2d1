/*
 * Binds the investment info layout and shows one Investment's values in it. Views arrive by one of
 * two routes. The protected constructor, called by a subclass, finds them with findViewById;
 * inflate and bind find them with ViewBindings and reject any that is missing. Both routes end in
 * the private constructor that stores the views. setInvestment keeps the current investment and
 * copies its values into the eight text rows, and getInvestment returns whatever was last set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

import investments.details.info.model.Investment;

/**
 * View binding for fragment_investment_info: the investment's rows (filled by setInvestment), the
 * frame of the contract documents' list and the bottom action panel.
 */
public class FragmentInvestmentInfoBinding extends StaticLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView tvAccountNumber;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvReplenishment;
    @NonNull
    public final TextView tvWithdrawal;
    @NonNull
    public final TextView tvPretermReturn;
    @NonNull
    public final TextView tvProlongation;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ComposeView bottomActionPanel;
    /**
     * The last value passed to setInvestment; it is null until the first call and after any call
     * with null.
     */
    @Nullable
    private Investment investment;

    /**
     * The data binding for the layout's root, as the app's mapper builds it (through
     * FragmentInvestmentInfoBindingImpl): the same views, looked up by id.
     */
    protected FragmentInvestmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root must be a LinearLayout, or the cast throws ClassCastException; the remaining
        // arguments follow the private constructor's parameter order.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.content), root.findViewById(R.id.tv_account_number),
                root.findViewById(R.id.tv_balance), root.findViewById(R.id.tv_rate), root.findViewById(R.id.tv_period),
                root.findViewById(R.id.tv_replenishment), root.findViewById(R.id.tv_withdrawal), root.findViewById(R.id.tv_preterm_return),
                root.findViewById(R.id.tv_prolongation), root.findViewById(R.id.frame), root.findViewById(R.id.bottom_action_panel));
        // Runs after the chained constructor has stored every view.
        setRootTag(root);
    }

    private FragmentInvestmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvAccountNumber,
            @NonNull TextView tvBalance, @NonNull TextView tvRate, @NonNull TextView tvPeriod, @NonNull TextView tvReplenishment,
            @NonNull TextView tvWithdrawal, @NonNull TextView tvPretermReturn, @NonNull TextView tvProlongation, @NonNull FrameLayout frame,
            @NonNull ComposeView bottomActionPanel) {
        // The same LinearLayout goes to the superclass and to rootView, so both refer to one view.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.content = content;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBalance = tvBalance;
        this.tvRate = tvRate;
        this.tvPeriod = tvPeriod;
        this.tvReplenishment = tvReplenishment;
        this.tvWithdrawal = tvWithdrawal;
        this.tvPretermReturn = tvPretermReturn;
        this.tvProlongation = tvProlongation;
        this.frame = frame;
        this.bottomActionPanel = bottomActionPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullable
    public Investment getInvestment() {
        return this.investment;
    }

    /** Shows the investment's rows (empty when null). */
    public void setInvestment(@Nullable Investment investment) {
        this.investment = investment;
        // Each row takes the value of the matching getter. A null investment sets every row to
        // null, which a TextView shows as empty text.
        this.tvAccountNumber.setText(investment != null ? investment.getAccountNumber() : null);
        this.tvBalance.setText(investment != null ? investment.getBalance() : null);
        this.tvRate.setText(investment != null ? investment.getRate() : null);
        this.tvPeriod.setText(investment != null ? investment.getPeriod() : null);
        this.tvReplenishment.setText(investment != null ? investment.getReplenishment() : null);
        this.tvWithdrawal.setText(investment != null ? investment.getWithdrawal() : null);
        this.tvPretermReturn.setText(investment != null ? investment.getPretermReturn() : null);
        this.tvProlongation.setText(investment != null ? investment.getProlongation() : null);
    }

    @NonNull
    public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_investment_info, parent, false);
        // The root is inflated unattached and added by hand; attachToParent true with a null
        // parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentInvestmentInfoBinding bind(@NonNull View rootView) {
        // Order matters: views[i] is cast by index in the constructor call below, so an id added
        // or moved here needs the same change there.
        int[] ids = {R.id.content, R.id.tv_account_number, R.id.tv_balance, R.id.tv_rate, R.id.tv_period, R.id.tv_replenishment,
                R.id.tv_withdrawal, R.id.tv_preterm_return, R.id.tv_prolongation, R.id.frame, R.id.bottom_action_panel};
        View[] views = new View[ids.length];
        // The loop stops at the first id with no descendant view. For example, if tv_rate is
        // absent, content, tv_account_number and tv_balance are found and the message names
        // tv_rate.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Indices 0 to 10 match the ids array one to one: 0 is content, 1 to 8 are the text rows,
        // 9 is frame and 10 is bottom_action_panel; the root cast to LinearLayout throws
        // ClassCastException for any other root type.
        return new FragmentInvestmentInfoBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, (LinearLayout) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
                (FrameLayout) views[9], (ComposeView) views[10]);
    }
}
