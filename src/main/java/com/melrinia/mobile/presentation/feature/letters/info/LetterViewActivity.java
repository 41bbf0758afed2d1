/*
 * Runs the screen for one letter. injectComponent reads the tab, letter id and page number from
 * the launching intent and builds a LetterPresenter, which onCreate attaches and onDestroy
 * detaches. The presenter then drives the screen through LetterView callbacks: showLetterInTab
 * puts a LetterViewFragment in the container, showActions stores actions in uiState for the
 * Compose bottom panel, and other callbacks open dialogs, a bottom sheet or other activities.
 * Three result launchers send returns from the edit, key-selection and fingerprint screens back to
 * the presenter. IntentFactory writes the same extra keys that injectComponent reads.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityLetterViewBinding;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import util.DialogHost;
import utils.IntentExtras;

import app.letter.LetterPresenter;
import app.letter.LetterView;
import letter.model.LetterScreenModel;

import app.ui.base.BindingActivity;
import app.ui.util.IntentHelper;
import app.ui.util.UiUtils;

import app.binding2.ActivityExtensionsKt;
import app.binding2.FragmentContainerExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;

import app.di.AppComponent;

import tabs.LetterTab;

import events.LetterAction;

import signkey.SignKeyParam;

import dialogs.ActionMoreBottomSheet;

import permissions.PermissionRequester;

import dialog.ConfirmDialog;
import app.ui.compose.ThemeKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import java.io.File;
import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every call into the presenter, including those from LetterViewContent, goes through
 * getPresenter, so a call made before injection throws instead of seeing null.
 */
public final class LetterViewActivity extends BindingActivity<ActivityLetterViewBinding> implements LetterView {
   /**
    * Holds the actions the bottom panel shows. As Compose snapshot state, a write from showActions
    * makes the panel recompose, and the structural equality policy skips that when the new UiState
    * equals the old one.
    */
   private final MutableState<UiState> uiState = SnapshotStateKt.mutableStateOf(UiState.Companion.initial(), SnapshotStateKt.structuralEqualityPolicy());
   public static final int $stable = 8;
   /**
    * The shared intent builder for this screen; the null argument only selects the public
    * constructor.
    */
   public static final LetterViewActivity.IntentFactory companion = new LetterViewActivity.IntentFactory(null);
   /** The same factory under the name other screens use. */
   public static final LetterViewActivity.IntentFactory Companion = companion;
   /**
    * Public so dependency injection can set it; read it only through getPresenter, which throws
    * while it is unset.
    */
   public LetterPresenter presenter;
   /**
    * Started by showKey; any result reloads the letter.
    */
   private final ActivityResultLauncher<Intent> fingerprintLauncher;
   /**
    * Started by showSignedState; onSignKeyResult handles the result.
    */
   private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
   /**
    * Started by showSubject; any result calls the presenter's onResume.
    */
   private final ActivityResultLauncher<Intent> letterCreateLauncher;

