/*
 * Hosts the detail screen of one corporate card transaction. createIntent splits a
 * CardTransactionInfo into four string extras, and createFragment reads them back, rebuilds the
 * info and hands it to TransactionInfoFragment.newInstance. The keys in both methods must match
 * each other, and they are the same strings the fragment uses for its arguments.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import host.BaseFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/** Hosts the details of one corporate card transaction (TransactionInfoFragment) given by createIntent. */
public final class CardTransactionInfoActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        // The constructor order is cardId, cardNumber, transactionId, accountCurrency. All four
        // are strings, so two reads swapped here would swap those fields without any compile
        // error.
        return TransactionInfoFragment.Companion.newInstance(new CardTransactionInfo(
            ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_CARD_ID"),
            ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_CARD_NUMBER"),
            ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_TRANSACTION_ID"),
            ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_ACCOUNT_CURRENCY")));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The details screen of the transaction info (createFragment reads the extras back). */
        public final Intent createIntent(Context ctx, CardTransactionInfo info) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(info, "info");
            Intent intent = new Intent(ctx, CardTransactionInfoActivity.class);
            intent.putExtra("EXTRA_KEY_CARD_ID", info.getCardId());
            intent.putExtra("EXTRA_KEY_CARD_NUMBER", info.getCardNumber());
            intent.putExtra("EXTRA_KEY_TRANSACTION_ID", info.getTransactionId());
            intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", info.getAccountCurrency());
            return intent;
        }
    }
}
