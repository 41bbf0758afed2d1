/*
 * Shows the screen where the user picks a signing key and then enters a password or decides on
 * fingerprint use. The injected TokenSignPresenter drives it through the ContentView callbacks.
 * onCreate attaches the activity to the presenter and wires the list and buttons. The presenter
 * then calls back to fill the list, to switch between the key, password and fingerprint panels, or
 * to open dialogs whose actions return to it through the function-reference classes beside this
 * one. showDetails ends the flow by returning the chosen SignKeyParam as the activity result.
 */
package com.melrinia.mobile.presentation.feature.es.select;

import adapters.CardPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BindingActivity;

import binding.ActivitySelectSignKeyBinding;

import common.SimpleItemAdapter;

import app.di.AppComponent;

import ui.dialog.SimpleMessageDialog;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import input.widget.PasswordToggleAction;

import items.ServerSignKeyAdapter;
import signkey.ui.TokenSignKeyAdapter;

import java.util.List;

import app.connection.ConnectionType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.AbstractSelectSignKeyItemModel;

import signkey.SignKeyParam;

import app.content.ContentView;
import app.content.TokenSignPresenter;

import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;

import token.IndeterminateProgressDialog;
import ui.token.TokenPasswordDialog;
import ui.token.TokenPermissionDialog;

import util.DialogHost;
import utils.RecyclerViewUtils;

public final class SelectSignKeyActivity extends BindingActivity<ActivitySelectSignKeyBinding> implements ContentView {

   public static final Companion Companion = new Companion(null);
   /** The same object, under the name other screens use. */
   public static final Companion companion = Companion;
   public static final int $stable;
   /**
    * Left null by the constructor and expected to be filled by injection; it is read through
    * getPresenter, which throws while the field is still null.
    */
   public TokenSignPresenter presenter;
   /**
    * Lazy because the adapter's click handlers capture the presenter. This way the adapter is
    * first built in onCreate and not in the constructor, when the presenter is still null and
    * getPresenter would throw.
    */
   private final Lazy<CardPagerAdapter> keyAdapter$delegate;

   static {
      $stable = 8;
   }

   public SelectSignKeyActivity() {
      super(SelectSignKeyActivity$Inflater.INSTANCE);
      this.keyAdapter$delegate = LazyKt.lazy(() -> createKeyAdapter(this));
   }

   private CardPagerAdapter getAdapter() {
      return this.keyAdapter$delegate.getValue();
   }

   private void setupToolbar() {
      // getSupportActionBar can still return null, so the up arrow is enabled only when an action
      // bar is present.
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
   }

   // Token keys, server keys, then a plain item row.
   private static CardPagerAdapter createKeyAdapter(SelectSignKeyActivity activity) {
      CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
      TokenSignKeyAdapter tokenAdapter = new TokenSignKeyAdapter();
      // The token and server adapters both route taps to the presenter's single onSignKeyClick,
      // passing the tapped item model.
      tokenAdapter.setOnClick(new SelectSignKeyActivity$OnTokenKeyClick(activity.getPresenter()));
      CardPagerAdapter.Builder withTokenKeys = builder.add(tokenAdapter);
      ServerSignKeyAdapter serverAdapter = new ServerSignKeyAdapter();
      serverAdapter.setOnClick(new SelectSignKeyActivity$OnServerKeyClick(activity.getPresenter()));
      return withTokenKeys.add(serverAdapter).add(new SimpleItemAdapter()).build();
   }

   /**
    * Hands the password field's text to the presenter, then hides the soft keyboard for that
    * field; it returns Unit to suit the Kotlin click lambda.
    */
   private static Unit onApplyClick(SelectSignKeyActivity activity, ActivitySelectSignKeyBinding binding) {
      activity.getPresenter().setPassword(binding.efPassword.getText());
      ContextExtensionsKt.hideKeyboard(activity, binding.efPassword);
      return Unit.INSTANCE;
   }

   @Override
   public void injectComponent(AppComponent component) {
      component.selectSignKeyComponentFactory().create().inject(this);
   }

