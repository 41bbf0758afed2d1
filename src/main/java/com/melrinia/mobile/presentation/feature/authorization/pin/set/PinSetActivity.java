/*
 * Runs the screen where a new PIN is set: it is typed once on a custom keypad into a first
 * indicator, then repeated in a second indicator that slides in below. Keypad input goes to
 * whichever PinInputIndicator has focus, and complete four-character values go to the injected
 * PinSetPresenter. The presenter drives the screen back through PinSetView: it clears or rejects
 * the PINs, offers a retry dialog, or leaves for fingerprint setup or client selection in a fresh
 * task. Launch it through Companion.createIntent, since injectComponent requires the screen
 * parameter stored there.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.base.BindingActivity;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import app.auth.pinset.PinSetComponent;

import databinding.ActivityPinSetBinding;

import db.DeepLinkParams;

import app.di.AppComponent;

import dialogs.ConfirmDialogFactory;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pinset.PinSetScreenParam;

import navigation.ClientSelectAction;

import pinset.PinSetPresenter;
import pinset.PinSetView;

import app.resource.ids.ResourceIds2;

import retry.RetryDialog;

import ui.ViewUtils;

import util.DialogHost;

public final class PinSetActivity extends BindingActivity<ActivityPinSetBinding> implements PinSetView {
   /**
    * Filled by the component's inject(this) call and read through getPresenter, which throws while
    * it is still null.
    */
   public PinSetPresenter presenter;
   /**
    * Written only by setFirstPinEntered; read when a first PIN is complete to decide whether to
    * switch to the second input.
    */
   private boolean firstPinEntered;
   /**
    * Resting Y of the second input after layout, the target that showSecondPin animates back to.
    */
   private float secondPinY;
   public static final int MAX_PIN_LENGTH = 8;
   public static final PinSetActivity.Companion Companion = new PinSetActivity.Companion((DefaultConstructorMarker)null);

   public PinSetActivity() {
      super(PinSetBindingInflater.INSTANCE);
   }

   /**
    * Fades the second input out while sliding it up onto the first input's Y; its value is left
    * untouched.
    */
   private final void hideSecondPin() {
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.animate().alpha(0.0F).y(((ActivityPinSetBinding)this.getBinding()).pinInputFirst.getY()).start();
   }

   /**
    * Character and backspace keys act on whichever indicator has focus, so requestFocus calls
    * elsewhere decide which PIN is being edited.
    */
   private final void setupListeners() {
      PinSetActivity activity = this;
      ((ActivityPinSetBinding)this.getBinding()).pinInputFirst.setOnPinChangeListener(firstPin -> onFirstPinChanged(activity, firstPin));
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.setOnPinChangeListener(secondPin -> onSecondPinChanged(activity, secondPin));
      ((ActivityPinSetBinding)this.getBinding()).keypad.setBackspaceClickListener(() -> onBackspaceClick(activity));
      ((ActivityPinSetBinding)this.getBinding()).keypad.setCharacterClickListener(character -> onCharacterClick(activity, (char) character));
   }

   private static final Unit onFirstPinChanged(PinSetActivity activity, String firstPin) {
      // a complete PIN has four digits
      if (firstPin.length() == 4) {
         activity.getPresenter().checkFirstPin(((ActivityPinSetBinding)activity.getBinding()).pinInputFirst.getPinValue());
         // Read right after checkFirstPin returns, so the screen advances only if the presenter
         // set the flag to true by then.
         if (activity.firstPinEntered) {
            ((ActivityPinSetBinding)activity.getBinding()).tvPinDescription.setText(activity.getString(ResourceIds2.pin_reset_text_enter_new_pin_again));
            ((ActivityPinSetBinding)activity.getBinding()).pinInputSecond.requestFocus();
            activity.showSecondPin();
         }
      }

      return Unit.INSTANCE;
   }

   private static final Unit onSecondPinChanged(PinSetActivity activity, String secondPin) {
      if (secondPin.length() == 4) {
         activity.getPresenter().confirmPin(((ActivityPinSetBinding)activity.getBinding()).pinInputFirst.getPinValue(), secondPin);
      }

      return Unit.INSTANCE;
   }

   /**
    * Example: with focus on an empty second input and the first at "1234", the first becomes
    * "123", focus and prompt return to it and the second input hides. An empty first input or a
    * non-indicator focus leaves everything unchanged.
    */
   private static final Unit onBackspaceClick(PinSetActivity activity) {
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
         } else if (indicator == ((ActivityPinSetBinding)activity.getBinding()).pinInputSecond) {
            // the second input is empty: go back to the first one and remove its last digit
            ((ActivityPinSetBinding)activity.getBinding()).tvPinDescription.setText(activity.getString(ResourceIds2.pin_reset_text_enter_new_pin));
            ((ActivityPinSetBinding)activity.getBinding()).pinInputFirst.requestFocus();
            PinInputIndicator firstInput = ((ActivityPinSetBinding)activity.getBinding()).pinInputFirst;
            String shortened = StringsKt.dropLast(((ActivityPinSetBinding)activity.getBinding()).pinInputFirst.getPinValue(), 1);
            firstInput.setPinValue(shortened);
            activity.hideSecondPin();
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Appends to the focused indicator, e.g. "12" plus '3' gives "123"; no length limit is applied,
    * and with no indicator focused the key is dropped.
    */
   private static final Unit onCharacterClick(PinSetActivity activity, char character) {
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus instanceof PinInputIndicator) {
         PinInputIndicator indicator = (PinInputIndicator)currentFocus;
         String newValue = indicator.getPinValue() + character;
         indicator.setPinValue(newValue);
      }

      return Unit.INSTANCE;
   }

   /**
    * Posted from onCreate so the read happens after the view has been laid out.
    */
   private final void captureSecondPinY() {
      this.secondPinY = ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.getY();
   }

   /**
    * The input snaps to the first input's Y, then slides down to secondPinY while fading to full
    * opacity.
    */
   private final void showSecondPin() {
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.setY(((ActivityPinSetBinding)this.getBinding()).pinInputFirst.getY());
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.animate().alpha(1.0F).y(this.secondPinY).start();
   }

   @Override
   public void injectComponent(AppComponent component) {
      PinSetComponent.Builder builder = component.getPinSetBuilder();
      Intent intent = this.getIntent();
      // Android 13 (API 33) added the typed getParcelableExtra overload; older versions use the
      // untyped one, where the instanceof check turns a value of the wrong type into null.
      int sdkInt = Build.VERSION.SDK_INT;
      Parcelable screenParam;
      if (sdkInt >= 33) {
         screenParam = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", PinSetScreenParam.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
         screenParam = extra instanceof PinSetScreenParam ? extra : null;
      }

      // A missing screen parameter aborts injection with an IllegalStateException naming the key.
      if (screenParam == null) {
         throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_SCREEN_PARAM").toString());
      }

      PinSetComponent.Builder paramBuilder = builder.setNavigator((PinSetScreenParam)screenParam);
      Intent deepLinkIntent = this.getIntent();
      Parcelable deepLinkParams;
      if (sdkInt >= 33) {
         deepLinkParams = deepLinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", DeepLinkParams.class);
      } else {
         Parcelable extra = deepLinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
         deepLinkParams = extra instanceof DeepLinkParams ? extra : null;
      }

      // Deep link params are optional: a null value is passed on as null before inject(this) fills
      // the presenter.
      paramBuilder.setStorage((DeepLinkParams)deepLinkParams).build().inject(this);
   }

   public final PinSetPresenter getPresenter() {
      PinSetPresenter current = this.presenter;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void showRetryDialog() {
      // The retry reference binds the current presenter, so the dialog's retry click calls its
      // onRetryClick.
      DialogFragment dialog = RetryDialog.Companion.newInstance(new RetryClickRef(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void setFirstPinEntered(boolean first) {
      this.firstPinEntered = first;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.post(new Runnable() {
         public final void run() {
            PinSetActivity.this.captureSecondPinY();
         }
      });
      ((ActivityPinSetBinding)this.getBinding()).pinInputFirst.requestFocus();
      ((ActivityPinSetBinding)this.getBinding()).keypad.setCancelClickListener(new CancelClickRef(this.getPresenter()));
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
      this.getPresenter().attach(this);
   }

   @Override
   public void openFingerprintWithAccount(String pin, String accountToken, String internalId, String password, DeepLinkParams param) {
      // Fingerprint setup receives the PIN plus a ClientSelectAction that carries the account
      // details and deep link params.
      Intent intent = SetFingerprintActivity.Companion.createIntent(this, pin, new ClientSelectAction(accountToken, internalId, password, param));
      // single top, new task, clear top and clear task
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // Because NEW_TASK is combined with CLEAR_TASK, the current task is cleared first, so Back
      // cannot return to this PIN screen.
      this.startActivity(intent);
   }

   @Override
   public void openClientSelect(String accountToken, String internalId, String password, DeepLinkParams param) {
      // Same account details as the fingerprint path, but going straight to client selection.
      Intent intent = ClientSelectActivity.launcher.createIntent(this, accountToken, internalId, password, param);
      // single top, new task, clear top and clear task
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // The flags clear the whole task, as on the fingerprint path, so the new screen becomes its
      // root.
      this.startActivity(intent);
   }

   @Override
   public void showPinError(int messageRes) {
      // Resets the screen through clearPins first, then shakes both inputs and shows the message.
      this.clearPins();
      ViewUtils viewUtils = ViewUtils.INSTANCE;
      PinInputIndicator firstInput = ((ActivityPinSetBinding)this.getBinding()).pinInputFirst;
      viewUtils.shake(firstInput);
      PinInputIndicator secondInput = ((ActivityPinSetBinding)this.getBinding()).pinInputSecond;
      viewUtils.shake(secondInput);
      this.showToast(messageRes);
   }

   @Override
   public void clearPins() {
      ((ActivityPinSetBinding)this.getBinding()).pinInputFirst.setPinValue("");
      ((ActivityPinSetBinding)this.getBinding()).pinInputFirst.requestFocus();
      ((ActivityPinSetBinding)this.getBinding()).pinInputSecond.setPinValue("");
      ((ActivityPinSetBinding)this.getBinding()).tvPinDescription.setText(this.getString(ResourceIds2.pin_reset_text_enter_new_pin));
      // After this call both inputs are empty, focus and prompt are on the first input and the
      // second is hidden; firstPinEntered is not reset.
      this.hideSecondPin();
   }

   @Override
   protected Dialog createProgressDialog() {
      // Supplies the progress dialog with the pin_logged_in text in place of the default one.
      return ConfirmDialogFactory.INSTANCE.createDialog(this, this.getString(ResourceIds2.pin_logged_in));
   }

   public static final class Companion {
      /**
       * Stores both parameters under the keys that injectComponent reads back; a null
       * deepLinkParams is accepted, while a null param makes injection throw.
       */
      public final Intent createIntent(Context ctx, PinSetScreenParam param, DeepLinkParams deepLinkParams) {
         Intent intent = new Intent(ctx, PinSetActivity.class);
         intent.putExtra("EXTRA_KEY_SCREEN_PARAM", param);
         intent.putExtra("EXTRA_DEEPLINK_PARAMS", deepLinkParams);
         return intent;
      }

      /**
       * Holds no state; its only instance is the static Companion field.
       */
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
