package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import host.BaseFragmentActivity;

/** Hosts the corporate card info screen (CardInfoFragment) of the card given by createIntent. */
public final class ObdeDexInfoActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        return CardInfoFragment.Companion.newInstance(ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_CARD_ID"));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The info screen of the card cardId (createFragment reads the extra back). */
        public final Intent createIntent(Context ctx, String cardId) {
            Intent intent = new Intent(ctx, ObdeDexInfoActivity.class);
            intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
            return intent;
        }
    }
}
