/*
 * Shows a credit's details and its attached documents as the passive view of CreditInfoPresenter.
 * newInstance writes the product and branch ids into the arguments, and injectComponent reads them
 * to build the graph that sets the presenter. The presenter is attached in onViewCreated and
 * detached in onDestroyView. While attached, it drives the screen by toggling loading, binding the
 * CreditInfo, and supplying attachments, which are placed in a child AttachmentListFragment.
 */
package app.credit.info;

import app.attachments.AttachmentListFragment;
import app.binding.FragmentCreditInfoBinding;
import app.di.AppComponent;
import app.resource.ids.ResourceIds;

import app.attachments.model.DocumentAttachment;

import credit.CreditInfoPresenter;
import credit.CreditInfoView;

import creditmodel.CreditInfo;

import kotlin.TuplesKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.FragmentArgumentsKt;
import app.binding2.ViewExtensions;

import app.ui.base.BindingFragment;

public final class CreditInfoFragment extends BindingFragment<FragmentCreditInfoBinding> implements CreditInfoView {
    public static final int $stable = 8;

    /**
     * Set by CreditInfoPresenterInjector. Code reads it through getPresenter, so an unset value
     * throws instead of reaching callers as null.
     */
    public CreditInfoPresenter presenter;
    public static final Companion Companion = new Companion(null);

    public CreditInfoFragment() {
        super(CreditInfoBindingInflater.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException until the presenter has been injected; the
     * trailing return is never reached.
     */
    public final CreditInfoPresenter getPresenter() {
        CreditInfoPresenter creditInfoPresenter = this.presenter;
        if (creditInfoPresenter != null) {
            return creditInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Content and progress bar always get opposite visibility, so exactly one shows: true hides
     * the content and shows the spinner.
     */
    @Override // CreditInfoView
    public void setLoading(boolean z) {
        NestedScrollView content = getBinding().content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        ViewExtensions.setVisible(content, !z);
        ProgressBar progress = getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        ViewExtensions.setVisible(progress, z);
    }

    @Override // CreditInfoView
    public void showCreditInfo(CreditInfo creditInfo) {
        Intrinsics.checkNotNullParameter(creditInfo, "creditInfo");
        FragmentCreditInfoBinding binding = getBinding();
        binding.setContext(requireContext());
        binding.setCreditInfo(creditInfo);
        BigDecimal s = creditInfo.getAmount();
        // Titles show only for a positive amount: null or 0 hides them, and 150.00 shows them.
        // compareTo ignores scale, so 0.00 also counts as zero.
        boolean z = s != null && s.compareTo(BigDecimal.ZERO) > 0;
        binding.amountView.setTitleVisibility(z);
        binding.balanceView.setTitleVisibility(z);
    }

    @Override // CreditInfoView
    public void showCreditMethods(List<DocumentAttachment> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Committing after the state is saved would throw IllegalStateException, so the list is
        // silently dropped in that window.
        if (getChildFragmentManager().isStateSaved()) {
            return;
        }
        // Each call that passes the check replaces the list fragment in the container. The product
        // id comes from the same argument key that newInstance writes.
        getChildFragmentManager().beginTransaction().replace(ResourceIds.attachmentsContainer, AttachmentListFragment.Companion.newInstance(FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_PRODUCT_ID"), "credit", list)).commit();
    }

    /**
     * The presenter is attached once per view, and onDestroyView detaches it, so each attach pairs
     * with one detach.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The product id is read with the same key that newInstance writes. When arguments are
        // absent, the branch id passed on is null.
        long longArgument = FragmentArgumentsKt.getLongArgument(this, "EXTRA_KEY_PRODUCT_ID");
        Bundle arguments = getArguments();
        component.creditInfoComponentBuilder().productId(longArgument).branchId(arguments != null ? Long.valueOf(arguments.getLong("EXTRA_KEY_BRANCH_ID")) : null).build().inject(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * branchId may be null and is stored as it is under its key; productId is boxed to Long.
         */
        public final CreditInfoFragment newInstance(long productId, Long branchId) {
            CreditInfoFragment creditInfoFragment = new CreditInfoFragment();
            creditInfoFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PRODUCT_ID", Long.valueOf(productId)), TuplesKt.to("EXTRA_KEY_BRANCH_ID", branchId)));
            return creditInfoFragment;
        }
    }
}
