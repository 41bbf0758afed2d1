package com.melrinia.mobile.presentation.feature.sbp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListFragment;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.PaymentLinkListFragment;

import app.action.DocumentAction;
import app.contractor.list.ContractorListFragment;
import app.di.AppComponent;
import app.rxschedulers.RxUtils;
import app.service.AppStartupRepository;
import app.ui.base.BindingFragment;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The SBP screen of the More tab's SBP entry: the SBP contractors, and beside them the organization's
 * merchants when it may read its SBP QR codes and has merchants (AppStartupRepository.canUseSbp: SBP on,
 * the sbp_qr_code_reg READ right and a non-empty SBP_MERCHANT_REF) and its payment links when it may read
 * them (sbp_b2b_qr_code_reg), each tab's screen in the container below the tabs.
 */
public final class SbpFragment extends BindingFragment<androidx.viewbinding.ViewBinding> {
    public AppStartupRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SbpFragment() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.fragment_sbp, null, false);
            return () -> root;
        });
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.sbpComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.tab_layout_sbp);
        tabs.addTab(tabs.newTab().setText(R.string.sbp_tab_contractors).setTag(Tab.CONTRACTORS));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show((Tab) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null
                || !(getChildFragmentManager().findFragmentById(R.id.sbp_container) instanceof ContractorListFragment)) {
            show(Tab.CONTRACTORS);
        }
        // The merchants while the organization may read its SBP QR codes and has merchants; the payment
        // links while it may read them (sbp_b2b_qr_code_reg); a failed check leaves the tab out.
        disposables.add(RxUtils.applySchedulers(Single.zip(repository.canUseSbp().onErrorReturnItem(false),
                repository.hasPermission("sbp_b2b_qr_code_reg", DocumentAction.READ).onErrorReturnItem(false),
                (merchants, links) -> new boolean[]{merchants, links})).subscribe(allowed -> {
            if (allowed[0]) {
                tabs.addTab(tabs.newTab().setText(R.string.sbp_tab_merchants).setTag(Tab.MERCHANTS), false);
            }
            if (allowed[1]) {
                tabs.addTab(tabs.newTab().setText(R.string.sbp_tab_payment_links).setTag(Tab.PAYMENT_LINKS), false);
            }
        }));
    }

    private void show(Tab tab) {
        Fragment fragment;
        switch (tab) {
            case MERCHANTS:
                fragment = new MerchantListFragment();
                break;
            case PAYMENT_LINKS:
                fragment = new PaymentLinkListFragment();
                break;
            default:
                fragment = new ContractorListFragment();
                break;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.sbp_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** The tabs of the screen, in their order. */
    enum Tab {
        CONTRACTORS, MERCHANTS, PAYMENT_LINKS
    }
}
