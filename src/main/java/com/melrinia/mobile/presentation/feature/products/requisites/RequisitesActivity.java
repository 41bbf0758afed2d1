/*
 * Hosts the account requisites screen. Other screens build an Intent that carries the account id.
 * When the activity creates its fragment, it reads that id back and opens the requisites fragment
 * with its toolbar options enabled.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import app.binding2.ActivityExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Активити для отображение реквизитов счета
 */
public final class RequisitesActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        String accountId = ActivityExtensionsKt.getRequiredStringExtra(this, ACCOUNT_ID);

        // Mask 4 keeps the TRUE passed here for enableOptions and replaces the tab with null, so
        // the tab entry in the fragment arguments is null.
        return RequisitesFragment.Companion.newInstance$default(RequisitesFragment.companion, accountId, Boolean.TRUE, null, 4, null);
    }

    //region Передача данных
    private static final String ACCOUNT_ID = "ACCOUNT_ID";

    public static final Launcher companion = new Launcher(null);

    /** The launcher under the type and name other screens use. */
    public static final Companion Companion = new Companion();

    /**
     * Delegates to the Launcher instance, so both entry points produce the same Intent.
     */
    public static final class Companion {
        Companion() {
        }

        public final Intent createIntent(Context ctx, String accountId) {
            return companion.createIntent(ctx, accountId);
        }
    }

    public static final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        public Intent createIntent(Context ctx, String accountId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intent intent = new Intent(ctx, RequisitesActivity.class);
            // The literal key equals ACCOUNT_ID, the key that createFragment reads back.
            intent.putExtra("ACCOUNT_ID", accountId);
            return intent;
        }
    }
    //endregion
}
