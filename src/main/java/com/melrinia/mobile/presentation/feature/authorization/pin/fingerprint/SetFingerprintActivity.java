/*
 * Runs the fingerprint setup step that follows a PIN login, taking the entered PIN and a
 * NavigationAction from its intent extras. An injected FingerprintEncryptionPresenter drives the
 * screen through the view methods: getPin, setFingerprintEnabled, showSuccess and close.
 * showSuccess performs the stored action, and close only finishes the activity. Attach, resume,
 * pause and detach follow the same lifecycle order as the PIN screen.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import app.binding.ActivitySetFingerprintBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import app.di.AppComponent;

import app.binding2.ViewExtensions;

import app.ui.base.BindingActivity;

import fingerprint.FingerprintEncryptionPresenter;
import fingerprint.FingerprintEncryptionView;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationAction;

/**
 * Экран настройки входа по отпечатку пальца.
 */
public final class SetFingerprintActivity extends BindingActivity<ActivitySetFingerprintBinding>
        implements FingerprintEncryptionView {

    public static final class Companion {
        private Companion() {
        }

        /**
         * All three arguments must be non-null. getPin and showSuccess read the extras back under
         * the same keys.
         */
        public final Intent createIntent(Context ctx, String pin, NavigationAction strategy) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intent intent = new Intent(ctx, SetFingerprintActivity.class);
            intent.putExtra("EXTRA_KEY_PIN", pin);
            intent.putExtra("EXTRA_KEY_STRATEGY", strategy);
            return intent;
        }
    }

    @Inject
    public FingerprintEncryptionPresenter presenter;

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public SetFingerprintActivity() {
        super(SetFingerprintActivityInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Injection takes no intent data; the PIN is read on demand through getPin.
        component.getFingerprintComponent().inject(this);
    }

    public final FingerprintEncryptionPresenter getPresenter() {
        FingerprintEncryptionPresenter fingerprintEncryptionPresenter = this.presenter;
        if (fingerprintEncryptionPresenter != null) {
            return fingerprintEncryptionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button skipButton = getBinding().btnSkip;
        Intrinsics.checkNotNullExpressionValue(skipButton, "btnSkip");
        // The skip button reaches the presenter's onSkipClicked through a bound function
        // reference.
        ViewExtensions.setOnClick(skipButton, new SetFingerprintSkipClick(getPresenter()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after the base class teardown, in the same order as the PIN screen.
        getPresenter().onViewDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fingerprint request runs while the screen is in front (the presenter's onViewResume
        // starts it, onViewPause cancels it).
        try {
            getPresenter().onViewResume();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPause() {
        getPresenter().onViewPause();
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().onViewAttached(this);
    }

    @Override
    public String getPin() {
        // Throws IllegalStateException when the extra is absent, so this screen has to be started
        // through Companion.createIntent.
        String stringExtra = getIntent().getStringExtra("EXTRA_KEY_PIN");
        if (stringExtra == null) {
            throw new IllegalStateException("Не задан обязательный параметр EXTRA_KEY_PIN");
        }
        return stringExtra;
    }

    @Override
    public void setFingerprintEnabled(boolean enabled) {
        getBinding().imageFingerprint.setImageResource(enabled ? DrawableRes.ic_fingerprint_on : DrawableRes.ic_fingerprint_off);
        TextView textView = getBinding().tvFingerprint;
        // Uses the same on/off switch as the PIN screen, but with the setup wording for the
        // enabled label.
        int i = enabled ? ResourceIds.fingerprint_setup_on : ResourceIds.fingerprint_off;
        textView.setText(getString(i));
    }

    @Override
    public void showSuccess() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelable;
        // Uses the same API 33 split as the PIN screen. If the extra is missing or of another
        // type, action is null and nothing happens, so the user stays on this screen.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = intent.getParcelableExtra("EXTRA_KEY_STRATEGY", NavigationAction.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_STRATEGY");
            parcelable = extra instanceof NavigationAction ? extra : null;
        }
        NavigationAction action = (NavigationAction) parcelable;
        if (action != null) {
            action.perform(this);
        }
    }

    @Override
    public void close() {
        // Only finishes the activity; no navigation action runs on this path.
        finish();
    }

}