   /**
    * Passes ActivityInflater so the base class can build the binding. The launchers are registered
    * here, during construction, because AndroidX throws if registerForActivityResult is called
    * after the activity has started.
    */
   public LetterViewActivity() {
      super(ActivityInflater.INSTANCE);
      LetterViewActivity activity = this;
      this.fingerprintLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onFingerprintResult(activity, result));
      this.selectSignKeyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSignKeyResult(activity, result));
      this.letterCreateLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEditResult(activity, result));
   }

   /**
    * A static accessor for the private state, used by LetterViewContent. Reading the value during
    * composition subscribes the panel to later writes.
    */
   public static final UiState uiStateOf(LetterViewActivity activity) {
      return activity.getUiState();
   }

   private final UiState getUiState() {
      return this.uiState.getValue();
   }

   /**
    * The result code is ignored; the presenter's onResume runs either way.
    */
   private static final void onEditResult(LetterViewActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      activity.getPresenter().onResume();
   }

   /**
    * The toolbar's navigation button hands closing over to the presenter.
    */
   private static final void onNavigationClick(LetterViewActivity activity, View view) {
      activity.getPresenter().close();
   }

   /**
    * Only RESULT_OK and RESULT_CANCELED are handled, and any other code is ignored. A RESULT_OK
    * with no data intent also does nothing.
    */
   private static final void onSignKeyResult(LetterViewActivity activity, ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      if (result.getResultCode() == RESULT_OK) {
         Intent intent = result.getData();
         if (intent != null) {
            Parcelable parcelableExtra;
            // API 33 added the typed getParcelableExtra. Older versions read the untyped extra and
            // treat a value of any other class as missing.
            if (Build.VERSION.SDK_INT >= 33) {
               parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
            } else {
               Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
               parcelableExtra = (SignKeyParam) (!(legacyExtra instanceof SignKeyParam) ? null : legacyExtra);
            }

            // A missing key after RESULT_OK is fatal: the IllegalStateException names the key
            // instead of silently skipping the import.
            if (parcelableExtra == null) {
               StringBuilder message = new StringBuilder();
               message.append("Не передан обязательный аргумент ");
               message.append("EXTRA_KEY_RESULT_SELECT_PARAM");
               throw new IllegalStateException(message.toString().toString());
            }

            SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
            activity.getPresenter().importSignKey(signKeyParam);
         }
      } else if (result.getResultCode() == RESULT_CANCELED) {
         // Cancelling key selection only shows a notice and imports nothing.
         activity.showMessage(R.string.sign_key_not_selected);
      }

   }

   /**
    * Reloads whatever the fingerprint screen returned.
    */
   private static final void onFingerprintResult(LetterViewActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      activity.getPresenter().reloadLetter();
   }

   /**
    * showActions is the only writer.
    */
   private final void setUiState(UiState state) {
      this.uiState.setValue(state);
   }

   /**
    * replace removes any fragment already in the container, so showing another letter or tab swaps
    * the old one out. Each call builds a fresh fragment from the letter's id and the given tab.
    */
   private static final FragmentTransaction addLetterFragment(LetterViewActivity activity, LetterScreenModel letter, LetterTab letterTab, FragmentTransaction fragmentTransaction) {
      Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransaction");
      FragmentTransaction transaction = fragmentTransaction.replace(((ActivityLetterViewBinding) activity.getBinding()).fragmentContainer.getId(), LetterViewFragment.factory.newInstance(letter.getLetterId(), letterTab));
      Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
      return transaction;
   }

   /**
    * Uses letterCreateLauncher rather than startActivity, so returning from the edit screen
    * reaches onEditResult.
    */
   @Override
   public void showSubject(String letterId) {
      Intrinsics.checkNotNullParameter(letterId, "letterId");
      this.letterCreateLauncher.launch(LetterCreateActivity.FACTORY.createEditIntent(ActivityExtensionsKt.asContext(this), letterId));
   }

   /**
    * The replace is built by addLetterFragment inside FragmentTransactionKt.inTransaction on the
    * activity's own fragment manager.
    */
   @Override
   public void showLetterInTab(LetterScreenModel letter, LetterTab letterTab) {
      Intrinsics.checkNotNullParameter(letter, "letter");
      Intrinsics.checkNotNullParameter(letterTab, "letterTab");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      LetterViewActivity activity = this;
      FragmentTransactionKt.inTransaction(fragmentManager, transaction -> addLetterFragment(activity, letter, letterTab, transaction));
   }

   /**
    * onCreate's attach needs the presenter this injects. A missing tab or letter id throws
    * IllegalStateException, and an id that is not a decimal long makes Long.parseLong throw
    * NumberFormatException.
    */
   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      Serializable serializableExtra;
      // The same API 33 split as in onSignKeyResult; a value of the wrong class counts as missing.
      if (Build.VERSION.SDK_INT >= 33) {
         serializableExtra = intent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB", LetterTab.class);
      } else {
         Serializable legacyExtra = intent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB");
         serializableExtra = (LetterTab) (!(legacyExtra instanceof LetterTab) ? null : legacyExtra);
      }

      if (serializableExtra == null) {
         StringBuilder message = new StringBuilder();
         message.append("Не передан обязательный аргумент ");
         message.append("EXTRA_KEY_LETTERS_TAB");
         throw new IllegalStateException(message.toString().toString());
      }

      LetterTab tab = (LetterTab) serializableExtra;
      Intent letterIntent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(letterIntent, "getIntent(...)");
      String letterId = IntentExtras.requireString(letterIntent, "LETTER_ID");
      // Yields -1 when the extra is absent or stored as null. For example, newIntent$default with
      // mask bit 8 stores a null page, which is read back here as -1.
      int pageNum = this.getIntent().getIntExtra("EXTRA_KEY_PAGE_NUMBER", -1);
      // Builds the screen's component from the numeric letter id, document type "letter", a
      // PermissionRequester tied to this activity, the tab and the page, then injects this
      // activity.
      component.letterViewBuilder().letterId(Long.parseLong(letterId)).documentType("letter").permissionRequester(new PermissionRequester(this)).letterTab(tab).pageNumber(pageNum).build().inject(this);
   }

   /**
    * Starts LetterCreateActivity with the copy intent for the given id through plain
    * startActivity, so no result comes back to this screen.
    */
   @Override
   public void deleteLetterById(String letterId) {
      Intrinsics.checkNotNullParameter(letterId, "letterId");
      LetterCreateActivity.IntentFactory factory = LetterCreateActivity.FACTORY;
      Context baseContext = this.getBaseContext();
      Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
      this.startActivity(factory.createCopyIntent(baseContext, letterId));
   }

   /**
    * Starts the reply intent for the id the same way, with no result callback.
    */
   @Override
   public void showLetterTitle(String letterId) {
      Intrinsics.checkNotNullParameter(letterId, "letterId");
      LetterCreateActivity.IntentFactory factory = LetterCreateActivity.FACTORY;
      Context baseContext = this.getBaseContext();
      Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
      this.startActivity(factory.createReplyIntent(baseContext, letterId));
   }

   /**
    * Behaves like a Kotlin lateinit read: it throws UninitializedPropertyAccessException, so the
    * trailing return null is never reached.
    */
   public final LetterPresenter getPresenter() {
      LetterPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   /**
    * The chosen key returns through selectSignKeyLauncher to onSignKeyResult, which passes it to
    * importSignKey.
    */
   @Override
   public void showSignedState() {
      this.selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
   }

   /**
    * Only sets the result for whichever screen started this one and does not finish the activity.
    * With success=true the action goes under RESULT_KEY_LETTER_ACTION with RESULT_OK; with false
    * the result is RESULT_CANCELED with no data. A later call replaces an earlier result.
    */
   @Override
   public void sendEvent(boolean success, LetterAction action) {
      Intrinsics.checkNotNullParameter(action, "action");
      if (success) {
         Intent intent = new Intent();
         intent.putExtra("RESULT_KEY_LETTER_ACTION", action);
         this.setResult(RESULT_OK, intent);
      } else {
         this.setResult(RESULT_CANCELED);
      }

   }

   /** The letter's further actions (the panel's "more"): the same sheet as showMoreActions. */
   @Override
   public void showExtraActions(List<? extends BottomActionType> actions) {
      Intrinsics.checkNotNullParameter(actions, "actions");
      this.showMoreActions(actions);
   }

   /**
    * Has the same effect as showTitle: both set the toolbar title.
    */
   @Override
   public void setToolbarTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.getBinding().toolbar.setTitle(title);
   }

   /**
    * Opening is delegated to IntentHelper with this activity as the context.
    */
   @Override
   public void openFile(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      IntentHelper.INSTANCE.openFile(file, this);
   }

   /**
    * When the fingerprint screen returns, onFingerprintResult reloads the letter whatever the
    * outcome.
    */
   @Override
   public void showKey(SignKeyParam signKeyParam) {
      Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
      this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(this, signKeyParam));
   }

   /**
    * The list is turned into an immutable persistent list for the Compose state, and the panel is
    * visible only when that list is non-empty. For example, an empty list hides the panel, sets
    * the container's bottom margin to 0 and restores the normal navigation bar colour; a non-empty
    * list gives the navigation bar the panel's colour.
    */
   @Override
   public void showActions(List<? extends BottomActionType> actions) {
      Intrinsics.checkNotNullParameter(actions, "actions");
      this.setUiState(this.getUiState().withActions(kotlinx.collections.immutable.ExtensionsKt.toPersistentList((Iterable) actions)));
      ActivityLetterViewBinding binding = this.getBinding();
      ComposeView bottomActionPanel = binding.bottomActionPanel;
      Intrinsics.checkNotNullExpressionValue(bottomActionPanel, "bottomActionPanel");
      // The cast is only for isEmpty; the same list decides both visibility and the branch below.
      Collection<? extends BottomActionType> collection = (Collection) actions;
      ViewExtensions.setVisible(bottomActionPanel, !collection.isEmpty());
      if (!collection.isEmpty()) {
         FragmentContainerView fragmentContainer = binding.fragmentContainer;
         Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
         // Keeps the letter content above the panel, using the panel's height once it has been
         // measured.
         FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer, binding.bottomActionPanel.getHeight());
         FragmentContainerExtensionsKt.setBottomMarginOnceLaidOut(fragmentContainer, bottomActionPanel);
         UiUtils uiUtils = UiUtils.INSTANCE;
         Context context = ActivityExtensionsKt.asContext(this);
         Window window = this.getWindow();
         Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
         uiUtils.setNavigationBarColor(context, window, R.color.bottom_action_panel_background);
      } else {
         FragmentContainerView fragmentContainer = binding.fragmentContainer;
         Intrinsics.checkNotNullExpressionValue(fragmentContainer, "fragmentContainer");
         FragmentContainerExtensionsKt.setBottomMargin(fragmentContainer, 0);
         UiUtils uiUtils = UiUtils.INSTANCE;
         Context context = ActivityExtensionsKt.asContext(this);
         Window window = this.getWindow();
         Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
         uiUtils.setNavigationBarColor(context, window, R.color.background);
      }

   }

   @Override
   public void showTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      ((ActivityLetterViewBinding) this.getBinding()).toolbar.setTitle(title);
   }

   /**
    * Builds a new sheet on every call. Picking an action calls the presenter's onActionClick, the
    * same handler the bottom panel uses, and DialogHost.tagOf supplies the fragment tag.
    */
   @Override
   public void showMoreActions(List<? extends BottomActionType> actions) {
      Intrinsics.checkNotNullParameter(actions, "actions");
      ActionMoreBottomSheet bottomSheet = new ActionMoreBottomSheet();
      bottomSheet.setActions(actions);
      bottomSheet.setOnActionClickListener(new MoreActionClickReference(this.getPresenter()));
      bottomSheet.show(this.getSupportFragmentManager(), DialogHost.tagOf(bottomSheet));
   }

   /**
    * Attaches the presenter, wires the toolbar's navigation button and gives the bottom panel its
    * Compose content. Because getPresenter is used here, injection must already have happened.
    */
   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.getPresenter().attach(this);
      LetterViewActivity activity = this;
      ((ActivityLetterViewBinding) this.getBinding()).toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
      ((ActivityLetterViewBinding) this.getBinding()).bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2139648046, true, new Function2() {
         // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
         // redrawn. Otherwise LetterViewContent is drawn inside AppTheme.
         public final void content(Composer composer, int changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-2139648046, changed, -1, "com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity.onCreate.<anonymous>.<anonymous> (LetterViewActivity.kt:96)");
               }
               // rememberComposableLambda keeps one LetterViewContent lambda across recompositions
               // instead of creating a new one each time.
               ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-172966717, true, new LetterViewContent(LetterViewActivity.this), composer, 54), composer, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         // The Function2 entry point Compose calls: it unboxes the changed flags and returns Unit.
         @Override
         public Object invoke(Object composer, Object changed) {
            this.content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Pairs with the attach in onCreate.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.getPresenter().detach();
   }

   /**
    * Asks for confirmation using the delete-confirmation text and a delete button. Confirming
    * calls the presenter's onDeletePressed through DeleteReference.
    */
   @Override
   public void showComposeDialog() {
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, this.getString(R.string.letter_delete_confirmation), null, this.getString(R.string.delete), null, false, false, 58, null);
      dialog.setOnConfirmListener(new DeleteReference(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   /**
    * The type other screens hold the factory in; its default-argument builders take it as that
    * type.
    */
   public abstract static class Companion {
      Companion() {
      }

      /**
       * Implemented by IntentFactory; pageNumber may be null.
       */
      public abstract Intent createIntent(Context ctx, String letterId, LetterTab letterTab, Integer pageNumber);

      /** createIntent with Kotlin's default-argument mask: bit 8 leaves out the page number. */
      public static Intent newIntent$default(Companion factory, Context context, String letterId, LetterTab letterTab, Integer pageNumber, int mask, Object marker) {
         // For example, a mask of 8 replaces any given pageNumber with null, which the screen
         // later reads as -1; other bits leave the arguments as passed.
         if ((mask & 8) != 0) {
            pageNumber = null;
         }
         return factory.createIntent(context, letterId, letterTab, pageNumber);
      }

      /**
       * Same behaviour under a name without the dollar sign; the marker is unused.
       */
      public static Intent newIntentDefault(Companion factory, Context context, String letterId, LetterTab letterTab, Integer pageNumber, int mask, Object marker) {
         return newIntent$default(factory, context, letterId, letterTab, pageNumber, mask, marker);
      }
   }

   /**
    * The concrete factory held by companion and Companion. Its public constructor ignores the
    * marker argument.
    */
   public static final class IntentFactory extends Companion {
      public IntentFactory(DefaultConstructorMarker marker) {
         this();
      }

      private IntentFactory() {
      }

      /**
       * The same default-argument handling as newIntent$default, typed to IntentFactory.
       */
      public static Intent newIntentDefault$default(LetterViewActivity.IntentFactory factory, Context context, String letterId, LetterTab letterTab, Integer pageNumber, int mask, Object marker) {
         if ((mask & 8) != 0) {
            pageNumber = null;
         }

         return factory.createIntent(context, letterId, letterTab, pageNumber);
      }

      /**
       * Writes the three extras injectComponent reads back: the letter id as a String, the page
       * number as a possibly null Integer and the tab as a Serializable.
       */
      public final Intent createIntent(Context ctx, String letterId, LetterTab letterTab, Integer pageNumber) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         Intrinsics.checkNotNullParameter(letterId, "letterId");
         Intrinsics.checkNotNullParameter(letterTab, "letterTab");
         Intent intent = new Intent(ctx, LetterViewActivity.class);
         intent.putExtra("LETTER_ID", letterId);
         intent.putExtra("EXTRA_KEY_PAGE_NUMBER", pageNumber);
         intent.putExtra("EXTRA_KEY_LETTERS_TAB", letterTab);
         return intent;
      }
   }
}
