/*
 * Hosts CreditLineSelectionFragment, which it creates through createFragment. Callers build the
 * launch intent with Companion.newIntent. Before navigating back, the fragment sets this
 * activity's result with the chosen credit line or the future-credit flag.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectCreditLineActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        return CreditLineSelectionFragment.Companion.newInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Intent newIntent(Context ctx) {
            return new Intent(ctx, SelectCreditLineActivity.class);
        }
    }
}
