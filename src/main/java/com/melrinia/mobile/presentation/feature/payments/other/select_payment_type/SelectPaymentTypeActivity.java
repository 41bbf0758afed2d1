/*
 * Hosts SelectPaymentTypeFragment in a BaseFragmentActivity. It carries the PaymentCreateType from
 * createIntent's extra into the fragment's arguments, where the fragment reads it again under the
 * same key to build its component.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectPaymentTypeActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Reads the required PaymentCreateType under EXTRA_KEY_PAYMENT_CREATE_TYPE. From API 33 it
     * uses the typed lookup; below that it uses a type-checked cast. A missing or wrongly typed
     * extra throws IllegalStateException naming the key, so the activity has to be started through
     * createIntent.
     */
    @Override
    protected Fragment createFragment() {
        SelectPaymentTypeFragment.Companion companion = SelectPaymentTypeFragment.Companion;
        Intent intent = getIntent();
        Parcelable parcelableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE", PaymentCreateType.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE");
            parcelableExtra = (PaymentCreateType) (!(extra instanceof PaymentCreateType) ? null : extra);
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException(new StringBuilder()
                    .append("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 ")
                    .append("EXTRA_KEY_PAYMENT_CREATE_TYPE").toString().toString());
        }
        return companion.newInstance((PaymentCreateType) parcelableExtra);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final Intent createIntent(Context ctx, PaymentCreateType paymentType) {
            Intent intent = new Intent(ctx, SelectPaymentTypeActivity.class);
            // The cast picks the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in createFragment.
            intent.putExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE", (Parcelable) paymentType);
            return intent;
        }
    }
}
