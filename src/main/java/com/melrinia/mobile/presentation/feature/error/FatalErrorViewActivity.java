/*
 * Hosts the fatal-error screen: BaseFragmentActivity asks createFragment for its content, and this
 * activity answers with a fragment from FatalErrorFragment.Companion.newInstance, which takes no
 * arguments.
 */
package com.melrinia.mobile.presentation.feature.error;

import androidx.fragment.app.Fragment;

import host.BaseFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FatalErrorViewActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return FatalErrorFragment.Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Companion has no members, and the marker constructor only forwards to the private one, so
     * passing null here is harmless.
     */
    public static final Companion Companion = new Companion(null);
}
