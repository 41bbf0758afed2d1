/*
 * Activity shell for the corporate card statement screen; its only work is turning two required
 * intent extras into a configured fragment.
 */
package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import host.BaseFragmentActivity;

/**
 * Hosts ObdeDexStatementFragment. The account id and open date travel from createIntent through
 * the launch intent into the fragment's arguments.
 */
public final class ObdeDexStatementActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        // These keys must match the ones written in createIntent, and they are also the argument
        // keys the fragment reads in injectComponent, so a rename has to touch all three places.
        String accountId = ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_ACCOUNT_ID");
        String openDate = ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_OPEN_DATE");
        return ObdeDexStatementFragment.Companion.newInstance(accountId, openDate);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Use this to start the screen so that both extras createFragment requires are set.
         */
        public final Intent createIntent(Context ctx, String accountId, String openDate) {
            Intent intent = new Intent(ctx, ObdeDexStatementActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_OPEN_DATE", openDate);
            return intent;
        }

    }
}
