/*
 * Shows the PIN entry screen and passes every user action to an injected PinPresenter, which calls
 * back through the PinView methods to set the error text and the fingerprint icon, label and
 * block, or to open dialogs and the next screen. Keypad digits and backspace edit the
 * PinInputIndicator, and only the indicator's pin-change listener forwards the value to the
 * presenter. An optional error message and deep-link parameters arrive as intent extras and go
 * into the presenter's component at injection time. The presenter is attached in onPostCreate and
 * detached in onDestroy, and it is told about each resume and pause.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import databinding.ActivityPinEnterBinding;

import app.resource.ids.DrawableRes;
import app.resource.ids.PluralRes;
import app.resource.ids.ResourceIds;

import dialogs.ConfirmDialogFactory;
import util.DialogHost;
import infodialog.InfoDialog;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import db.DeepLinkParams;

import app.di.AppComponent;

import app.binding2.ResourcesKt;
import app.binding2.ViewExtensions;

import util.KeyboardUtils;

import app.ui.base.BindingActivity;

import auth.AuthComponentProvider;

import auth.pin.PinPresenter;
import auth.pin.PinView;

import retry.PinRetryDialog;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import navigation.ClientSelectAction;

/**
 * Экран ввода кода доступа для авторизации в приложении.
 */
public final class PinEnterActivity extends BindingActivity<ActivityPinEnterBinding> implements PinView {

    /**
     * Shared by all instances and read through Companion.isResumed(). onResume sets it and only
     * onDestroy clears it, so it stays true while the screen is paused.
     */
    private static boolean resumed = false;

    /**
     * Static helpers that build the launch intent and expose the resumed flag.
     */
    public static final class Companion {

        private Companion() {
        }

        public final boolean isResumed() {
            return PinEnterActivity.resumed;
        }

        /**
         * Default-argument bridge. If the 2 bit of mask is set, errorMessage becomes null, and if
         * the 4 bit is set, deepLinkParams becomes null. For example, mask 6 gives
         * createIntent(ctx, null, null). The marker argument is not used.
         */
        public static Intent createIntent$default(Companion companion, Context ctx, String errorMessage, DeepLinkParams deepLinkParams, int mask, Object marker) {
            return companion.createIntent(ctx, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? null : deepLinkParams);
        }

