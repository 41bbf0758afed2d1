/*
 * Picks the first VSK screen. If the push provider is FIREBASE and the services check fails,
 * onCreate shows a blocking dialog that leads to PIN entry. Otherwise launchNextScreen opens
 * NotificationProviderVskActivity when a VSK token is stored, or launches
 * VskRecipientPickerActivity for a result. onPickerResult opens the provider screen only for
 * result code 100, which the picker sets from its postpone button. It closes this screen in every
 * case.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.graph.AppGraph;
import app.resource.ids.PushConfig;
import app.resource.ids.PushProvider;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StyleRes;
import app.services.ServicesChecker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity.NotificationProviderVskActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StartVskActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Registered at construction because the AndroidX result API must be registered before the
     * activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> pickerLauncher;

    public StartVskActivity() {
        this.pickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> this.onPickerResult(result));
    }

    private final void launchNextScreen() {
        // With a token, the picker is skipped and this screen closes at once. Without one, this
        // screen stays open until the picker returns a result.
        if (AppGraph.INSTANCE.getComponent().vskToken().get() != null) {
            this.startActivity(NotificationProviderVskActivity.Companion.createIntent(this));
            this.closeScreen();
        } else {
            Intent intent = new Intent(VskRecipientPickerActivity.Companion.createIntent(this));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.pickerLauncher.launch(intent);
        }
    }

    /**
     * The dialog cannot be cancelled. Its button opens PIN entry with default arguments and
     * finishes this screen, so the VSK flow is not entered.
     */
    private final void showFirebaseDialog() {
        (new AlertDialog.Builder(this, StyleRes.alertDialog)).setMessage(ResourceIds2.pushServicesUnavailable).setCancelable(false)
                .setPositiveButton(ResourceIds2.continueLabel, (DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Intent intent = PinEnterActivity.Companion.createIntent$default(PinEnterActivity.Companion, StartVskActivity.this, null, null, 6, null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        StartVskActivity.this.startActivity(intent);
                        StartVskActivity.this.finish();
                    }
                })).create().show();
    }

    public final void closeScreen() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PushConfig.current == PushProvider.FIREBASE && !ServicesChecker.INSTANCE.isAvailable(this)) {
            this.showFirebaseDialog();
        } else {
            this.launchNextScreen();
        }
    }

    private final void onPickerResult(ActivityResult result) {
        // Only code 100 opens the provider screen. RESULT_CANCELED, which is returned after
        // connect, skip or back, just closes this screen.
        if (result.getResultCode() == 100) {
            this.startActivity(NotificationProviderVskActivity.Companion.createIntent(this));
        }

        this.closeScreen();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Plain explicit intent with no extras.
         */
        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, StartVskActivity.class);
        }
    }
}
