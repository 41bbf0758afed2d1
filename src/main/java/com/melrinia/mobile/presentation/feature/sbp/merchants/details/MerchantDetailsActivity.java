package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.info.MerchantInfoFragment;

import app.merchant.Merchant;
import app.ui.base.BindingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import merchant.customers.MerchantCustomersFragment;

import velleren.VelleRenFragment;

/**
 * A merchant of the organization (EXTRA_KEY_MERCHANT), under its name: its tabs, the info (its
 * SBP_MERCHANT_REF row), its QR codes (VelleRenFragment) and its customers (MerchantCustomersFragment),
 * each tab's screen in the container below the tabs.
 */
public final class MerchantDetailsActivity extends BindingActivity<androidx.viewbinding.ViewBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_KEY_MERCHANT = "EXTRA_KEY_MERCHANT";

    public MerchantDetailsActivity() {
        super(inflater -> {
            View root = inflater.inflate(R.layout.activity_merchant_details, null, false);
            return () -> root;
        });
    }

    private Merchant merchant() {
        Merchant merchant = Build.VERSION.SDK_INT >= 33
                ? getIntent().getParcelableExtra(EXTRA_KEY_MERCHANT, Merchant.class)
                : (Merchant) getIntent().getParcelableExtra(EXTRA_KEY_MERCHANT);
        if (merchant == null) {
            throw new IllegalStateException("Не передан обязательный параметр с ключом " + EXTRA_KEY_MERCHANT);
        }
        return merchant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Merchant merchant = merchant();
        Toolbar toolbar = findViewById(R.id.toolbar_merchant);
        toolbar.setTitle(merchant.getName());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        TabLayout tabs = findViewById(R.id.tab_layout_merchant);
        tabs.addTab(tabs.newTab().setText(R.string.merchant_tab_info), false);
        tabs.addTab(tabs.newTab().setText(R.string.merchant_tab_qr_codes), false);
        tabs.addTab(tabs.newTab().setText(R.string.merchant_tab_customers), false);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(merchant, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            tabs.selectTab(tabs.getTabAt(0));
        }
    }

    private void show(Merchant merchant, int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = VelleRenFragment.Companion.newInstance(merchant);
                break;
            case 2:
                fragment = MerchantCustomersFragment.Companion.newInstance(merchant);
                break;
            default:
                fragment = MerchantInfoFragment.newInstance(merchant);
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.merchant_container, fragment).commitAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The screen of the merchant merchant. */
        public final Intent createIntent(Context context, Merchant merchant) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            return new Intent(context, MerchantDetailsActivity.class).putExtra(EXTRA_KEY_MERCHANT, merchant);
        }
    }
}
