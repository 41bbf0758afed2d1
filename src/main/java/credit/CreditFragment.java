/*
 * Everything the screen needs travels in its arguments: Companion.newInstance packs them under the
 * KEY_ constants and onViewCreated unpacks them, so the screen can be rebuilt from its bundle
 * alone after recreation. onViewCreated first fills the contract line, then builds one list of tab
 * titles that both the pager adapter and the tab mediator read, so pages and tab labels stay in
 * step. onDocumentSelected reuses newInstance for a tranche and passes on this screen's colour
 * arguments.
 */
package credit;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.binding.FragmentCreditBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentArgumentsKt;
import app.credit.info.CreditInfoFragment;
import app.credit.schedule.CreditPaymentScheduleFragment;
import app.credit.tranches.CreditTranchesFragment;
import app.settings2.AccountStatus2;
import app.ui.base.BindingFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melrinia.mobile.R;
import document.callback.CreditFeedDetailsScreen;
import format.DateFormatter;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import product.account.ProductTrancheItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The screen of one credit product (a credit, credit line, tranche or overdraft) inside the
 * products feed and the credit screen: its contract line ("contract No. … of …", in the product's
 * colours) over tabs of its information, its payment schedule and, for a credit line, its
 * tranches. A tranche tapped in the tranches tab opens its own credit screen in place of this one.
 */
public final class CreditFragment extends BindingFragment<FragmentCreditBinding> implements CreditFeedDetailsScreen {
    /**
     * Holds newInstance, which writes the arguments that onViewCreated and onDocumentSelected read
     * back.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Argument keys, written in newInstance and read in onViewCreated and onDocumentSelected; a
     * key renamed on one side only leaves the other side reading a missing argument.
     */
    private static final String KEY_IS_CREDIT_LINE = "EXTRA_KEY_IS_CREDIT_LINE";
    private static final String KEY_PRODUCT_ID = "EXTRA_KEY_PRODUCT_ID";
    private static final String KEY_CONTRACT_NUMBER = "EXTRA_KEY_CONTRACT_NUMBER";
    private static final String KEY_CONTRACT_DATE = "EXTRA_KEY_CONTRACT_DATE";
    private static final String KEY_CREDIT_STATUS = "EXTRA_KEY_CREDIT_STATUS";
    private static final String KEY_CURRENCY = "EXTRA_KEY_CURRENCY";
    private static final String KEY_BACKGROUND_COLOR_RES = "EXTRA_KEY_BACKGROUND_COLOR_RES";
    private static final String KEY_ACCENT_COLOR_RES = "EXTRA_KEY_ACCENT_COLOR_RES";

