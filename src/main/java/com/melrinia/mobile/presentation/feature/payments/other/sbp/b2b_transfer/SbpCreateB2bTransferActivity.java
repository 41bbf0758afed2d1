package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the B2B transfer by SBP ({@link B2bTransferFragment}) for the QR code (payment link) id
 * given in the intent.
 */
public final class SbpCreateB2bTransferActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_KEY_QR_ID = "EXTRA_KEY_QR_ID";
    private static final String EXTRA_KEY_RETURN_TO_NAVIGATION = "EXTRA_KEY_RETURN_TO_NAVIGATION";

    @Override
    protected Fragment createFragment() {
        String qrId = getIntent().getStringExtra(EXTRA_KEY_QR_ID);
        if (qrId == null) {
            throw new IllegalStateException("Не передан обязательный параметр " + EXTRA_KEY_QR_ID);
        }
        return B2bTransferFragment.Companion.newInstance(qrId,
                getIntent().getBooleanExtra(EXTRA_KEY_RETURN_TO_NAVIGATION, false));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * returnToNavigation: when the transfer ends, bring the main screen back to the front
         * (instead of only closing this screen).
         */
        public final Intent createIntent(Context context, String qrId, boolean returnToNavigation) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(qrId, "qrId");
            return new Intent(context, SbpCreateB2bTransferActivity.class)
                    .putExtra(EXTRA_KEY_QR_ID, qrId)
                    .putExtra(EXTRA_KEY_RETURN_TO_NAVIGATION, returnToNavigation);
        }

        /** Kotlin's default-argument form: mask bit 4 leaves returnToNavigation at its default, false. */
        public static Intent createIntentDefault(Companion companion, Context context, String qrId, boolean returnToNavigation, int mask, Object marker) {
            return companion.createIntent(context, qrId, (mask & 4) != 0 ? false : returnToNavigation);
        }
    }
}
