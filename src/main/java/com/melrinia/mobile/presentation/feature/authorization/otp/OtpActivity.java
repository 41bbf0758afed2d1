/*
 * Screen where the user enters a one-time code. createIntent packs the masked phone, the required
 * screen parameter and optional deep-link parameters into the intent; injectComponent reads the
 * last two back to build the presenter; onCreate shows the phone and wires the back, send and
 * resend buttons. The presenter is attached in onPostCreate. It calls back through the OtpView
 * methods to show input errors, start the resend countdown, arm the code-lifetime expiry on the
 * main-thread handler and open PIN setup.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageButton;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

import pinset.PinSetScreenParam;

import kotlin.Unit;

import app.util.ConstantsLookup;

import databinding.ActivityOtpBinding;
import app.binding2.ViewExtensions;
import app.di.AppComponent;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingActivity;

import auth.otp.OtpPresenter;
import auth.otp.OtpView;

import db.DeepLinkParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import otpcomponent.OtpComponent;

import otpmodel.OtpScreenParam;

public final class OtpActivity extends BindingActivity<ActivityOtpBinding> implements OtpView {

    public static final Companion Companion = new Companion(null);
    public static final int OTP_LENGTH = 8;

    public OtpPresenter presenter;
    /**
     * Main-looper handler that holds the pending code-expiry task; showCodeLifetime clears it
     * before posting, so at most one expiry from that method is pending.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());



    public OtpActivity() {
        // Passes the base class the function that inflates this screen's view binding from a
        // LayoutInflater.
        super(OtpActivityInflater.INSTANCE);
    }

    // Gives the resend timer access to the binding
    public static final ActivityOtpBinding getBinding(OtpActivity activity) {
        return activity.getBinding();
    }

    /**
     * The screen parameter is mandatory: if the extra is absent or not an OtpScreenParam, this
     * throws IllegalStateException. A missing or mistyped deep-link extra just becomes null. Both
     * extras use the class-checked getParcelableExtra on API 33 and later and the untyped overload
     * before that, and the instanceof check covers the untyped result.
     */
    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        OtpComponent.Builder builder = component.otpComponentBuilder();
        Intent intentCheckVersion = getIntent();
        Intrinsics.checkNotNullExpressionValue(intentCheckVersion, "getIntent(...)");
        Object obj = Build.VERSION.SDK_INT >= 33 ? intentCheckVersion.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", OtpScreenParam.class) : intentCheckVersion.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
        OtpScreenParam screenParam = (OtpScreenParam) (obj instanceof OtpScreenParam ? obj : null);
        if (screenParam == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_SCREEN_PARAM".toString()));

        }
        OtpComponent.Builder builderScreenParam = builder.screenParam(screenParam);
        Intent intentCheckVersion2 = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intentCheckVersion2, "getIntent(...)");
        Object obj2 = Build.VERSION.SDK_INT >= 33 ? intentCheckVersion2.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParams.class) : intentCheckVersion2.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
        // The built component injects into this activity; getPresenter throws until the presenter
        // field is set.
        builderScreenParam.deepLinkParams((DeepLinkParams) (obj2 instanceof DeepLinkParams ? obj2 : null)).build().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException while the presenter is unset, so the trailing
     * return null is never reached.
     */
    public final OtpPresenter getPresenter() {
        OtpPresenter otpPresenter = this.presenter;
        if (otpPresenter != null) {
            return otpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }


    public void closeScreen() {
        finish();
    }

    @Override
    public void showEmptyCodeError() {
        getBinding().inputCode.setError(getString(ResourceIds2.otp_code_empty));
    }

    /**
     * Swaps the resend button for the countdown text, clears the input error and starts a new
     * OtpResendTimer for millis; the timer swaps the two views back when it finishes.
     */
    @Override
    public void showResendDelay(long millis) {
        ActivityOtpBinding binding = getBinding();
        ViewExtensions.setVisible(binding.tvResendTimer, true);
        ViewExtensions.setVisible(binding.btnResendSms, false);
        binding.inputCode.setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        new OtpResendTimer(millis, this, binding).start();
    }

    /**
     * Enables sending and schedules the expiry after millis. Removing earlier callbacks first
     * means only the latest lifetime counts: a call with 300000 followed by one with 120000
     * disables the button 120 seconds after the second call.
     */
    @Override
    public void showCodeLifetime(long millis) {
        final Button button = getBinding().btnSend;
        button.setEnabled(true);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> disableResendWithError(button, this), millis);
    }

    /**
     * Expiry step: blocks further sends and shows the code-expired error on the input.
     */
    private static final void disableResendWithError(Button button, OtpActivity activity) {
        button.setEnabled(false);
        activity.getBinding().inputCode.setError(activity.getString(ResourceIds2.otp_code_expired));
    }

    /**
     * Opens PIN setup with the given params and the optional deep link; this screen is not
     * finished here.
     */
    @Override
    public void showBindSuccess(PinSetScreenParam params, DeepLinkParams deepLink) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intent intent = PinSetActivity.Companion.createIntent(this, params, deepLink);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityOtpBinding activityOtpBinding = getBinding();

        // Shows the masked phone passed by createIntent; without that extra, setText receives
        // null.
        activityOtpBinding.tvPhone.setText(getIntent().getStringExtra("EXTRA_KEY_MASKED_PHONE"));
        ImageButton imageButton = activityOtpBinding.header.generalHeaderBack;
        Intrinsics.checkNotNullExpressionValue(imageButton, "generalHeaderBack");

        final OtpActivity activity2 = this;
        ViewExtensions.setSafeClickListener(imageButton, () -> {
            finishScreen(activity2);
            return Unit.INSTANCE;
        });
        Button button = activityOtpBinding.btnSend;
        Intrinsics.checkNotNullExpressionValue(button, "btnSend");

        ViewExtensions.setSafeClickListener(button, () -> {
            onSendClick(activity2, activityOtpBinding);
            return Unit.INSTANCE;
        });

        Button buttonResendSms = activityOtpBinding.btnResendSms;
        Intrinsics.checkNotNullExpressionValue(buttonResendSms, "btnResendSms");

        ViewExtensions.setClickListener(buttonResendSms, () -> {
            onResendClick(activity2);
            return Unit.INSTANCE;
        });

    }

    private static final Unit finishScreen(OtpActivity activity) {
        activity.closeScreen();
        return Unit.INSTANCE;
    }

    /**
     * Clears the previous error before handing the current input text to the presenter, so an
     * error from an earlier attempt is not left showing.
     */
    private static final Unit onSendClick(OtpActivity activity, ActivityOtpBinding activityOtpBinding) {
        activity.getBinding().inputCode.setError(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        activity.getPresenter().sendCode(activityOtpBinding.inputCode.getText());
        return Unit.INSTANCE;
    }

    private static final Unit onResendClick(OtpActivity activity) {
        activity.getPresenter().resendCode();
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeMessages(0);
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate means the binding and click listeners are ready before the
        // presenter can call any view method.
        getPresenter().attachView(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the three extras under the keys that onCreate and injectComponent read back. ctx,
         * maskedPhone and otpParam must be non-null; deepLink may be null and then reads back as
         * null.
         */
        public final Intent createIntent(Context ctx, String maskedPhone, OtpScreenParam otpParam, DeepLinkParams deepLink) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(maskedPhone, "maskedPhone");
            Intrinsics.checkNotNullParameter(otpParam, "otpParam");
            Intent intent = new Intent(ctx, OtpActivity.class);
            intent.putExtra("EXTRA_KEY_MASKED_PHONE", maskedPhone);
            intent.putExtra("EXTRA_KEY_SCREEN_PARAM", otpParam);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLink);
            return intent;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