        /**
         * Both extras are written even when null. injectComponent reads them back under the same
         * keys.
         */
        public final Intent createIntent(Context ctx, String errorMessage, DeepLinkParams deepLinkParams) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, PinEnterActivity.class);
            intent.putExtra("PARAM_KEY_ERROR_MESSAGE", errorMessage);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParams);
            return intent;
        }
    }

    /**
     * Assigned by injectComponent and read through getPresenter, which throws if injection has not
     * run yet.
     */
    @Inject
    public PinPresenter presenter;

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public PinEnterActivity() {
        // Gives the base class the function that inflates ActivityPinEnterBinding.
        super(PinEnterActivityInflater.INSTANCE);
    }

    @Override
    protected Dialog createProgressDialog() {
        String string = getString(ResourceIds.progress_message);
        return ConfirmDialogFactory.INSTANCE.createProgress(this, string);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Read before the component is built because the message is passed to create(). It is null
        // when the launching intent had no such extra.
        String errorMessage = getIntent().getStringExtra("PARAM_KEY_ERROR_MESSAGE");

        AuthComponentProvider.PresenterFactory factory = component.authComponentProvider().create(errorMessage);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelable;
        // The typed getParcelableExtra exists from API 33. Older versions use the untyped call and
        // drop an extra that is not a DeepLinkParams, so deepLinkParams can be null on either
        // path.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParams.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            parcelable = extra instanceof DeepLinkParams ? extra : null;
        }
        DeepLinkParams deepLinkParams = (DeepLinkParams) parcelable;

        // This assigns presenter, and every later getPresenter call depends on it having run.
        factory.withDeepLink(deepLinkParams)
                .build()
                .inject(this);
    }

    public final PinPresenter getPresenter() {
        PinPresenter pinPresenter = this.presenter;
        if (pinPresenter != null) {
            return pinPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Writes message into the error text view and shows that view only for a non-empty message, so
     * passing "" both clears and hides the error.
     */
    @Override
    public void setPin(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        getBinding().tvError.setText(message);
        TextView textView = getBinding().tvError;
        Intrinsics.checkNotNullExpressionValue(textView, "tvError");
        ViewExtensions.setVisible(textView, message.length() > 0);
    }

    /**
     * Switches the fingerprint icon and its label between their on and off resources. The PIN
     * input itself is not touched.
     */
    @Override
    public void setInputEnabled(boolean enabled) {
        getBinding().imageFingerprint.setImageResource(enabled
                ? DrawableRes.ic_fingerprint_on
                : DrawableRes.ic_fingerprint_off);
        TextView textView = getBinding().tvFingerprint;
        int i = enabled
                ? ResourceIds.fingerprint_login_on
                : ResourceIds.fingerprint_off;
        textView.setText(getString(i));
    }

    /**
     * Shows or removes the whole fingerprint block through setVisibleOrGone.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        LinearLayout layout = getBinding().layoutFingerprint;
        Intrinsics.checkNotNullExpressionValue(layout, "layoutFingerprint");
        ViewExtensions.setVisibleOrGone(layout, enabled);
    }

    /**
     * Clears the entered digits. showNoNetwork and showRetriesLeft both end with this call.
     */
    @Override
    public void showAuthFailed() {
        getBinding().pinInput.setPinValue("");
    }

    @Override
    public void showWrongPin() {
        // The retry dialog's button is bound to the presenter's onRetryClick.
        DialogFragment dialog = PinRetryDialog.companion.newInstance(new PinEnterRetryClick(getPresenter()));
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }


    @Override
    public void showNoNetwork() {
        // The keyboard is hidden before the message is shown, and the PIN is cleared afterwards.
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        PinInputIndicator pinInput = getBinding().pinInput;
        Intrinsics.checkNotNullExpressionValue(pinInput, "pinInput");
        keyboardUtils.hideKeyboard(pinInput);
        showMessage(ResourceIds.error_no_network);
        showAuthFailed();
    }

    @Override
    public void showRetriesLeft(int count) {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        PinInputIndicator pinInput = getBinding().pinInput;
        Intrinsics.checkNotNullExpressionValue(pinInput, "pinInput");
        keyboardUtils.hideKeyboard(pinInput);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // count is passed twice to getStringOrQuantity, together with the plural resource and a
        // fallback string resource.
        showMessageText(ResourcesKt.getStringOrQuantity(resources, PluralRes.attempts_left, ResourceIds.attempts_left_fallback, count, count));
        showAuthFailed();
    }

    @Override
    public void navigateToHome(String accountToken, String internalId, String password, DeepLinkParams deepLinkParams) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // Passes the credentials and the optional deep link to client selection. This activity is
        // not finished here.
        startActivity(ClientSelectActivity.Companion.createIntent(this, accountToken, internalId, password, deepLinkParams));
    }

    @Override
    public void showSessionConflict(String pin, String accountToken, String internalId, String password, DeepLinkParams deepLinkParams) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // Routes through fingerprint setup: the PIN goes to SetFingerprintActivity together with a
        // ClientSelectAction that carries the credentials and deep link. That screen performs the
        // action in showSuccess.
        Intent intent = SetFingerprintActivity.Companion.createIntent(this, pin, new ClientSelectAction(accountToken, internalId, password, deepLinkParams));
        // NEW_TASK combined with CLEAR_TASK starts a fresh task, so this PIN screen does not stay
        // behind the fingerprint setup screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showResetConfirm(Function0<Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        InfoDialog.Companion companion = InfoDialog.companion;
        String string = getString(ResourceIds.reset_confirm_title);
        String string2 = getString(ResourceIds.reset_confirm_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        InfoDialog dialog = companion.newInstance(string, string2, getString(ResourceIds.reset_confirm_button), false);
        // actionListener becomes the dialog's confirm listener.
        dialog.setConfirmListener(actionListener);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    @Override
    public void showResetAction(Function0<Unit> confirmListener) {
        Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
        InfoDialog.Companion companion = InfoDialog.companion;
        String string = getString(ResourceIds.reset_action_title);
        String string2 = getString(ResourceIds.reset_action_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Through the default-argument bridge, mask 8 marks the fourth argument to take its
        // default value instead of the false given here.
        InfoDialog dialog = InfoDialog.Companion.newInstance$default(companion, string, string2, getString(ResourceIds.reset_action_button), false, 8, null);
        dialog.setConfirmListener(confirmListener);
        dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
    }

    /**
     * Builds the new value as the old string plus c. For example, "12" and '3' give "123". No
     * length limit is applied here.
     */
    private static Unit appendDigit(ActivityPinEnterBinding binding, char c) {
        PinInputIndicator indicator = binding.pinInput;
        indicator.setPinValue(indicator.getPinValue() + c);
        return Unit.INSTANCE;
    }

    /**
     * dropLast(1) removes the last character. On an empty value it returns "", so backspace with
     * no digits leaves the value empty.
     */
    private static Unit deleteLastDigit(ActivityPinEnterBinding binding) {
        PinInputIndicator indicator = binding.pinInput;
        indicator.setPinValue(StringsKt.dropLast(indicator.getPinValue(), 1));
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPinEnterBinding binding = getBinding();
        // The cancel key calls the presenter's onExitClick.
        binding.keypad.setCancelClickListener(new PinEnterExitClick(getPresenter()));
        // Here the key offers to reset a forgotten PIN (showResetAction), not to cancel.
        binding.keypad.setCancelButtonText(getString(ResourceIds.pin_forgot));
        binding.pinInput.setOnPinChangeListener(new PinEnterPinChange(getPresenter()));
        // Keypad input never calls the presenter directly; only the pin-change listener registered
        // above does.
        binding.keypad.setCharacterClickListener((c) -> {
            return appendDigit(binding, (char) c);
        });
        binding.keypad.setBackspaceClickListener(() -> {
            return deleteLastDigit(binding);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag after the base class teardown.
        this.resumed = false;
        getPresenter().onViewDetached();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the keypad and indicator are already wired when the
        // presenter starts calling the view.
        getPresenter().onViewAttached(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        // The presenter restarts the fingerprint prompt while the screen is in front.
        try {
            getPresenter().onViewResume();
        } catch (GeneralSecurityException e) {
            // The checked exception from the presenter is wrapped in IllegalStateException and
            // rethrown.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPause() {
        // The presenter is paused before super.onPause, the reverse of onResume, where super runs
        // first.
        getPresenter().onViewPause();
        super.onPause();
    }

}
