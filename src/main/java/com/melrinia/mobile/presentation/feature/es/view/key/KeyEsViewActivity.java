/*
 * Hosts the detail screen for one key, which arrives as a KeyTimestamp parcelable. Callers build
 * the launch intent through the companion, which stores the key under the extra EXTRA_KEY_PARAM.
 * The overridden createFragment reads that same extra back and hands it to KeyEsViewFragment's
 * factory. The extra name must match on both sides, or the screen cannot build its fragment.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;

import app.keys.model.KeyTimestamp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEsViewActivity extends BaseFragmentActivity {
    public static final Companion companion = new Companion(null);
    /** The same companion under the name other screens use. */
    public static final Companion Companion = companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /** The same as getCallingIntent. */
        public final Intent createIntent(Context ctx, KeyTimestamp param) {
            return getCallingIntent(ctx, param);
        }

        public final Intent getCallingIntent(Context ctx, KeyTimestamp param) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(param, "param");
            Intent intent = new Intent(ctx, KeyEsViewActivity.class);
            intent.putExtra("EXTRA_KEY_PARAM", param);
            return intent;
        }
    }

    @Override
    protected Fragment createFragment() {
        KeyEsViewFragment.Companion companion2 = KeyEsViewFragment.companion;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        // API 33 added the typed getParcelableExtra. Older releases use the untyped form, so the
        // result is type-checked by hand and anything that is not a KeyTimestamp becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM", KeyTimestamp.class);
        } else {
            Parcelable parcelableExtra2 = intent.getParcelableExtra("EXTRA_KEY_PARAM");
            if (!(parcelableExtra2 instanceof KeyTimestamp)) {
                parcelableExtra2 = null;
            }
            parcelableExtra = (KeyTimestamp) parcelableExtra2;
        }
        // A missing or wrongly typed extra ends in IllegalStateException, so the activity needs an
        // intent built by getCallingIntent or createIntent.
        if (parcelableExtra != null) {
            return companion2.newInstance((KeyTimestamp) parcelableExtra);
        }
        throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_PARAM".toString());
    }
}
