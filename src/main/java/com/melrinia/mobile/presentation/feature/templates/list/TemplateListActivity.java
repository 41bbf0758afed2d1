/*
 * Hosts the template list screen. The launcher builds an Intent that carries an edit-mode flag,
 * and when the base activity asks for its fragment, createFragment reads that flag back and passes
 * it to the fragment factory.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import host.BaseFragmentActivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TemplateListActivity extends BaseFragmentActivity {
    private static final String KEY_IS_IN_EDIT_MODE = "KEY_IS_IN_EDIT_MODE";

    public static final TemplateListActivity.LAUNCHER LAUNCHER = new TemplateListActivity.LAUNCHER(null);

    @Override
    protected Fragment createFragment() {
        // A missing extra reads as false, so an Intent built without the flag opens the list with
        // edit mode off.
        return TemplateListFragment.FACTORY.newInstance(getIntent()
                .getBooleanExtra(KEY_IS_IN_EDIT_MODE, false));
    }

    public static final class LAUNCHER {
        /**
         * The marker is ignored; it only gives the public constructor a signature different from
         * the private one.
         */
        public LAUNCHER(DefaultConstructorMarker marker) {
            this();
        }

        private LAUNCHER() {}

        // Default-argument bridge: bit 1 of the mask selects the default for isInEditMode
        public static Intent createIntent$default(TemplateListActivity.LAUNCHER launcher, Context ctx, boolean isInEditMode,
                int mask, Object marker) {
            // With mask 2, false is used whatever isInEditMode holds; with mask 0, the passed
            // value is kept. The marker is never read.
            return launcher.createIntent(ctx, (mask & 2) != 0 ? false : isInEditMode);
        }

        public final Intent createIntent(Context ctx, boolean isInEditMode) {
            Intent intent = new Intent(ctx, TemplateListActivity.class);
            intent.putExtra(KEY_IS_IN_EDIT_MODE, isInEditMode);
            return intent;
        }
    }
}
