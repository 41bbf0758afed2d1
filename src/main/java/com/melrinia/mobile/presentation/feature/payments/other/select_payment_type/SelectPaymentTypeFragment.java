/*
 * Shows the choice between paying by account and paying through SBP as a SelectPaymentTypeView. A
 * presenter built in injectComponent from the PaymentCreateType argument fills the texts through
 * bindPaymentType and receives the two row clicks. It then calls back here to open the payment
 * wizard, start the SBP flow or show a confirmation dialog. The presenter is attached in
 * onViewCreated and detached in onDestroyView, so its link to this view follows the view's
 * lifetime rather than the fragment's.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import databinding.FragmentSelectPaymentTypeBinding;

import selectpayment.SelectPaymentTypePresenter;
import selectpayment.SelectPaymentTypeView;
import paymenttypemodel.PaymentTypeModel;
import paymenttypedi.PaymentTypeComponent;
import app.payment.type.PaymentTransferType;

import app.resource.ids.StringIds;

import dialogs.ConfirmDialogFactory;

import app.di.AppComponent;
import extensions.FragmentExtensions;
import ui.ViewUtils;
import app.ui.base.BindingFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentActivity;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentTypeFragment extends BindingFragment<FragmentSelectPaymentTypeBinding> implements SelectPaymentTypeView {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public SelectPaymentTypePresenter presenter;

    static {
        $stable = 8;
    }

    public SelectPaymentTypeFragment() {
        super(SelectPaymentTypeBindingInflater.INSTANCE);
    }

    /**
     * Toolbar navigation goes through the activity's back dispatcher, so it takes the same path as
     * a system back press.
     */
    private static final void onNavigationClick(SelectPaymentTypeFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void bindPaymentType(PaymentTypeModel model) {
        FragmentSelectPaymentTypeBinding binding = getBinding();
        binding.toolbar.setTitle(model.getTitle());
        binding.tvAccountTitle.setText(model.getAccountTitle());
        binding.tvAccountDescription.setText(model.getAccountDescription());
        binding.tvSbpTitle.setText(model.getSbpTitle());
        binding.tvSbpDescription.setText(model.getSbpDescription());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view before the click actions below are wired.
        getPresenter().attachView(this);
        FragmentSelectPaymentTypeBinding binding = getBinding();
        SelectPaymentTypeFragment fragment = this;
        binding.toolbar.setNavigationOnClickListener(clicked -> onNavigationClick(fragment, clicked));
        View byAccount = binding.byAccount;
        // Each row calls one presenter method through a function object whose receiver is this
        // presenter. getPresenter is read here, so injection must already have run.
        ViewUtils.setOnClickAction(byAccount, new CreateAccountTransferFunction(getPresenter()));
        View bySbp = binding.bySbp;
        ViewUtils.setOnClickAction(bySbp, new CreateSbpTransferFunction(getPresenter()));
    }

    @Override
    public void openWizard(PaymentTransferType wizardType, boolean replaceStack) {
        WizardActivity.Companion companion = WizardActivity.Companion;
        Context context = requireContext();
        // The host activity finishes after the wizard starts, so it does not stay behind the
        // wizard on the back stack; replaceStack is passed through as given.
        startActivity(WizardActivity.Companion.createIntent$default(companion, context, wizardType, null, replaceStack, 4, null));
        requireActivity().finish();
    }

    @Override
    public void showConfirmDialog() {
        ConfirmDialogFactory dialogFactory = ConfirmDialogFactory.INSTANCE;
        String title = getString(StringIds.confirmDialogTitle);
        String message = getString(StringIds.confirmDialogMessage);
        // Only a title and a message are supplied. The dialog goes into the child fragment
        // manager, tagged by FragmentExtensions.tagOf.
        DialogFragment dialog = ConfirmDialogFactory.createDialog$default(dialogFactory, title, message, null, 4, null);
        dialog.show(getChildFragmentManager(), FragmentExtensions.tagOf(dialog));
    }

    /**
     * Builds the payment-type component with the PaymentCreateType that newInstance stored, then
     * injects the presenter. Missing arguments, a missing value or a value of another type all
     * reach the IllegalStateException at the end, which names the key.
     */
    @Override
    public void injectComponent(AppComponent component) {
        PaymentTypeComponent.Builder builder = component.paymentTypeComponentBuilder();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_PAYMENT_CREATE_TYPE", PaymentCreateType.class);
            } else {
                Parcelable extra = arguments.getParcelable("EXTRA_KEY_PAYMENT_CREATE_TYPE");
                parcelable = (PaymentCreateType) (!(extra instanceof PaymentCreateType) ? null : extra);
            }
            if (parcelable != null) {
                builder.paymentCreateType((PaymentCreateType) parcelable).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException(new StringBuilder()
                .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c ")
                .append("EXTRA_KEY_PAYMENT_CREATE_TYPE").toString().toString());
    }

    public final SelectPaymentTypePresenter getPresenter() {
        SelectPaymentTypePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Detaching here mirrors the attach in onViewCreated, so the presenter drops this view when
     * the view is destroyed, even if the fragment itself is kept.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Only docType sbp_b2c_transfer opens the wizard directly, with the given content and doc
     * type, and then finishes the host activity. Any other type starts the contractor picker
     * without wizardType or content and leaves this screen open.
     */
    @Override
    public void openSbpTransferFlow(PaymentTransferType wizardType, String docType, HashMap<String, String> content) {
        if (Intrinsics.areEqual(docType, "sbp_b2c_transfer")) {
            WizardActivity.Companion companion = WizardActivity.Companion;
            Context context = requireContext();
            startActivity(WizardActivity.Companion.createDocumentIntent$default(companion, context, wizardType, content, null, docType, false, 40, null));
            requireActivity().finish();
        } else {
            Context context = requireContext();
            // Started from the fragment's context with no extras.
            Intent intent = new Intent(context, SelectContractorForSbpPaymentActivity.class);
            Unit unit = Unit.INSTANCE;
            context.startActivity(intent);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * The argument key matches the one injectComponent reads. A fragment created any other way
         * has no arguments, and its injection throws.
         */
        public final SelectPaymentTypeFragment newInstance(PaymentCreateType paymentCreateType) {
            SelectPaymentTypeFragment fragment = new SelectPaymentTypeFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PAYMENT_CREATE_TYPE", paymentCreateType)));
            return fragment;
        }
    }
}
