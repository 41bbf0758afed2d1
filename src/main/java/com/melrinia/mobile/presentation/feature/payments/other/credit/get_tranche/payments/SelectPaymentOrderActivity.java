/*
 * Hosts SelectPaymentOrderFragment. IntentFactory packs the account number, an optional credit
 * line id, the preselected payment ids and a selectable-mode flag into the intent, and
 * createFragment unpacks them into the fragment's arguments. The account may be absent, while a
 * missing payment id list throws IllegalStateException.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.BaseFragmentActivity;

public final class SelectPaymentOrderActivity extends BaseFragmentActivity {

    /**
     * Single shared factory instance.
     */
    public static final IntentFactory launcher = new IntentFactory(null);

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * accountNum and creditLineId may be null. The boxed Long is stored as a Serializable
         * extra.
         */
        public final Intent createIntent(Context ctx, String accountNum, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
            Intent intent = new Intent(ctx, SelectPaymentOrderActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT", accountNum);
            intent.putExtra("EXTRA_KEY_CREDIT_LINE_ID", creditLineId);
            intent.putStringArrayListExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds);
            intent.putExtra("EXTRA_KEY_IS_SELECTABLE_MODE", isSelectableMode);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected Fragment createFragment() {
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_ACCOUNT");
        Intent intent = getIntent();
        Bundle extras;
        Long l;
        if (intent != null && (extras = intent.getExtras()) != null) {
            // Bundle.getLong returns 0 for a missing or null entry. A null creditLineId from
            // createIntent therefore arrives as 0, and l stays null only when the intent has no
            // extras.
            l = extras.getLong("EXTRA_KEY_CREDIT_LINE_ID");
        } else {
            l = null;
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                // Required: without it createFragment throws instead of building the fragment.
                ArrayList<String> stringArrayList = extras2.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
                if (stringArrayList != null) {
                    Intent intent3 = getIntent();
                    if (intent3 != null) {
                        Bundle extras3 = intent3.getExtras();
                        if (extras3 != null) {
                            // getBoolean returns false when the flag is missing.
                            boolean z = extras3.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE");
                            return SelectPaymentOrderFragment.factory.newInstance(stringExtra, l, stringArrayList, z);
                        }
                    }
                    throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_IS_SELECTABLE_MODE");
                }
            }
        }
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
    }
}
