/*
 * Hosts the fingerprint setup fragment for a sign key. Callers build the launch intent through
 * either intent method, which all end in Companion.createIntent and put the SignKeyParam under
 * "EXTRA_KEY_SIGN_KEY_PARAM". createFragment reads that parameter back and hands it to the
 * fragment's newInstance, so the fragment always starts with it.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import signkey.SignKeyParam;

public final class SetFingerprintEsPasswordActivity extends BaseFragmentActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** Companion.createIntent as a static member (the letter form calls it on the class). */
    public static Intent createIntent(Context ctx, SignKeyParam signKeyParam) {
        return Companion.createIntent(ctx, signKeyParam);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** createIntent under the name the events feed uses. */
        public final Intent newIntent(Context ctx, SignKeyParam signKeyParam) {
            return createIntent(ctx, signKeyParam);
        }

        /**
         * The extra name must match the one createFragment reads; renaming one without the other
         * makes every launch fail.
         */
        public final Intent createIntent(Context ctx, SignKeyParam signKeyParam) {
            Intent intent = new Intent(ctx, SetFingerprintEsPasswordActivity.class);
            intent.putExtra("EXTRA_KEY_SIGN_KEY_PARAM", signKeyParam);
            return intent;
        }
    }

    @Override
    protected Fragment createFragment() {
        SetFingerprintEsPasswordFragment.SetFingerprintEsPasswordFragmentCompanion companion = SetFingerprintEsPasswordFragment.Companion;
        Intent intent = getIntent();
        SignKeyParam parcelableExtra;
        // The typed getParcelableExtra overload is only available from API 33
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_SIGN_KEY_PARAM", SignKeyParam.class);
        } else {
            Parcelable parcelable = intent.getParcelableExtra("EXTRA_KEY_SIGN_KEY_PARAM");
            // On older APIs any Parcelable may come back; a value of another type becomes null and
            // ends in the exception below.
            parcelableExtra = parcelable instanceof SignKeyParam ? (SignKeyParam) parcelable : null;
        }
        if (parcelableExtra != null) {
            return companion.newInstance(parcelableExtra);
        }
        // Thrown when the activity was started without a SignKeyParam, for example by an intent
        // not built through createIntent.
        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_SIGN_KEY_PARAM").toString());
    }
}
