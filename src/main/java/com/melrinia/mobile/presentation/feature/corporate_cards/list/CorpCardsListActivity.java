/*
 * Hosts the corporate card list of one account. createIntent stores the account id under
 * EXTRA_KEY_ACCOUNT_ID, and createFragment reads it back and hands it to
 * MelsaTraListFragment.newInstance.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import host.BaseFragmentActivity;

/** Hosts the corporate cards list (MelsaTraListFragment) of the account given by createIntent. */
public final class CorpCardsListActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        // The key must match the one createIntent writes, or the required read finds no value.
        return MelsaTraListFragment.Companion.newInstance(ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_ACCOUNT_ID"));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The cards of the account productId. */
        public final Intent createIntent(Context ctx, String productId) {
            Intent intent = new Intent(ctx, CorpCardsListActivity.class);
            // productId is stored as the account id that the list presenter later sends to
            // getCorpCards.
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", productId);
            return intent;
        }
    }
}
