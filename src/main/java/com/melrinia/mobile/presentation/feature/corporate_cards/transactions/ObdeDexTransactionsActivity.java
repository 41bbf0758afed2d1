/*
 * Hosts the corporate card transactions fragment in a single-fragment activity.
 * Companion.createIntent packs the card id, account id and blocked flag into extras, and
 * createFragment reads them back under the same three keys to build the fragment.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import host.BaseFragmentActivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class ObdeDexTransactionsActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        // The card id and account are read through extension helpers, while the status flag is
        // read directly and falls back to false when the extra is absent.
        return ObdeDexTransactionsFragment.Companion.newInstance(
            ActivityExtensionsKt.longExtra(this, "EXTRA_KEY_CARD_ID"),
            ActivityExtensionsKt.stringExtra(this, "EXTRA_KEY_CARD_ACCOUNT"),
            getIntent()
                .getBooleanExtra("EXTRA_KEY_CARD_STATUS", false)
        );
    }

    public static final class Companion {
        private Companion() {
            // non instantiable
        }

        @NotNull
        public final Intent createIntent(
            @NotNull Context ctx,
            long cardId,
            @NotNull String accountId,
            boolean isCardBlocked
        ) {
            Intent intent = new Intent(ctx, ObdeDexTransactionsActivity.class);
            // These key names must match the ones read in createFragment, or the fragment receives
            // default values.
            intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
            intent.putExtra("EXTRA_KEY_CARD_ACCOUNT", accountId);
            intent.putExtra("EXTRA_KEY_CARD_STATUS", isCardBlocked);
            return intent;
        }
    }
}
