/*
 * Login screen that sends the user's entered credentials to a presenter and performs the
 * navigation, dialogs and visibility changes the presenter asks for through the view interface.
 * The presenter is injected in injectComponent from a subcomponent that receives the deep-link
 * params read from the launch intent, is attached in onPostCreate and is detached in onDestroy. On
 * first creation the header logo plays a shared-element entrance, and the login fields stay hidden
 * until it ends and then fade in. A flag saved in the instance state skips that entrance after a
 * locale change.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import com.melrinia.mobile.databinding.ActivityLoginBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.developer.DeveloperActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import input.widget.ClearTextAction;
import input.widget.PasswordToggleAction;

import app.settings2.AuthType;

import app.ui.base.BindingActivity;

import db.DeepLinkParams;

import app.di.AppComponent;

import dialogs.DialogFactory;

import app.binding2.ContextExtensionsKt;
import extensions.ViewExtensionsKt;

import util.DialogHost;

import injection.LoginSubcomponent;

import mvp.LoginPresenter;
import mvp.LoginView;

import otpmodel.OtpScreenParam;

import com.tbruyelle.rxpermissions2.RxPermissions;

import ui.phonemask.PhoneMaskWatcher;

import resources.ResourceIds;

/**
 * View side of the login flow, backed by the layout binding passed to the base class constructor.
 */
