/*
 * Hosts the clients filter screen as a single fragment. A caller builds the launch Intent with
 * Launcher.createIntent, which stores the ClientsFilterParam under "EXTRA_KEY_FILTER_CATEGORY",
 * and createFragment reads it back to build ClientsFilterFragment with the same parameter. The
 * activity keeps no state of its own; the fragment sets the result and finishes it.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.filter2.ClientsFilterParam;
import host.BaseFragmentActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientsFilterActivity extends BaseFragmentActivity {

    public static final Launcher launcher = new Launcher(null);

    @Override
    protected Fragment createFragment() {
        ClientsFilterParam filterParam;
        // From API 33 the typed getParcelableExtra overload is used; older versions use the
        // untyped call plus an instanceof check, so an extra of another type becomes null instead
        // of causing a ClassCastException.
        if (Build.VERSION.SDK_INT >= 33) {
            filterParam = getIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", (Class<ClientsFilterParam>) ClientsFilterParam.class);
        } else {
            Object parcelableExtra = getIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            if (!(parcelableExtra instanceof ClientsFilterParam)) {
                parcelableExtra = null;
            }
            filterParam = (ClientsFilterParam) parcelableExtra;
        }
        if (filterParam != null) {
            return ClientsFilterFragment.factory.newInstance(filterParam);
        }
        // A missing or wrongly typed extra stops the screen with IllegalStateException as soon as
        // the fragment is requested.
        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_FILTER_CATEGORY").toString());
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Both arguments must be non-null, and the key must match the one createFragment reads.
         */
        public final Intent createIntent(Context ctx, ClientsFilterParam filterParam) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(filterParam, "filterParam");
            Intent intent = new Intent(ctx, ClientsFilterActivity.class);
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam);
            return intent;
        }
    }
}
