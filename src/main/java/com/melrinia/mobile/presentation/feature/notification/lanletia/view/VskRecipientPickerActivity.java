/*
 * Screen where the user connects, skips or postpones VSK push registration, with the connect
 * button gated on a push-store check. The layout comes from VskRecipientPickerBindingInflater
 * through BindingActivity. Each onResume reruns refreshRecipientState, which disposes the earlier
 * check, subscribes to CheckRuStorePushUseCase and sets the connect, postpone, hint and download
 * views from the resulting state or error. Every button except download finishes the screen, so
 * StartVskActivity gets its result. Only postpone sets code 100.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view;

import app.binding.ActivityVskRecipientPickerBinding;
import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;
import util.DialogHost;
import app.usecase.UseCase2;
import app.platform.InstallerInfo;
import app.preferences.PostponeStore;
import app.resource.ids.PushConfig;
import app.resource.ids.PushProvider;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.ui.base.BindingActivity;
import app.ui.util.IntentHelper;
import app.usecase.CheckRuStorePushUseCase;
import app.usecase.RuStoreState;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melrinia.mobile.presentation.feature.notification.lanletia.service.LanletiaRegistrationService;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VskRecipientPickerActivity extends BindingActivity<ActivityVskRecipientPickerBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the current state-check subscription. It is replaced on each resume and disposed in
     * onDestroy.
     */
    private Disposable stateDisposable;

    public VskRecipientPickerActivity() {
        super(VskRecipientPickerBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once here and captured by the skip handler.
        final PostponeStore postponeStore = new PostponeStore(this);
        ActivityVskRecipientPickerBinding binding = this.getBinding();
        this.setSupportActionBar(binding.toolbar);
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            // There is no up arrow, so the screen is left only through the buttons or back.
            ab.setDisplayHomeAsUpEnabled(false);
        }

        binding.btnConnect.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Starts the registration service and closes without setResult, so the caller gets
                // RESULT_CANCELED and does not open the provider screen.
                LanletiaRegistrationService.Companion.start(VskRecipientPickerActivity.this, new Intent(VskRecipientPickerActivity.this, LanletiaRegistrationService.class));
                VskRecipientPickerActivity.this.finishScreen();
            }
        }));
        binding.btnSkip.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Saves the skip in PostponeStore before closing. The result stays
                // RESULT_CANCELED.
                postponeStore.setSkipped(true);
                VskRecipientPickerActivity.this.finishScreen();
            }
        }));
        binding.btnPostpone.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Code 100 is the value StartVskActivity.onPickerResult checks before opening
                // NotificationProviderVskActivity.
                VskRecipientPickerActivity.this.setResult(100);
                VskRecipientPickerActivity.this.finishScreen();
            }
        }));
        binding.btnDownloadRustore.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Opens an external link and keeps this screen open, so coming back triggers
                // onResume and a fresh state check.
                IntentHelper.openUrl$default(IntentHelper.INSTANCE, VskRecipientPickerActivity.this, "https://trk.mail.ru/c/fd4xl1", false, 4, null);
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking again on every resume picks up an install made while the user was away, for
        // example after pressing download.
        this.refreshRecipientState();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a pending check from updating the binding after destruction.
        if (this.stateDisposable != null) {
            this.stateDisposable.dispose();
        }
        super.onDestroy();
    }

    private final void finishScreen() {
        this.finish();
    }

    private final void refreshRecipientState() {
        Context applicationContext = this.getApplicationContext();
        // The use case is built on the application context through InstallerInfo, and its Single
        // goes through RxUtils.applySchedulers before the subscription.
        Single vstochkaSingle = RxUtils.applySchedulers(UseCase2.execute$default(new CheckRuStorePushUseCase(new InstallerInfo(applicationContext)), null, 1, null));
        final Function1 stateFunction = new Function1<RuStoreState, Unit>() {
            @Override
            public Unit invoke(RuStoreState ruStoreState) {
                // A null state is rejected with IllegalArgumentException. A constant other than
                // the three handled below throws NoWhenBranchMatchedException.
                if (ruStoreState == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                switch (ruStoreState) {
                    // For NO_NEED and READY, connect is enabled and the postpone button, hint text
                    // and download button are hidden.
                    case NO_NEED:
                    case READY: {
                        ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnConnect.setEnabled(true);
                        Button postpone = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnPostpone;
                        ViewExtensions.setVisible(postpone, false);
                        TextView ruStoreText = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).tvRuStore;
                        ViewExtensions.setVisible(ruStoreText, false);
                        Button download = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnDownloadRustore;
                        ViewExtensions.setVisible(download, false);
                        break;
                    }
                    // For NO_INSTALL, connect is disabled and the postpone, hint and download
                    // views are shown, so the user can install or postpone.
                    case NO_INSTALL: {
                        ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnConnect.setEnabled(false);
                        Button postpone = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnPostpone;
                        ViewExtensions.setVisible(postpone, true);
                        TextView ruStoreText = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).tvRuStore;
                        ViewExtensions.setVisible(ruStoreText, true);
                        Button download = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnDownloadRustore;
                        ViewExtensions.setVisible(download, true);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;
            }
        };
        final Consumer onState = value -> stateFunction.invoke(value);
        final Function1 errorFunction = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                DialogHost.tagOf(VskRecipientPickerActivity.this);
                // With PushProvider.RUSTORE, a failed check shows a toast and lays out the screen
                // as for NO_INSTALL. With any other provider, connect is simply enabled.
                if (PushConfig.current == PushProvider.RUSTORE) {
                    ContextExtensionsKt.showToast$default(VskRecipientPickerActivity.this, ResourceIds2.ruStoreCheckFailed, 0, 2, null);
                    ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnConnect.setEnabled(false);
                    Button postpone = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnPostpone;
                    ViewExtensions.setVisible(postpone, true);
                    TextView ruStoreText = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).tvRuStore;
                    ViewExtensions.setVisible(ruStoreText, true);
                    Button download = ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnDownloadRustore;
                    ViewExtensions.setVisible(download, true);
                } else {
                    ((ActivityVskRecipientPickerBinding) VskRecipientPickerActivity.this.getBinding()).btnConnect.setEnabled(true);
                }

                return Unit.INSTANCE;
            }
        };
        // Disposing the previous check stops repeated resumes from leaving several subscriptions
        // updating the same views.
        if (this.stateDisposable != null) {
            this.stateDisposable.dispose();
        }
        Disposable disposable = vstochkaSingle.subscribe(onState, error -> errorFunction.invoke(error));
        // This activity keeps a reference to dispose the subscription.
        this.stateDisposable = disposable;
        DialogHost.tagOf(disposable);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * StartVskActivity copies this intent and adds CLEAR_TOP and SINGLE_TOP before launching
         * it for a result.
         */
        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, VskRecipientPickerActivity.class);
        }
    }
}