   @Override
   public void showProgress() {
      IndeterminateProgressDialog dialog = new IndeterminateProgressDialog();
      // The progress dialog's retry runs the presenter's token permission check again.
      dialog.setOnRetry(new SelectSignKeyActivity$OnTokenPermissionChecked(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void showEmptyState() {
      // Opens the token permission dialog; confirming it runs the presenter's
      // onTokenPermissionChecked, the same method the progress dialog retries with.
      TokenPermissionDialog dialog = new TokenPermissionDialog();
      dialog.setOnConfirm(new SelectSignKeyActivity$OnTokenPermissionConfirmed(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void showDetails(SignKeyParam param) {
      Intent intent = new Intent();
      // The caller reads the selected key under this extra name.
      intent.putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", param);
      // -1 is Activity.RESULT_OK, so the caller gets the key as a successful pick; finish then
      // closes this screen and delivers the result.
      this.setResult(-1, intent);
      this.finish();
   }

   @Override
   public void setRefreshing(boolean progress) {
      // The key list is visible exactly when progress is true and the empty-keys text exactly when
      // it is false, so after the call one shows and the other is hidden.
      ViewExtensions.setVisible(this.getBinding().rvKeys, progress);
      ViewExtensions.setVisible(this.getBinding().tvEmptyKeys, !progress);
   }

   public final TokenSignPresenter getPresenter() {
      TokenSignPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      // Throws for a presenter that has not been injected, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   @Override
   public void showConfirmation(String text, Function0<Unit> listener) {
      SimpleMessageDialog.Companion companion = SimpleMessageDialog.Companion;
      String title = this.getString(ResourceIds2.confirmationTitle);
      // The title comes from a string resource, the presenter's text is the message, and listener
      // runs on confirm.
      SimpleMessageDialog dialog = SimpleMessageDialog.Companion.createDefault$default(companion, title, text, false, 4, null);
      dialog.setOnConfirm(listener);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void clearInput() {
      // Opens a new token password dialog; the submitted password goes to the presenter's
      // onTokenPasswordEntered.
      TokenPasswordDialog dialog = new TokenPasswordDialog();
      dialog.setOnSubmit(new SelectSignKeyActivity$OnTokenPasswordEntered(this.getPresenter()));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void showFilter(ConnectionType signKeyType) {
      ActivitySelectSignKeyBinding binding = this.getBinding();
      // Picks the password title and hint for the key kind; for example, TOKEN gives the token
      // password title and hint. A ConnectionType constant not listed here reaches default and
      // throws NoWhenBranchMatchedException.
      switch (signKeyType) {
         case CLOUD:
            binding.tvPasswordTitle.setText(this.getString(ResourceIds2.cloudKeyPasswordTitle));
            binding.efPassword.setHint(this.getString(ResourceIds2.cloudKeyPasswordHint));
            break;
         case SERVER:
            binding.tvPasswordTitle.setText(this.getString(ResourceIds2.serverKeyPasswordTitle));
            binding.efPassword.setHint(this.getString(ResourceIds2.serverKeyPasswordHint));
            break;
         case TOKEN:
            binding.tvPasswordTitle.setText(this.getString(ResourceIds2.tokenPasswordTitle));
            binding.efPassword.setHint(this.getString(ResourceIds2.tokenPasswordHint));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Whatever the kind, the password panel is the only one of the three left visible.
      ViewExtensions.setVisible(binding.llKeys, false);
      ViewExtensions.setVisible(binding.llPassword, true);
      ViewExtensions.setVisible(binding.llFingerprint, false);
   }

   @Override
   public void setButtonEnabled(boolean enabled) {
      // Shows or hides the add-token button; its enabled state itself is not changed.
      ViewExtensions.setVisible(this.getBinding().btnAddToken, enabled);
   }

   @Override
   public void showRetry() {
      // Switches to the fingerprint panel alone, hiding the key list and password panels.
      ViewExtensions.setVisible(this.getBinding().llKeys, false);
      ViewExtensions.setVisible(this.getBinding().llPassword, false);
      ViewExtensions.setVisible(this.getBinding().llFingerprint, true);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The presenter is attached before any view is wired; getPresenter throws here if injection
      // has not happened yet.
      this.getPresenter().attachView(this);
      this.setupToolbar();
      ActivitySelectSignKeyBinding binding = this.getBinding();
      binding.efPassword.addAction(new PasswordToggleAction(0, 1, null));
      binding.rvKeys.setLayoutManager(new LinearLayoutManager(this));
      RecyclerViewUtils.addDivider(binding.rvKeys);
      // This first call to getAdapter builds the lazy adapter now that the presenter is available.
      binding.rvKeys.setAdapter(this.getAdapter());
      ViewExtensions.setOnClick(binding.btnAddToken, new SelectSignKeyActivity$OnAddTokenClick(this.getPresenter()));
      // The lambda reads the field at click time, so apply sends whatever the password field holds
      // then.
      ViewExtensions.setOnClickLambda(binding.btnApply, () -> onApplyClick(this, binding));
      ViewExtensions.setOnClick(binding.btnNotUse, new SelectSignKeyActivity$OnRejectUseFingerprint(this.getPresenter()));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Pairs with the attachView call in onCreate.
      this.getPresenter().detachView();
   }

   @Override
   public void setFingerprintEnabled(boolean enabled) {
      // One flag picks both the icon and the text, so they always agree.
      this.getBinding().ivFingerprint.setImageResource(enabled ? DrawableRes.icFingerprintOn : DrawableRes.icFingerprintOff);
      this.getBinding().tvFingerprint.setText(this.getString(enabled ? ResourceIds2.fingerprintOnText : ResourceIds2.fingerprintOffText));
   }

   @Override
   public void showList(List<? extends AbstractSelectSignKeyItemModel> keys) {
      this.getAdapter().setItems(keys);
   }

   @Override
   public void showCount(int errorRes) {
      // errorRes is a string resource id shown as the password field's error; an id with no string
      // makes getString throw Resources.NotFoundException.
      this.getBinding().efPassword.setError(this.getString(errorRes));
   }

   /** Companion.createIntent as a static member (the letter form calls it on the class). */
   public static Intent createIntent(Context ctx) {
      return Companion.createIntent(ctx);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         // The marker argument is ignored; the constructor only delegates to the private one.
         this();
      }

      private Companion() {
      }

      /** createIntent under the name the events feed uses. */
      public final Intent newIntent(Context ctx) {
         return createIntent(ctx);
      }

      public final Intent createIntent(Context ctx) {
         // An explicit intent for this activity with no extras; the chosen key comes back through
         // the result set in showDetails.
         return new Intent(ctx, SelectSignKeyActivity.class);
      }
   }
}
