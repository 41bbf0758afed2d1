/*
 * Hosts the payment link screen and builds its fragment from a document id carried in the launch
 * intent. The Companion's createIntent puts the id under EXTRA_DOC_ID, and createFragment reads it
 * back.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/** Screen that shows an SBP payment link (a B2B QR code reference): hosts SbpB2BPaymentLinkViewFragment for the document id. */
public final class SbpB2BPaymentLinkViewActivity extends BaseFragmentActivity {
    /**
     * Single instance, so callers write SbpB2BPaymentLinkViewActivity.Companion.createIntent.
     */
    public static final Companion Companion = new Companion();

    private static final String EXTRA_DOC_ID = "EXTRA_KEY_DOC_ID";

    @Override
    protected Fragment createFragment() {
        String docId = getIntent().getStringExtra(EXTRA_DOC_ID);
        // Without the id there is nothing to show, so a launch that skipped createIntent fails
        // here with an IllegalStateException naming the key.
        if (docId == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_DOC_ID);
        }
        return SbpB2BPaymentLinkViewFragment.Companion.newInstance(docId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx, String docId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(docId, "docId");
            return new Intent(ctx, SbpB2BPaymentLinkViewActivity.class).putExtra(EXTRA_DOC_ID, docId);
        }

        /** createIntent under the name the events feed uses. */
        public final Intent newIntent(Context ctx, String docId) {
            return createIntent(ctx, docId);
        }
    }
}
