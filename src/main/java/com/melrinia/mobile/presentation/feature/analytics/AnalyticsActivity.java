/*
 * Builds the launch Intent for the analytics screen, then reads the same three account values back
 * when the screen starts in order to create its fragment. Callers use either the launcher field or
 * Companion, which forwards to it. Both write the account id, name and currency under fixed keys,
 * and createFragment reads those same keys with getRequiredStringExtra, so the key strings in both
 * places must stay identical.
 */
package com.melrinia.mobile.presentation.feature.analytics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;
import host.BaseFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsActivity extends BaseFragmentActivity {

    public static final AnalyticsLauncher launcher = new AnalyticsLauncher();

    /** The launcher under the type and name other screens use. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        Companion() {
        }

        public final Intent createIntent(Context ctx, String accountId, String accountName, String accountCurrency) {
            return launcher.createIntent(ctx, accountId, accountName, accountCurrency);
        }
    }

    public static final class AnalyticsLauncher {
        public final Intent createIntent(Context ctx, String accountId,
                                         String accountName, String accountCurrency) {
            // All four arguments are checked for null up front, so a missing account value fails
            // at the caller and not later when the screen reads its extras.
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            Intent intent = new Intent(ctx, AnalyticsActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            intent.putExtra("EXTRA_KEY_ACCOUNT_NAME", accountName);
            intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency);
            return intent;
        }

    }

    @Override
    protected Fragment createFragment() {
        // Extras are read in the order id, name, currency to match newInstance's parameter order.
        // All three are Strings, so swapping two of them, for example passing the currency as the
        // name, would compile and fail silently.
        String accountId = ActivityExtensionsKt.getRequiredStringExtra(this, "EXTRA_KEY_ACCOUNT_ID");
        String accountName = ActivityExtensionsKt.getRequiredStringExtra(this,
                "EXTRA_KEY_ACCOUNT_NAME");
        String accountCurrency = ActivityExtensionsKt.getRequiredStringExtra(this,
                "EXTRA_KEY_ACCOUNT_CURRENCY");
        return AnalyticsFragment.Companion.newInstance(accountId, accountName, accountCurrency);
    }
}
