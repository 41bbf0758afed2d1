/*
 * Hosts the account statement screen. createIntent stores the account id in the intent under
 * EXTRA_ACCOUNT_ID, and createFragment reads it back with getRequiredStringExtra and passes it to
 * StatementFragment.newInstance.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import host.BaseFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts StatementFragment, the statement of the account whose id createIntent puts into the launch
 * intent.
 */
public final class StatementActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    /**
     * Has the same text as StatementFragment's ARG_ACCOUNT_ID but is a separate constant: this one
     * names an intent extra, the other a fragment argument.
     */
    private static final String EXTRA_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";

    @Override
    protected Fragment createFragment() {
        String accountId = ActivityExtensionsKt.getRequiredStringExtra(this, EXTRA_ACCOUNT_ID);
        return StatementFragment.Companion.newInstance(accountId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx, String accountId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intent intent = new Intent(ctx, StatementActivity.class);
            intent.putExtra(EXTRA_ACCOUNT_ID, accountId);
            return intent;
        }
    }
}
