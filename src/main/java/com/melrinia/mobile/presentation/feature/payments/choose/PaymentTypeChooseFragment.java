package com.melrinia.mobile.presentation.feature.payments.choose;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.PrintServiceBase;
import app.binding.FragmentPaymentTypeChooseBinding;
import app.di.AppComponent;
import app.payment.PaymentTypeAdapter;
import app.payment.type.PaymentTransferType;
import app.ui.base.BindingFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;

import listadapter.CardPagerAdapter;
import payments.choose.PaymentTypeChoosePresenter;
import payments.choose.PaymentTypeChooseView;

/**
 * The payment targets (to a contractor, the tax office, customs, the budget, a private person): the
 * presenter lists the payment types given as the screen's arguments as targets (PaymentTypeAdapter's
 * rows); a chosen one opens the wizard of its type, as the payment type screen opens its wizard.
 */
public final class PaymentTypeChooseFragment extends BindingFragment<FragmentPaymentTypeChooseBinding> implements PaymentTypeChooseView {
    private static final String EXTRA_KEY_PAYMENT_TYPES = "EXTRA_KEY_PAYMENT_TYPES";
    private static final List<PaymentTransferType> CHARGE_TYPES = Arrays.asList(PaymentTransferType.TO_TAX, PaymentTransferType.TO_CUSTOMS, PaymentTransferType.TO_BUDGET);

    /** The screen's interactor, set by AppComponent.getPaymentTypeComponent(). */
    public PrintServiceBase interactor;
    private PaymentTypeChoosePresenter presenter;
    private final CardPagerAdapter adapter;

    public PaymentTypeChooseFragment() {
        super(FragmentPaymentTypeChooseBinding::inflate);
        PaymentTypeAdapter rows = new PaymentTypeAdapter();
        rows.setOnItemClick(target -> {
            this.presenter.onPaymentTypeSelected(target);
            return Unit.INSTANCE;
        });
        this.adapter = new CardPagerAdapter.Builder().addDelegate(rows).build();
    }

    public static PaymentTypeChooseFragment newInstance(List<PaymentTransferType> paymentTypes) {
        int[] ordinals = new int[paymentTypes.size()];
        for (int i = 0; i < ordinals.length; i++) {
            ordinals[i] = paymentTypes.get(i).ordinal();
        }
        PaymentTypeChooseFragment fragment = new PaymentTypeChooseFragment();
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_PAYMENT_TYPES, ordinals)));
        return fragment;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.getPaymentTypeComponent().inject(this);
        int[] ordinals = requireArguments().getIntArray(EXTRA_KEY_PAYMENT_TYPES);
        List<PaymentTransferType> paymentTypes = new ArrayList<>();
        for (int ordinal : ordinals) {
            paymentTypes.add(PaymentTransferType.values()[ordinal]);
        }
        this.presenter = new PaymentTypeChoosePresenter(this.interactor, paymentTypes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPaymentTypeChooseBinding binding = getBinding();
        binding.toolbar.setTitle(R.string.payment_targets_title);
        binding.toolbar.setNavigationOnClickListener(clicked -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        binding.rvPaymentTypes.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPaymentTypes.setAdapter(this.adapter);
        this.presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detachView();
    }

    @Override
    public void showPaymentTypes(List<? extends TransferTarget> models) {
        this.adapter.setItems(models);
    }

    /** A type with no target: the presenter has shown the error; the screen closes. */
    @Override
    public void onError() {
        requireActivity().finish();
    }

    @Override
    public void navigateToPaymentType(PaymentTransferType paymentType) {
        if (CHARGE_TYPES.contains(paymentType)) {
            // A tax, customs or budget payment is a charge (IS_CHARGE), as the tax calendar's prepared ones are.
            HashMap<String, String> content = new HashMap<>();
            content.put("IS_CHARGE", "1");
            startActivity(WizardActivity.createDocumentIntent(requireContext(), paymentType, content, null, "payment"));
        } else {
            // Mask 4: the document type takes its default ("payment").
            startActivity(WizardActivity.Companion.createIntent$default(WizardActivity.Companion, requireContext(), paymentType, null, false, 4, null));
        }
        // The screen closes, as the payment type screen does.
        requireActivity().finish();
    }
}
