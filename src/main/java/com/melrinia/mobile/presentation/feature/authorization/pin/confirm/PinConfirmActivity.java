/*
 * PIN entry screen driven by a PinPresenter. The custom keyboard appends or removes characters on
 * the PIN indicator, whose change listener hands new values to the presenter, and cancel goes
 * straight to the presenter. The presenter is injected through the component, attached in
 * onPostCreate and detached in onDestroy. It answers through the PinView methods to report
 * attempts left or errors (both hide the keyboard and clear the entered PIN), toggle the
 * fingerprint row and its state, show a dialog and set the activity result.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import kotlin.Unit;

import util.DialogHost;

import app.error.AppError;

import dialog.AlertDialogFragment;

import databinding.ActivityPinConfirmBinding;
import app.binding2.ResourcesKt;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.resource.ids.DrawableRes;
import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingActivity;
import app.ui.pin.PinPresenter;
import app.ui.pin.PinView;
import util.KeyboardUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PinConfirmActivity extends BindingActivity<ActivityPinConfirmBinding> implements PinView {
    public static final PinConfirmActivity.Companion Companion2 = new PinConfirmActivity.Companion(null);
    public static final int PIN_LENGTH = 8;
    public PinPresenter presenter;

    public PinConfirmActivity() {
        super(PinConfirmInflater.INSTANCE);
    }

    /**
     * Appends the pressed character to the indicator's current value, e.g. "12" and '3' give
     * "123".
     */
    private static final Unit appendDigit(ActivityPinConfirmBinding activityPinConfirmBinding, char c) {
        PinInputIndicator pinInputIndicator = activityPinConfirmBinding.pinInput;
        pinInputIndicator.setPinValue(pinInputIndicator.getPinValue() + c);

        return Unit.INSTANCE;
    }

    /**
     * Drops the last character; on an empty value dropLast returns an empty string, so backspace
     * leaves it unchanged.
     */
    private static final Unit deleteDigit(ActivityPinConfirmBinding activityPinConfirmBinding) {
        PinInputIndicator pinInputIndicator = activityPinConfirmBinding.pinInput;
        pinInputIndicator.setPinValue(StringsKt.dropLast(pinInputIndicator.getPinValue(), 1));
        return Unit.INSTANCE;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Injection fills the presenter that getPresenter and onCreate rely on.
        appComponent.pinConfirmComponent().inject(this);
    }

    public final PinPresenter getPresenter() {
        PinPresenter pinPresenter = this.presenter;
        if (pinPresenter != null) {
            return pinPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setBiometricVisible(boolean z) {
        LinearLayout layoutFingerprint = ((ActivityPinConfirmBinding) getBinding()).layoutFingerprint;
        Intrinsics.checkNotNullExpressionValue(layoutFingerprint, "layoutFingerprint");
        ViewExtensions.setVisible(layoutFingerprint, z);
    }

    /**
     * Hides the soft keyboard from the PIN input and builds the attempts message from the plural
     * and text resources with count i, which is also the format argument (e.g. 2). It then shows
     * the message and empties the entered PIN for the next try.
     */
    @Override
    public void showAttemptsLeft(int i) {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        PinInputIndicator pinInput = ((ActivityPinConfirmBinding) getBinding()).pinInput;
        Intrinsics.checkNotNullExpressionValue(pinInput, "pinInput");
        keyboardUtils.hideKeyboard(pinInput);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        String stringOrQuantity = ResourcesKt.getStringOrQuantity(resources, PluralRes.pin_attempts_left, ResourceIds2.pin_attempts_left_text, i, Integer.valueOf(i));
        showMessage(stringOrQuantity);
        ((ActivityPinConfirmBinding) getBinding()).pinInput.setPinValue("");
    }

    @Override
    public void clearPin() {
        finish();
    }

    /**
     * Shows a confirmation dialog with a title, a message and one button text, and attaches
     * function0 as its action; the fragment tag comes from DialogHost.tagOf.
     */
    @Override
    public void setResendListener(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "actionListener");
        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion2;
        String string = getString(ResourceIds2.pin_confirm_dialog_title);
        String string2 = getString(ResourceIds2.pin_confirm_dialog_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        AlertDialogFragment alertDialogFragmentNewInstance = companion.newInstance(string, string2, getString(ResourceIds2.pin_confirm_dialog_button), false);
        alertDialogFragmentNewInstance.setActionListener(function0);
        alertDialogFragmentNewInstance.show(getSupportFragmentManager(), DialogHost.tagOf(alertDialogFragmentNewInstance));
    }

    /**
     * Reports the outcome to the caller. Success returns RESULT_OK (-1) and adds str to the
     * launching intent when str is non-null; failure returns RESULT_CANCELED (0). The same intent
     * is sent back as result data in both cases.
     */
    @Override
    public void setPinSaved(boolean z, String str) {
        if (z && str != null) {
            getIntent().putExtra("OAjo9Q512JKAg623Ge5N", str);
        }
        setResult(z ? -1 : 0, getIntent());
    }

    /**
     * Switches the fingerprint icon and its label together between their on and off variants.
     */
    @Override
    public void setLoading(boolean z) {
        ((ActivityPinConfirmBinding) getBinding()).ivFingerprint.setImageResource(z ? DrawableRes.ic_pin_state_on : DrawableRes.ic_pin_state_off);
        ((ActivityPinConfirmBinding) getBinding()).tvFingerprint.setText(getString(z ? ResourceIds2.pin_state_on : ResourceIds2.pin_state_off));
    }

    /**
     * Same reset as showAttemptsLeft (keyboard hidden, PIN emptied) before the base class shows
     * the error.
     */
    @Override
    public void showError(AppError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        PinInputIndicator pinInput = ((ActivityPinConfirmBinding) getBinding()).pinInput;
        Intrinsics.checkNotNullExpressionValue(pinInput, "pinInput");
        keyboardUtils.hideKeyboard(pinInput);
        ((ActivityPinConfirmBinding) getBinding()).pinInput.setPinValue("");

        showErrorMessage(exception);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final ActivityPinConfirmBinding activityPinConfirmBinding = (ActivityPinConfirmBinding) getBinding();
        // getPresenter is called here, so the presenter must already be injected when this body
        // runs, or it throws.
        activityPinConfirmBinding.keyboard.setCancelClickListener(new CancelClickFunction(getPresenter()));
        activityPinConfirmBinding.pinInput.setOnPinChangeListener(new PinChangeFunction(getPresenter()));
        // Keyboard characters and backspace edit the indicator directly; only cancel and the
        // indicator's value changes reach the presenter.
        activityPinConfirmBinding.keyboard.setCharacterClickListener(d -> appendDigit(activityPinConfirmBinding, (char) d));
        activityPinConfirmBinding.keyboard.setBackspaceClickListener(() -> deleteDigit(activityPinConfirmBinding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Attached only after onCreate has wired every listener.
        getPresenter().attachView(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
