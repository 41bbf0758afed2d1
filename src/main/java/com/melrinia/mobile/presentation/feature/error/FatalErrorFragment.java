/*
 * Inflates the fatal error layout and wires its restart button once the view exists. The restart
 * asks the package manager for the app's launcher intent and starts it from the application
 * context in a new, cleared task, then finishes the hosting activity whether or not an intent was
 * found.
 */
package com.melrinia.mobile.presentation.feature.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fatal error screen's page: says the app cannot go on and offers a restart, which starts the
 * app from its launcher entry in a fresh task and closes this screen.
 */
public final class FatalErrorFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments, so the fragment reads nothing from a bundle.
         */
        public final FatalErrorFragment newInstance() {
            return new FatalErrorFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fatal_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fatal_error_restart).setOnClickListener(v -> restart());
    }

    private final void restart() {
        FragmentActivity activity = requireActivity();
        Context context = activity.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher entry; then
        // nothing starts, but the activity still finishes below.
        if (launch != null) {
            // NEW_TASK is required to start an activity from an application context, and together
            // with CLEAR_TASK it empties the existing task before the launcher activity opens, so
            // no earlier screen of the app remains beneath it.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
        activity.finish();
    }
}