    public CreditFragment() {
        super(FragmentCreditBinding::inflate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        boolean isCreditLine = FragmentArgumentsKt.getBooleanArgument(this, KEY_IS_CREDIT_LINE);
        long productId = FragmentArgumentsKt.getLongArgument(this, KEY_PRODUCT_ID);
        String contractNumber = FragmentArgumentsKt.getStringArgument(this, KEY_CONTRACT_NUMBER);
        String currency = FragmentArgumentsKt.getStringArgument(this, KEY_CURRENCY);
        int backgroundColorRes = FragmentArgumentsKt.getIntArgument(this, KEY_BACKGROUND_COLOR_RES);
        int accentColorRes = FragmentArgumentsKt.getIntArgument(this, KEY_ACCENT_COLOR_RES);
        Bundle arguments = requireArguments();
        Date contractDate = (Date) arguments.getSerializable(KEY_CONTRACT_DATE);
        // Android 13 (API 33) added the typed getParcelable overload; older versions need the
        // untyped call and a cast.
        AccountStatus2 status = Build.VERSION.SDK_INT >= 33 ? arguments.getParcelable(KEY_CREDIT_STATUS, AccountStatus2.class) : (AccountStatus2) arguments.getParcelable(KEY_CREDIT_STATUS);
        // A missing status falls back to ACTIVE, the same default onDocumentSelected uses for a
        // tranche without a status.
        AccountStatus2 creditStatus = status == null ? AccountStatus2.ACTIVE : status;

        FragmentCreditBinding binding = getBinding();
        // newInstance does not check contractDate, so it may be null; then the date part of the
        // contract line is left empty.
        String date = contractDate == null ? "" : DateFormatter.formatDateDefault(DateFormatter.INSTANCE, contractDate, null, 2, null);
        binding.tvContract.setText(getString(R.string.credit_contract, contractNumber, date));
        // Zero means no colour resource was given, so the layout's own background and text colours
        // stay.
        if (backgroundColorRes != 0) {
            binding.tvContract.setBackgroundColor(ContextExtensionsKt.getColorCompat(requireContext(), backgroundColorRes));
        }
        if (accentColorRes != 0) {
            binding.tvContract.setTextColor(ContextExtensionsKt.getColorCompat(requireContext(), accentColorRes));
        }

        // This list is the single source of the tabs: its size is the page count, and each entry
        // picks both the page's fragment and its label. A credit line gets three tabs, so position
        // 2 is tranches; any other product gets two.
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.credit_tab_info);
        titles.add(R.string.credit_tab_schedule);
        if (isCreditLine) {
            titles.add(R.string.credit_tab_tranches);
        }
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return titles.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Pages are chosen by title resource rather than by position, so the order of
                // titles can change without touching this dispatch; any title not matched below
                // gets the information page.
                int title = titles.get(position);
                if (title == R.string.credit_tab_schedule) {
                    return CreditPaymentScheduleFragment.Companion.newInstance(productId, creditStatus, currency, accentColorRes);
                }
                if (title == R.string.credit_tab_tranches) {
                    return CreditTranchesFragment.Companion.newInstance(contractNumber);
                }
                return CreditInfoFragment.Companion.newInstance(productId, null);
            }
        });
        // attach has to come after setAdapter, because TabLayoutMediator needs the pager's adapter
        // when it attaches; tab labels come from the same titles list as the pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    /**
     * A tranche tapped in the tranches tab: its own credit screen (information and schedule, in this
     * screen's colours) replaces this one; back returns here.
     */
    @Override
    public void onDocumentSelected(ProductTrancheItemModel tranche) {
        Intrinsics.checkNotNullParameter(tranche, "tranche");
        // The tranche is opened as a plain credit (false), so its screen has no tranches tab, and
        // it keeps this screen's colour arguments. newInstance rejects a null contract number or
        // currency, so the tranche must supply both.
        AccountStatus2 status = tranche.getStatus() == null ? AccountStatus2.ACTIVE : tranche.getStatus();
        CreditFragment fragment = Companion.newInstance(false, tranche.getCreditId(), tranche.getContractNumber(), tranche.getIssueDate(), status,
                tranche.getCurrency(), FragmentArgumentsKt.getIntArgument(this, KEY_BACKGROUND_COLOR_RES), FragmentArgumentsKt.getIntArgument(this, KEY_ACCENT_COLOR_RES));
        // The tranche screen replaces this one in the parent manager's container with this
        // fragment's id; the back stack entry lets back restore this screen.
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The screen of a credit product: whether it is a credit line (which adds the tranches
         * tab), its id, contract number and date, its state, currency and the colour resources of
         * its header (background) and accent.
         */
        public final CreditFragment newInstance(boolean isCreditLine, long productId, String contractNumber, Date contractDate, AccountStatus2 status, String currency, int backgroundColorRes, int accentColorRes) {
            Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(currency, "currency");
            CreditFragment fragment = new CreditFragment();
            // Each value is stored under its key; contractNumber, status and currency were checked
            // above.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(KEY_IS_CREDIT_LINE, Boolean.valueOf(isCreditLine)),
                    TuplesKt.to(KEY_PRODUCT_ID, Long.valueOf(productId)),
                    TuplesKt.to(KEY_CONTRACT_NUMBER, contractNumber),
                    TuplesKt.to(KEY_CONTRACT_DATE, contractDate),
                    TuplesKt.to(KEY_CREDIT_STATUS, status),
                    TuplesKt.to(KEY_CURRENCY, currency),
                    TuplesKt.to(KEY_BACKGROUND_COLOR_RES, Integer.valueOf(backgroundColorRes)),
                    TuplesKt.to(KEY_ACCENT_COLOR_RES, Integer.valueOf(accentColorRes))));
            return fragment;
        }
    }
}