public final class LoginActivity extends BindingActivity<ActivityLoginBinding>
		implements LoginView {

	@NonNull
	public static final Companion Companion = new Companion();

	/**
	 * Set by component.inject in injectComponent; read through getPresenter, which throws while
	 * this is still unset.
	 */
	@NonNull
	@Inject
	public LoginPresenter presenter;
	/**
	 * True after a locale tap or when restored from a saved bundle; it stops
	 * setupSharedElementTransition from running in onCreate.
	 */
	private boolean animationDisabled;
	/**
	 * Registered in a field initializer, so registration happens before the activity starts, as
	 * the result API requires.
	 */
	@NonNull
	private final ActivityResultLauncher<Intent> developerLauncher =
			registerForActivityResult(
					new ActivityResultContracts.StartActivityForResult(),
					result -> onSplashResult(this, result)
			);

	public LoginActivity() {
		super(ActivityLoginBinding::inflate);
	}

	/**
	 * Only RESULT_OK from the developer menu triggers a restart: the splash screen starts in a
	 * fresh task, then this process is killed so that nothing from the old process state carries
	 * over.
	 */
	private static void onSplashResult(@NonNull LoginActivity activity, @NonNull ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			// Перезапускаем приложение с экрана заставки
			final Intent intent = new Intent(activity, SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	@Override
	public void openClientSelect(@NonNull String accountToken, @NonNull String internalId, @NonNull String password) {
		// Hands the credentials straight to the client selection screen without checking them
		// here.
		startActivity(ClientSelectActivity.ClientSelectLauncher.createIntentWithDefaults(
				ClientSelectActivity.launcher, this, accountToken, internalId, password,
				null, 16, null
		));
	}

	@Override
	public void openOtpScreen(@NonNull String maskedPhone, @NonNull OtpScreenParam param, @Nullable DeepLinkParams deepLinkParams) {
		final Intent intent = OtpActivity.Companion.createIntent(this, maskedPhone, param, deepLinkParams);
		startActivity(intent);
	}

	@Override
	public void openDeveloperMenu() {
		developerLauncher.launch(new Intent(this, DeveloperActivity.class));
	}

	@Override
	public void showErrorDialog(@NonNull String errorDescription) {
		final String title = getString(ResourceIds.errorTitle);
		final String confirmationBtnText = getString(ResourceIds.confirmButton);

		// Builds a titled error dialog with one confirm button and shows it under the tag that
		// DialogHost derives from the dialog.
		final DialogFragment dialog = DialogFactory.Companion.createDialog$default(DialogFactory.Companion, title, errorDescription, confirmationBtnText, false, 8, null);
		dialog.show(getSupportFragmentManager(), DialogHost.tagOf(dialog));
	}

	@Override
	public void setDemoButtonVisible(boolean isVisible) {
		ViewExtensionsKt.setShown(getBinding().buttonDemo, isVisible);
	}

	@Override
	public void setRegistrationButtonVisible(boolean isVisible) {
		ViewExtensionsKt.setShown(getBinding().buttonRegistration, isVisible);
	}

	@Override
	public void openUrl(@NonNull Uri url) {
		// Opens the link in a Custom Tab with the default builder settings.
		final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
		customTabsIntent.launchUrl(this, url);

	}

	@Override
	public void injectComponent(@NonNull AppComponent appComponent) {
		// RxPermissions is bound to this activity so permission requests made through the
		// subcomponent use it.
		final LoginSubcomponent.Builder builder = appComponent.loginSubcomponentBuilder()
				.permissionRequester(new RxPermissions(this));
		final Intent intent = getIntent();
		final DeepLinkParams deepLinkParams;
		// API 33 and later has a typed getter; on older versions the untyped extra is checked with
		// instanceof, so a missing extra or one of another type gives null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			deepLinkParams = intent.getParcelableExtra(Companion.EXTRA_DEEPLINK_PARAMS, DeepLinkParams.class);
		} else {
			final Parcelable extra = intent.getParcelableExtra(Companion.EXTRA_DEEPLINK_PARAMS);
			deepLinkParams = extra instanceof DeepLinkParams ? (DeepLinkParams) extra : null;
		}
		final LoginSubcomponent component = builder
				.deepLinkParams(deepLinkParams)
				.build();
		component.inject(this);
	}

	@Override
	public void applyAuthType(@NonNull AuthType authType) {
		final ActivityLoginBinding binding = getBinding();

		// Each click reads the fields for the mode chosen here. For PHONE, only the digits are
		// kept and a "+" is put in front: if extractDigits returns "79991234567", the presenter
		// gets "+79991234567". For EMAIL, the login is trimmed and the password is passed
		// unchanged.
		ViewExtensionsKt.setOnClick(binding.buttonEnter, () -> {
			switch (authType) {
				case PHONE:
					final String rawDigits = PhoneMaskWatcher.Companion.extractDigits(binding.efUserPhone.getText());
					getPresenter().loginWithPhone("+" + rawDigits);
					break;
				case EMAIL:
					final String login = StringsKt.trim(binding.efUserName.getText()).toString();
					final String password = binding.efUserPassword.getText();
					getPresenter().loginWithEmail(login, password);
					break;
			}

			return Unit.INSTANCE;
		});

		// Exactly one input mode is shown: the phone field for PHONE, and the name and password
		// fields for EMAIL.
		ViewExtensionsKt.setShown(binding.efUserPhone, authType == AuthType.PHONE);
		ViewExtensionsKt.setShown(binding.efUserName, authType == AuthType.EMAIL);
		ViewExtensionsKt.setShown(binding.efUserPassword, authType == AuthType.EMAIL);
	}

	@Override
	public void showFieldError(@NonNull String error, @NonNull AuthType authType) {
		final ActivityLoginBinding binding = getBinding();
		switch (authType) {
			case PHONE:
				// An empty message from the presenter is swapped for the matching "empty field"
				// resource text.
				binding.efUserPhone.setError(error.length() > 0 ? error : getString(ResourceIds.phoneEmptyError));
				break;
			case EMAIL:
				binding.efUserName.setError(error.length() > 0 ? error : getString(ResourceIds.emailEmptyError));
				// The password field also gets an error, but only a single space instead of a
				// message of its own.
				binding.efUserPassword.setError(" ");
				break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
		// On a touch down outside the focused text field's on-screen bounds, focus is cleared and
		// the keyboard is hidden. The event is always passed on to super, so the tapped view still
		// receives it.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			final View v = getCurrentFocus();
			if (v instanceof EditText) {
				final Rect outRect = new Rect();
				v.getGlobalVisibleRect(outRect);
				if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
					v.clearFocus();
					ContextExtensionsKt.hideKeyboard(this, v);
				}
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityLoginBinding binding = getBinding();

		final String defaultMask = "+7";

		final ClearTextAction phoneClearAction = new ClearTextAction();
		// Clearing the phone field leaves "+" rather than an empty field, so the number keeps its
		// leading plus.
		phoneClearAction.setClearValue("+");
		binding.efUserPhone.addActions(phoneClearAction);
		binding.efUserPhone.setText(defaultMask);
		final PhoneMaskWatcher maskWatcher = new PhoneMaskWatcher();
		final EditFieldView efUserPhone = binding.efUserPhone;
		maskWatcher.attach(efUserPhone);

		binding.efUserName.addActions(new ClearTextAction());
		// Shows or hides the password through its toggle action.
		binding.efUserPassword.addActions(new PasswordToggleAction(0, 1, null));

		ViewExtensionsKt.setOnClick(binding.buttonRegistration, () -> {
			getPresenter().onButtonRegistrationClick();
			return Unit.INSTANCE;
		});

		ViewExtensionsKt.setOnClick(binding.btnDeveloperMenu, () -> {
			getPresenter().onButtonDeveloperClick();
			return Unit.INSTANCE;
		});

		ViewExtensionsKt.setOnClick(binding.buttonDemo, () -> {
			getPresenter().onButtonDemoClick();
			return Unit.INSTANCE;
		});

		ViewExtensionsKt.setOnClick(binding.header.localeChange, () -> {
			// The flag is set before the locale change so onSaveInstanceState stores true. If the
			// activity is then recreated, the entrance transition is not replayed.
			animationDisabled = true;
			getPresenter().changeLocale();
			return Unit.INSTANCE;
		});

		animationDisabled = savedInstanceState != null && savedInstanceState.getBoolean(Companion.DISABLE_ANIMATION_KEY);

		if (!animationDisabled) {
			setupSharedElementTransition();
		}

		// Back closes this activity together with those below it in the task that share its
		// affinity, instead of going back to an earlier screen.
		setBackPressHandler(() -> {
			finishAffinity();
			return Unit.INSTANCE;
		});

	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Attached only after onCreate has finished, so calls from the presenter find the binding
		// and click handlers already in place.
		getPresenter().attach(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getPresenter().detach();
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(Companion.DISABLE_ANIMATION_KEY, animationDisabled);
	}

	/**
	 * The view is made visible before the animation starts, because an animation on a hidden view
	 * would not be seen.
	 */
	private void showAnimated(@NonNull View v, @NonNull Animation animation) {
		ViewExtensionsKt.setVisible(v, true);
		v.startAnimation(animation);
	}

	private void setupSharedElementTransition() {
		// The logo gets a transition name so the window's shared-element enter transition can
		// animate it.
		ViewCompat.setTransitionName(getBinding().header.logo, "login:logo:image");

		final Window window = getWindow();
		final Transition sharedTransition = createSharedElementTransition();
		sharedTransition.addListener(new Transition.TransitionListener() {
			@Override
			public void onTransitionEnd(Transition transition) {
				// Проигрываем анимацию появления
				fadeInLoginElements();
			}

			@Override
			public void onTransitionCancel(Transition transition) {
			}

			@Override
			public void onTransitionPause(Transition transition) {

			}

			@Override
			public void onTransitionResume(Transition transition) {

			}

			@Override
			public void onTransitionStart(Transition transition) {
				// Скрываем элементы логина до конца анимации shared element
				ViewExtensionsKt.setVisible(getBinding().loginUserElementsContainer, false);
			}
		});

		window.setSharedElementEnterTransition(sharedTransition);
	}

	@SuppressLint("NewApi")
	private @NonNull Transition createSharedElementTransition() {
		// Moves the shared element's bounds over 650 ms and slows down towards the end.
		final Transition transition = new ChangeBounds();
		transition.setDuration(650L);
		transition.setInterpolator(new DecelerateInterpolator());
		return transition;
	}

	private void fadeInLoginElements() {
		// Fades the login elements from fully transparent to opaque over ANIMATION_APPEAR_DURATION
		// (700 ms), slowing down towards the end.
		Animation animation = new AlphaAnimation(0f, 1f);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(Companion.ANIMATION_APPEAR_DURATION);

		final ActivityLoginBinding binding = getBinding();

		showAnimated(binding.loginUserElementsContainer, animation);

	}

	@NonNull
	public final LoginPresenter getPresenter() {
		final LoginPresenter loginPresenter = presenter;
		if (loginPresenter != null) return loginPresenter;
		// This call throws, so the null return after it is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		return null;
	}


	public static final class Companion {
		@NonNull
		private static final String DISABLE_ANIMATION_KEY = "DISABLE_ANIMATION_KEY";
		@NonNull
		private static final String EXTRA_DEEPLINK_PARAMS = "EXTRA_DEEPLINK_PARAMS";
		/**
		 * Fade-in length in milliseconds, 50 ms longer than the 650 ms shared-element transition.
		 */
		private static final long ANIMATION_APPEAR_DURATION = 700L;


		@NonNull
		public final Intent createIntent(@NonNull Context ctx, @Nullable DeepLinkParams deepLinkParams) {
			final Intent intent = new Intent(ctx, LoginActivity.class);
			intent.putExtra(EXTRA_DEEPLINK_PARAMS, deepLinkParams);
			return intent;
		}

		private Companion() {
		}
	}
}
