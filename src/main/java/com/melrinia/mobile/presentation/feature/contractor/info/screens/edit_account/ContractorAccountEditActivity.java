/*
 * Hosts the account-editing fragment. It reads EditAccountParams from the start intent, titles the
 * screen as adding or editing depending on whether an account id is present, and hands the
 * contractor and account ids to the fragment factory. Launcher writes those params under the same
 * extra key that createFragment reads, so both must change together.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import params.EditAccountParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.BaseFragmentActivity;

public final class ContractorAccountEditActivity extends BaseFragmentActivity {
    public static final Launcher launcher = new Launcher(null);
    /** The same launcher under the name other screens use. */
    public static final Launcher Companion = launcher;

    @Override
    protected Fragment createFragment() {
        Intent i = getIntent();
        Intrinsics.checkNotNullExpressionValue(i, "getIntent(...)");
        EditAccountParams params;
        // From API 33 the typed getter is used. Older versions fall back to the untyped one and
        // keep the value only if it is an EditAccountParams, so a wrong type ends like a missing
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params = i.getParcelableExtra(/* name= */ "EXTRA_KEY_PARAMS", EditAccountParams.class);
        } else {
            //noinspection deprecation
            Parcelable extra = i.getParcelableExtra(/* name= */ "EXTRA_KEY_PARAMS");
            params = extra instanceof EditAccountParams ? (EditAccountParams) extra : null;
        }

        final EditAccountParams p = params;
        if (p != null) {
            // A new account (no account id) or the one edited.
            setTitle(p.getAccountId() == null ? com.melrinia.mobile.R.string.add_account : com.melrinia.mobile.R.string.contractor_account_edit_title);
            // A new params object is built from the two ids, so the fragment does not get the
            // instance from the intent.
            return EditContractorAccountFragment.FACTORY.create(new EditAccountParams(p.getContractorId(), p.getAccountId()));
        }

        // Starting without the extra, for example from an intent not built by Launcher, fails here
        // with IllegalStateException.
        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PARAMS").toString());
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context ctx, EditAccountParams params) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(params, "params");
            Intent i = new Intent(ctx, ContractorAccountEditActivity.class);
            i.putExtra(/* name= */ "EXTRA_KEY_PARAMS", /* value= */ params);
            return i;
        }

        /** The same as createIntent. */
        public final Intent newIntent(Context ctx, EditAccountParams params) {
            return createIntent(ctx, params);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
