/*
 * Runs a two-step PIN entry screen: a new PIN is typed on a custom keypad into a first indicator,
 * then repeated in a second indicator that slides in below it. Keypad characters and backspace go
 * to whichever PinInputIndicator has focus. Each four-character value is handed to the injected
 * PinChangePresenter, which answers through the PinChangeView callbacks. The presenter is attached
 * in onPostCreate and detached in onDestroy. The firstPinEntered flag, written through
 * setPinInvalid, decides whether a complete first PIN moves the screen on.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.base.BindingActivity;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import databinding.ActivityPinResetBinding;

import app.di.AppComponent;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import navigation.NoOpNavigationAction;

import app.pin2.PinChangePresenter;
import app.pin2.PinChangeView;

import app.resource.ids.ResourceIds2;

import ui.ViewUtils;

import utils.IntentExtras;

public final class PinResetActivity extends BindingActivity<ActivityPinResetBinding> implements PinChangeView {
   /**
    * Filled by the component's inject(this) call and read through getPresenter, which throws while
    * it is still null.
    */
   public PinChangePresenter presenter;
   /**
    * Written only by setPinInvalid; read when a first PIN is complete to decide whether to switch
    * to the second input.
    */
   private boolean firstPinEntered;
   /**
    * Resting Y of the second input in the laid-out screen; showSecondPin animates the input back
    * to this value.
    */
   private float secondPinY;
   public static final int MAX_PIN_LENGTH = 8;
   public static final PinResetActivity.Companion Companion = new PinResetActivity.Companion((DefaultConstructorMarker)null);

   public PinResetActivity() {
      super(PinResetBindingInflater.INSTANCE);
   }

   /**
    * Fades the second input out while sliding it up to the first input's Y, so it sits hidden over
    * the first; its value is left as it is.
    */
   private final void hideSecondPin() {
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.animate().alpha(0.0F).y(((ActivityPinResetBinding)this.getBinding()).pinInputFirst.getY()).start();
   }

   /**
    * Keypad events are routed by current focus rather than to a fixed indicator, so moving focus
    * is what switches which PIN is being typed.
    */
   private final void setupListeners() {
      PinResetActivity activity = this;
      ((ActivityPinResetBinding)this.getBinding()).pinInputFirst.setOnPinChangeListener(firstPin -> onFirstPinChanged(activity, firstPin));
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.setOnPinChangeListener(secondPin -> onSecondPinChanged(activity, secondPin));
      ((ActivityPinResetBinding)this.getBinding()).keypad.setBackspaceClickListener(() -> onBackspaceClick(activity));
      ((ActivityPinResetBinding)this.getBinding()).keypad.setCharacterClickListener(character -> onCharacterClick(activity, (char) character));
   }

   private static final Unit onFirstPinChanged(PinResetActivity activity, String firstPin) {
      // a complete PIN has four digits
      if (firstPin.length() == 4) {
         activity.getPresenter().checkFirstPin(((ActivityPinResetBinding)activity.getBinding()).pinInputFirst.getPinValue());
         // The flag is read right after checkFirstPin returns, so the second input appears only if
         // the flag was already true at that point.
         if (activity.firstPinEntered) {
            ((ActivityPinResetBinding)activity.getBinding()).tvPinDescription.setText(activity.getString(ResourceIds2.pin_reset_text_enter_new_pin_again));
            ((ActivityPinResetBinding)activity.getBinding()).pinInputSecond.requestFocus();
            activity.showSecondPin();
         }
      }

      return Unit.INSTANCE;
   }

   private static final Unit onSecondPinChanged(PinResetActivity activity, String secondPin) {
      if (secondPin.length() == 4) {
         activity.getPresenter().confirmPin(((ActivityPinResetBinding)activity.getBinding()).pinInputFirst.getPinValue(), secondPin);
      }

      return Unit.INSTANCE;
   }

   /**
    * Example: with focus on an empty second input and the first at "1234", the first becomes
    * "123", focus and prompt go back to it and the second input is hidden. With focus elsewhere,
    * or on an empty first input, nothing changes.
    */
   private static final Unit onBackspaceClick(PinResetActivity activity) {
      View currentFocus = activity.getCurrentFocus();
      PinInputIndicator indicator;
      if (currentFocus instanceof PinInputIndicator) {
         indicator = (PinInputIndicator)currentFocus;
      } else {
         indicator = null;
      }

      if (indicator == null) {
         return Unit.INSTANCE;
      } else {
         String value = indicator.getPinValue();
         if (value.length() > 0) {
            String newString = StringsKt.dropLast(value, 1);
            indicator.setPinValue(newString);
         } else if (indicator == ((ActivityPinResetBinding)activity.getBinding()).pinInputSecond) {
            // the second input is empty: go back to the first one and remove its last digit
            ((ActivityPinResetBinding)activity.getBinding()).tvPinDescription.setText(activity.getString(ResourceIds2.pin_reset_text_enter_new_pin));
            ((ActivityPinResetBinding)activity.getBinding()).pinInputFirst.requestFocus();
            PinInputIndicator firstInput = ((ActivityPinResetBinding)activity.getBinding()).pinInputFirst;
            String shortened = StringsKt.dropLast(((ActivityPinResetBinding)activity.getBinding()).pinInputFirst.getPinValue(), 1);
            firstInput.setPinValue(shortened);
            activity.hideSecondPin();
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Appends the key to the focused indicator, e.g. "123" plus '4' gives "1234"; no length limit
    * is applied here, and a click with no indicator focused is ignored.
    */
   private static final Unit onCharacterClick(PinResetActivity activity, char character) {
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus instanceof PinInputIndicator) {
         PinInputIndicator indicator = (PinInputIndicator)currentFocus;
         String newValue = indicator.getPinValue() + character;
         indicator.setPinValue(newValue);
      }

      return Unit.INSTANCE;
   }

   /**
    * Only meaningful after layout, which is why onCreate schedules this call through post.
    */
   private final void captureSecondPinY() {
      this.secondPinY = ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.getY();
   }

   /**
    * Reverse of hideSecondPin: the input first jumps to the first input's Y, then animates down to
    * secondPinY while fading to full opacity.
    */
   private final void showSecondPin() {
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.setY(((ActivityPinResetBinding)this.getBinding()).pinInputFirst.getY());
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.animate().alpha(1.0F).y(this.secondPinY).start();
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intent intent = this.getIntent();
      // The account token from the launching intent goes to the component builder before
      // inject(this), which is what fills the presenter field.
      String accountToken = IntentExtras.getStringExtra(intent, "HzOo2n235Og6SsQW5yyh3b3");
      component.getPinChangeBuilder().setAccountToken(accountToken).build().inject(this);
   }

   public final PinChangePresenter getPresenter() {
      PinChangePresenter current = this.presenter;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void dismiss() {
      this.finish();
   }

   @Override
   public void setLoading(boolean loading) {
      // Maps the flag onto the activity result: true sets -1 (RESULT_OK), false sets 0
      // (RESULT_CANCELED); nothing on screen changes.
      this.setResult(loading ? -1 : 0);
   }

   @Override
   public void setPinInvalid(boolean invalid) {
      this.firstPinEntered = invalid;
   }

   @Override
   public void showError(String pin) {
      // Opens SetFingerprintActivity with the given PIN and a navigation action that does nothing;
      // this screen is not finished here.
      this.startActivity(SetFingerprintActivity.Companion.createIntent(this, pin, NoOpNavigationAction.INSTANCE));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.post(new Runnable() {
         public final void run() {
            PinResetActivity.this.captureSecondPinY();
         }
      });
      ((ActivityPinResetBinding)this.getBinding()).pinInputFirst.requestFocus();
      ((ActivityPinResetBinding)this.getBinding()).keypad.setCancelClickListener(new CancelClickRef(this.getPresenter()));
      this.setupListeners();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.getPresenter().detach();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Attaching after onCreate means all listeners are wired before the presenter can call back
      // into the view.
      this.getPresenter().attach(this);
   }

   @Override
   public void showErrorRes(int messageRes) {
      ((ActivityPinResetBinding)this.getBinding()).pinInputFirst.setPinValue("");
      ((ActivityPinResetBinding)this.getBinding()).pinInputFirst.requestFocus();
      ((ActivityPinResetBinding)this.getBinding()).pinInputSecond.setPinValue("");
      ((ActivityPinResetBinding)this.getBinding()).tvPinDescription.setText(this.getString(ResourceIds2.pin_reset_text_enter_new_pin));
      // By this point both inputs are empty, focus is on the first input and the prompt is reset;
      // firstPinEntered keeps its last value.
      ViewUtils viewUtils = ViewUtils.INSTANCE;
      PinInputIndicator firstInput = ((ActivityPinResetBinding)this.getBinding()).pinInputFirst;
      viewUtils.shake(firstInput);
      PinInputIndicator secondInput = ((ActivityPinResetBinding)this.getBinding()).pinInputSecond;
      viewUtils.shake(secondInput);
      this.hideSecondPin();
      this.showToast(messageRes);
   }

   /**
    * Holds no state; its only instance is the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
