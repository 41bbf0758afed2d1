/*
 * Shows one contractor's details screen and serves as the view that ContractorInfoPresenter
 * drives. injectComponent builds the presenter for the contractor id carried in the launching
 * intent. onCreate then wires the toolbar, the click handlers, the events bottom sheet and the two
 * horizontal lists, and onPostCreate attaches the view to the presenter. From then on the
 * presenter pushes data through the EditNameView callbacks, and the view forwards user actions
 * back to it. Two result launchers open the account and contact edit screens and trigger a reload
 * when those return RESULT_OK. The events fragment is placed in the bottom sheet the first time
 * contractor data arrives, and back press collapses that sheet first.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.editname.ContractorInfoPresenter;
import app.editname.EditNameView;

import app.binding.ActivityContractorViewBinding;
import binding.CustomCardBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import util.DialogHost;
import app.util.ConstantsLookup;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import accountedit.CardSetRange;
import additem.AddItemDelegate;
import app.ui.payment.PaymentAdapter;
import chooser.PaymentTypeChooserDialog;
import contacts.ContactsDelegate;
import app.contractor.ContractorInfo;
import app.di.AppComponent;
import events.ContractorEventsFragment;
import indicator.IndicatorResult;
import app.payment.type.PaymentTransferType;
import app.ui.base.BindingActivity;
import app.binding2.ActivityExtensionsKt;
import app.binding2.BottomSheetKt;
import app.binding2.ContextExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;
import timing.Delays;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountEditActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContractorContactEditActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import adapters.CardPagerAdapter;

import items.ListItem;

import dialog.ConfirmDialog;

public final class ContractorViewActivity extends BindingActivity<ActivityContractorViewBinding> implements EditNameView {

   /**
    * Builds the launch intent that carries the contractor id, which injectComponent later reads.
    */
   public static final ContractorViewActivity.Companion Companion = new ContractorViewActivity.Companion();
   /**
    * Filled by injection inside injectComponent; handlers read it through getPresenter, so it must
    * be set before onPostCreate attaches the view.
    */
   @Inject
   public ContractorInfoPresenter presenter;
   /** The presenter of the contractor's events (its payments), for events.ContractorEventsFragment. */
   public app.payment.presenter.PaymentPresenter eventsPresenter;
   /** Saves a recall of a payment of the contractor's events (its row's recall). */
   public app.documents3.DocSaveUseCase recallSave;
   /**
    * Assigned in onCreate from layoutEventsSheet; the sheet click, state and back handlers use it
    * without a null check, so they rely on onCreate having run.
    */
   private BottomSheetBehavior<FrameLayout> eventsSheet;
   /**
    * Created by setRefreshing, as accountsAdapter is by setFlags; until then showItems and
    * showList only toggle the visibility of their sections.
    */
   private CardPagerAdapter contactsAdapter;
   private CardPagerAdapter accountsAdapter;
   /**
    * Both launchers are registered in the constructor, because the Activity Result API requires
    * registration before the activity reaches the started state.
    */
   private final ActivityResultLauncher<Intent> accountEditLauncher;
   private final ActivityResultLauncher<Intent> contactEditLauncher;


   public ContractorViewActivity() {
      super(ActivityContractorViewBinding::inflate);
      this.accountEditLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleAccountEditResult(this, result));
      this.contactEditLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleContactEditResult(this, result));
   }

   /**
    * -1 is Activity.RESULT_OK. On it the screen records an OK result for its own caller through
    * hideContent and reloads the whole contractor; any other result code changes nothing.
    */
   private static final void handleAccountEditResult(ContractorViewActivity activity, ActivityResult result) {
      if(result.getResultCode() == -1) {
         activity.hideContent();
         activity.getPresenter().reloadContractorInfo();
      }

   }

   /**
    * Only RESULT_OK reloads. Unlike an account edit, a contact edit does not set this screen's own
    * result.
    */
   private static final void handleContactEditResult(ContractorViewActivity activity, ActivityResult result) {
      if(result.getResultCode() == -1) {
         activity.getPresenter().reloadInfo();
      }

   }

   // Updates the adapter and scrolls to the first item that was not in the previous list.
   private final void scrollToAddedItem(CardPagerAdapter adapter, List<? extends ListItem> newList, RecyclerView listView) {
      // The old list is read before setItems, so the comparison below sees the previous contents.
      List<ListItem> oldList = adapter.getItems();
      adapter.setItems(newList);
      // Scrolls only when there was an earlier, non-empty list and the new one is longer; a first
      // fill, an equal size or a shrink keeps the position. For example, [A, B] becoming [A, C, B]
      // finds C, the first element absent from the old list, at index 1.
      if(!oldList.isEmpty() && oldList.size() < newList.size()) {
         ListItem addedItem = null;
         for(ListItem item : newList) {
            if(!oldList.contains(item)) {
               addedItem = item;
               break;
            }
         }

         // If the list grows but every new item equals an old one, for instance [A, B] becoming
         // [A, B, B], no added item is found and the scroll is skipped.
         if(addedItem == null) {
            return;
         }

         int addedIndex = newList.indexOf(addedItem);
         // Jumps to the added item at once, then posts a smooth scroll to the same index 50 ms
         // later.
         listView.scrollToPosition(addedIndex);
         listView.postDelayed(() -> listView.smoothScrollToPosition(addedIndex), 50L);
      }

   }

   /**
    * Entry point for the toolbar's menu listener; all routing is done in handleMenuAction.
    */
   private static final boolean onMenuItemClicked(ContractorViewActivity activity, MenuItem item) {
      return activity.handleMenuAction(item);
   }

   private static final void onNavigationClicked(ContractorViewActivity activity, View view) {
      // Sends the toolbar navigation icon through the back-press dispatcher rather than finishing
      // directly, so it goes through the same back handling as the system button.
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   private static final Unit onSaveNameClicked(ContractorViewActivity activity, ActivityContractorViewBinding binding) {
      // Reads the edited text at click time and hands it to the presenter unchanged.
      activity.getPresenter().onNameChanged(binding.etName.getText().toString());
      return Unit.INSTANCE;
   }

   private static final Unit onSaveCommentClicked(ContractorViewActivity activity, ActivityContractorViewBinding binding) {
      activity.getPresenter().addComment(binding.etComment.getText().toString());
      return Unit.INSTANCE;
   }

   private static final Unit onSheetForwardClicked(ContractorViewActivity activity) {
      BottomSheetBehavior<FrameLayout> sheet = activity.eventsSheet;
      // 3 is BottomSheetBehavior.STATE_EXPANDED; the forward strip only expands the sheet and does
      // nothing when it is already expanded.
      if(sheet.getState() != 3) {
         activity.eventsSheet.setState(3);
      }

      return Unit.INSTANCE;
   }

   private static final Unit onSheetStateChanged(ActivityContractorViewBinding binding, ContractorViewActivity activity, int newState) {
      // The forward strip hides while the sheet is expanded and shows in every other state,
      // including dragging and settling; the presenter receives the raw sheet state.
      ViewExtensions.setVisible(binding.layoutSheetForward, newState != 3);
      activity.getPresenter().onTypeSelected(newState);
      return Unit.INSTANCE;
   }

   // Collapses the expanded events sheet instead of leaving the screen.
   private static final Object handleBackPress(ContractorViewActivity activity) {
      BottomSheetBehavior<FrameLayout> sheet = activity.eventsSheet;
      Object handled;
      // From the expanded state the sheet is set to STATE_COLLAPSED (4) and Unit is returned; in
      // any other state Boolean.TRUE is returned for setBackPressHandler to act on.
      if(sheet.getState() == 3) {
         activity.eventsSheet.setState(4);
         handled = Unit.INSTANCE;
      } else {
         handled = Boolean.TRUE;
      }

      return handled;
   }

   private static final Unit onPaymentTypeChosen(Function1<? super PaymentTransferType, Unit> onPaymentChoose, PaymentTransferType type) {
      // Adapts the dialog's choice to the presenter's callback, passing the chosen type through
      // unchanged.
      onPaymentChoose.invoke(type);
      return Unit.INSTANCE;
   }

   private static final Unit updateMarkIcon(ActivityContractorViewBinding binding, ContractorViewActivity activity, ContractorInfo contractor) {
      // A missing menu item leaves the toolbar untouched; otherwise the icon follows
      // contractor.isMarked().
      MenuItem item = binding.toolbar.getMenu().findItem(ResourceIds.action_choose);
      if(item != null) {
         item.setIcon(ContextExtensionsKt.getDrawableCompat(activity, contractor.isMarked()?DrawableRes.ic_marked:DrawableRes.ic_unmarked));
      }

      return Unit.INSTANCE;
   }

   private final boolean handleMenuAction(MenuItem item) {
      int itemId = item.getItemId();
      boolean handled = true;
      // action_choose and action_cancel go to the presenter and count as handled; any other id is
      // decided by the base class.
      if(itemId == ResourceIds.action_choose) {
         this.getPresenter().chooseContractor();
      } else if(itemId == ResourceIds.action_cancel) {
         this.getPresenter().onCancelClicked();
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   public final ContractorInfoPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public void changeNameEditMode(boolean isEdit, String newName) {
      ActivityContractorViewBinding binding = this.getBinding();
      // Edit mode hides the edit button and shows cancel and save; leaving edit mode reverses all
      // three.
      ViewExtensions.setVisible(binding.ibEditName, !isEdit);
      ViewExtensions.setVisible(binding.ibCancelName, isEdit);
      ViewExtensions.setVisible(binding.ibSaveName, isEdit);
      EditText nameView = binding.etName;
      // The underline tint uses SRC_ATOP in edit mode and CLEAR otherwise, so outside edit mode
      // the name field looks like plain text.
      nameView.getBackground().setColorFilter(ContextExtensionsKt.getColorCompat(this, ColorRes.name_edit_underline), isEdit?PorterDuff.Mode.SRC_ATOP:PorterDuff.Mode.CLEAR);
      // Borrowing a fresh EditText's key listener makes the field typeable again; a null listener
      // blocks typing but keeps the text displayed.
      nameView.setKeyListener(isEdit?new EditText(this.getApplicationContext()).getKeyListener():null);
      // A null newName keeps the current text; otherwise the caret goes after the last character,
      // for example at position 5 for a five-letter name.
      if(newName != null) {
         nameView.setText(newName);
         nameView.setSelection(newName.length());
      }

      if(isEdit) {
         ContextExtensionsKt.showKeyboard(this, binding.etName);
      } else {
         ContextExtensionsKt.hideKeyboard(this, binding.etName);
      }

   }

   @Override
   public void hideContent() {
      // -1 is RESULT_OK; this only records the result the caller will receive and hides no views.
      this.setResult(-1);
   }

   @Override
   public void injectComponent(AppComponent appComponent) {
      // The id must be present in the intent under the key Companion.newIntent writes; the
      // subcomponent is built for that id and then injects presenter into this activity.
      long contractorId = ActivityExtensionsKt.getRequiredLongExtra(this, "EXTRA_KEY_CONTRACTOR_ID");
      appComponent.contractorViewComponent().contractorId(contractorId).build().inject(this);
   }

   @Override
   public void onAction(Function0<Unit> onConfirm) {
      // Confirming runs the presenter-supplied callback; the dialog is shown with a tag from
      // DialogHost.tagOf.
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, this.getString(ResourceIds2.confirm_contractor_action), null, this.getString(ResourceIds2.confirm_positive), this.getString(ResourceIds2.confirm_negative), false, false, 50, null);
      dialog.setOnConfirm(onConfirm);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      this.getBinding().toolbar.setOnMenuItemClickListener(item -> onMenuItemClicked(this, item));
      this.getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
      ActivityContractorViewBinding binding = this.getBinding();
      binding.setContext(ActivityExtensionsKt.asContext(this));
      // Assigned before the sheet's click and state listeners below, which read it.
      this.eventsSheet = BottomSheetBehavior.from(binding.layoutEventsSheet);
      ContractorInfoPresenter presenter = this.getPresenter();
      // The presenter is read once into a local, and every click lambda below calls that same
      // instance.
      ViewExtensions.setOnClick(binding.ibEditName, () -> {
         presenter.onButtonEditNameClicked();
         return Unit.INSTANCE;
      });
      ViewExtensions.setOnClick(binding.ibSaveName, () -> onSaveNameClicked(this, binding));
      ViewExtensions.setOnClick(binding.ibCancelName, () -> {
         presenter.onButtonCancelNameClicked();
         return Unit.INSTANCE;
      });
      ViewExtensions.setOnClick(binding.ibCancelComment, () -> {
         presenter.onButtonCancelCommentClicked();
         return Unit.INSTANCE;
      });
      ViewExtensions.setOnClick(binding.ibSaveComment, () -> onSaveCommentClicked(this, binding));
      ViewExtensions.setOnClick(binding.tvComment, () -> {
         presenter.onCommentClick();
         return Unit.INSTANCE;
      });
      ViewExtensions.setOnClick(binding.layoutSheetForward, () -> onSheetForwardClicked(this));
      BottomSheetKt.addStateListener(this.eventsSheet, newState -> onSheetStateChanged(binding, this, newState));
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, so accounts and contacts scroll sideways
      // as rows of cards.
      binding.rvAccounts.setLayoutManager(new LinearLayoutManager(this, 0, false));
      binding.rvContacts.setLayoutManager(new LinearLayoutManager(this, 0, false));
      // Back press goes to handleBackPress, which collapses an expanded events sheet first.
      this.setBackPressHandler(() -> handleBackPress(this));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Lets the presenter release its work once the activity is being destroyed.
      this.getPresenter().onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Same mapping as handleMenuAction. That method calls super.onOptionsItemSelected directly,
      // bypassing this override, so the two never call each other.
      int itemId = item.getItemId();
      if(itemId == ResourceIds.action_choose) {
         this.getPresenter().chooseContractor();
      } else {
         if(itemId != ResourceIds.action_cancel) {
            return super.onOptionsItemSelected(item);
         }

         this.getPresenter().onCancelClicked();
      }

      return true;
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Attaching here, after onCreate has set up the views, layout managers and eventsSheet, lets
      // the presenter call view methods right away.
      this.getPresenter().onViewAttached(this);
   }

   @Override
   public void setAccountId(long accountId) {
      // Opens the contact edit screen with a null first value and accountId as the second; a
      // RESULT_OK return reloads through handleContactEditResult.
      this.contactEditLauncher.launch(ContractorContactEditActivity.Companion.newIntent(this, (Long)null, accountId));
   }

   @Override
   public void setAmounts(long simpleAmount, long paymentCardAmount) {
      // Passes paymentCardAmount first and simpleAmount second to the contact edit screen, using
      // the same launcher as setAccountId.
      this.contactEditLauncher.launch(ContractorContactEditActivity.Companion.newIntent(this, paymentCardAmount, simpleAmount));
   }

   @Override
   public void setBusy(boolean isBusy) {
      // The choose item's visibility follows isBusy directly; if the menu item is absent, the call
      // is ignored.
      MenuItem item = this.getBinding().toolbar.getMenu().findItem(ResourceIds.action_choose);
      if(item != null) {
         item.setVisible(isBusy);
      }

   }

   @Override
   public void setCardId(long cardId) {
      // Only cardId is given and the second range value is left null, whereas setRange supplies
      // both; a RESULT_OK return reloads through handleAccountEditResult.
      CardSetRange range = new CardSetRange(cardId, (Long)null, 2, (DefaultConstructorMarker)null);
      this.accountEditLauncher.launch(ContractorAccountEditActivity.Companion.newIntent(this, range));
   }

   @Override
   public void setEditEnabled(boolean isEditEnabled) {
      MenuItem item = this.getBinding().toolbar.getMenu().findItem(ResourceIds.action_cancel);
      if(item != null) {
         item.setVisible(isEditEnabled);
      }

   }

   @Override
   public void setFlags(boolean isSigned, boolean isSignNeed) {
      // Each call builds a new accounts adapter and installs it on rvAccounts. The adapter has
      // PaymentAdapter rows configured with the two flags plus an add-item row, and every click
      // goes to the presenter; showList then feeds items into whichever adapter is current.
      CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
      PaymentAdapter accountsDelegate = new PaymentAdapter(isSigned, isSignNeed);
      ContractorInfoPresenter presenter = this.getPresenter();
      accountsDelegate.setOnEditClick(item -> {
         presenter.onEditAccountClicked(item);
         return Unit.INSTANCE;
      });
      accountsDelegate.setOnPaymentClick(item -> {
         presenter.onPaymentAccountClicked(item);
         return Unit.INSTANCE;
      });
      this.accountsAdapter = builder.add(accountsDelegate).add(new AddItemDelegate(() -> {
         presenter.onAccountAddClicked();
         return Unit.INSTANCE;
      })).build();
      this.getBinding().rvAccounts.setAdapter(this.accountsAdapter);
   }

   @Override
   public void setItemsWithCallback(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose) {
      // Shows a chooser over the given types; the selected type is passed to onPaymentChoose.
      DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, type -> onPaymentTypeChosen(onPaymentChoose, type));
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void setLoadingState(boolean showLoading) {
      // Loading hides both the content and events layouts and shows the loading layout; when
      // loading ends, the three flip back.
      ViewExtensions.setShown(this.getBinding().layoutContent, !showLoading);
      ViewExtensions.setShown(this.getBinding().layoutEvents, !showLoading);
      ViewExtensions.setShown(this.getBinding().layoutLoading, showLoading);
   }

   @Override
   public void setNameError(boolean inEdit, String currentComment) {
      // Switches between the read-only comment text and the comment editor, fills the editor with
      // currentComment with the caret at its end, then shows or hides the keyboard to match.
      ActivityContractorViewBinding binding = this.getBinding();
      ViewExtensions.setVisible(binding.tvComment, !inEdit);
      ViewExtensions.setShown(binding.llCommentEdit, inEdit);
      binding.etComment.setText(currentComment);
      EditText commentView = binding.etComment;
      commentView.setSelection(commentView.length());
      if(inEdit) {
         ContextExtensionsKt.showKeyboard(this, binding.etComment);
      } else {
         ContextExtensionsKt.hideKeyboard(this, binding.etComment);
      }

   }

   @Override
   public void setProcessing(boolean isProcessing) {
      // Handed to the layout's data-binding variable, which the layout uses to reflect processing.
      this.getBinding().setIsProcessing(isProcessing);
   }

   @Override
   public void setRange(long dateFrom, long dateTo) {
      // Unlike setCardId, both values are supplied, the second boxed to a Long.
      CardSetRange range = new CardSetRange(dateFrom, Long.valueOf(dateTo));
      this.accountEditLauncher.launch(ContractorAccountEditActivity.Companion.newIntent(this, range));
   }

   @Override
   public void setRefreshing(boolean isLoading) {
      // Each call builds a new contacts adapter from a ContactsDelegate configured with isLoading
      // plus an add-item row, sends edit, delete and add clicks to the presenter, and installs it
      // on rvContacts for showItems to fill.
      CardPagerAdapter.Builder builder = new CardPagerAdapter.Builder();
      ContactsDelegate contactsDelegate = new ContactsDelegate(isLoading);
      ContractorInfoPresenter presenter = this.getPresenter();
      contactsDelegate.setOnEditClick(item -> {
         presenter.onEditContactClicked(item);
         return Unit.INSTANCE;
      });
      contactsDelegate.setOnDeleteClick(item -> {
         presenter.onDeleteContactClicked(item);
         return Unit.INSTANCE;
      });
      this.contactsAdapter = builder.add(contactsDelegate).add(new AddItemDelegate(() -> {
         presenter.onContactAddClicked();
         return Unit.INSTANCE;
      })).build();
      this.getBinding().rvContacts.setAdapter(this.contactsAdapter);
   }

   @Override
   public void showConfirm(String errorMessage, Function0<Unit> okCallback) {
      ConfirmDialog.Companion companion = ConfirmDialog.Companion;
      String title = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
      // The error text is placed into a formatted resource string; confirming runs okCallback.
      String message = this.getString(ResourceIds2.error_message_format, errorMessage);
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, title, message, this.getString(ResourceIds2.error_positive), this.getString(ResourceIds2.error_negative), false, false, 48, null);
      dialog.setOnConfirm(okCallback);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(this));
   }

   @Override
   public void showDetails(PaymentTransferType wizardType, HashMap<String, String> docContent, boolean isBalance) {
      // Opens the payment wizard with the type, the prefilled document content and the balance
      // flag; no result is awaited.
      this.startActivity(WizardActivity.Companion.newIntent$default(WizardActivity.Companion, ActivityExtensionsKt.asContext(this), wizardType, docContent, (String)null, (String)null, isBalance, 24, (Object)null));
   }

   @Override
   public void showDialog(String title, String statusName) {
      ActivityContractorViewBinding binding = this.getBinding();
      // The description line shows only for a non-empty statusName; an empty one hides the line,
      // though its text is still set.
      ViewExtensions.setVisible(binding.tvToolbarDescription, statusName.length() > 0);
      binding.tvToolbarDescription.setText(statusName);
      binding.tvToolbarTitle.setText(title);
   }

   @Override
   public void showEmpty() {
      // Asks for delete confirmation; only confirming calls onDeleteConfirmClicked.
      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, this.getString(ResourceIds2.confirm_delete_contractor), null, this.getString(ResourceIds2.confirm_positive), this.getString(ResourceIds2.confirm_negative), false, false, 50, null);
      ContractorInfoPresenter presenter = this.getPresenter();
      dialog.setOnConfirm(() -> {
         presenter.onDeleteConfirmClicked();
         return Unit.INSTANCE;
      });
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   public void showIndicator(IndicatorResult result) {
      ActivityContractorViewBinding binding = this.getBinding();
      // A null error counts as success: the indicator container shows and the error text hides,
      // otherwise the reverse. The status text and the counts card are shown in both cases.
      boolean isSuccess = result.getError() == null;
      ViewExtensions.setVisible(binding.tvIndicatorError, !isSuccess);
      String errorMessage = result.getErrorMessage();
      binding.tvIndicatorError.setText(errorMessage == null ? "" : errorMessage);
      ViewExtensions.setVisible(binding.indicatorContainer, isSuccess);
      TextView indicatorView = binding.tvIndicatorText;
      indicatorView.setVisibility(View.VISIBLE);
      indicatorView.setText(result.getStatusText());
      ContractorInfoPresenter presenter = this.getPresenter();
      ViewExtensions.setOnClick(indicatorView, () -> {
         presenter.onIndicatorClicked();
         return Unit.INSTANCE;
      });
      CustomCardBinding card = binding.customCard;
      String criticalCount = result.getCriticalCount();
      // Each missing count is shown as "0", so no count field is left blank.
      card.tvCriticalCount.setText(criticalCount == null ? "0" : criticalCount);
      String significantCount = result.getSignificantCount();
      card.tvSignificantCount.setText(significantCount == null ? "0" : significantCount);
      String infoCount = result.getInfoCount();
      card.tvInfoCount.setText(infoCount == null ? "0" : infoCount);
      String positiveCount = result.getPositiveCount();
      card.tvPositiveCount.setText(positiveCount != null ? positiveCount : "0");
      View root = card.getRoot();
      ViewExtensions.setShown(root, true);
      ContractorInfoPresenter rootPresenter = this.getPresenter();
      // Both the status text and the counts card lead to onIndicatorClicked.
      ViewExtensions.setOnClick(root, () -> {
         rootPresenter.onIndicatorClicked();
         return Unit.INSTANCE;
      });
   }

   @Override
   public void showItems(List<? extends ListItem> items) {
      // Contacts reach scrollToAddedItem only after setRefreshing has created the adapter; before
      // that the items are dropped, yet llContracts is still shown or hidden by whether the list
      // is empty.
      CardPagerAdapter adapter = this.contactsAdapter;
      if(adapter != null) {
         RecyclerView listView = this.getBinding().rvContacts;
         this.scrollToAddedItem(adapter, items, listView);
      }

      ViewExtensions.setVisible(this.getBinding().llContracts, !items.isEmpty());
   }

   @Override
   public void showList(List<? extends ListItem> items) {
      // Accounts follow the same rule with the adapter from setFlags, and llAccounts tracks
      // emptiness either way.
      CardPagerAdapter adapter = this.accountsAdapter;
      if(adapter != null) {
         RecyclerView listView = this.getBinding().rvAccounts;
         this.scrollToAddedItem(adapter, items, listView);
      }

      ViewExtensions.setVisible(this.getBinding().llAccounts, !items.isEmpty());
   }

   @Override
   public void showMessage(String message) {
      // A short snackbar on the window's decor view, so it does not depend on any particular
      // content view.
      Snackbar.make(this.getWindow().getDecorView(), message, Snackbar.LENGTH_SHORT).show();
   }

   @Override
   public void showHtmlPage(String html, String inn) {
      WebViewActivity.Companion companion = WebViewActivity.Companion;
      // The web page title is built from the INN through a format resource.
      String title = this.getString(ResourceIds2.contractor_info_title_format, inn);
      this.startActivity(companion.newIntent(this, html, title));
   }

   @Override
   public void showPicker(ContractorInfo contractor) {
      // Binds the contractor into the layout, then updates the mark icon 100 ms later through
      // updateMarkIcon.
      this.getBinding().setContractor(contractor);
      ActivityContractorViewBinding binding = this.getBinding();
      Delays.runDelayed(100L, () -> updateMarkIcon(binding, this, contractor));
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      ContractorEventsFragment.Companion companion = ContractorEventsFragment.Companion;
      // The events fragment is created at most once. If a fragment already exists under its
      // simple-name tag, for example when a reload calls this again, it is kept and not replaced.
      if(fragmentManager.findFragmentByTag(ContractorEventsFragment.class.getSimpleName()) == null) {
         int containerId = binding.eventsContainer.getId();
         ContractorEventsFragment fragment = companion.newInstance(contractor.getId());
         FragmentManager supportFragmentManager = this.getSupportFragmentManager();
         FragmentTransactionKt.inTransactionNow(supportFragmentManager,
               transaction -> transaction.replace(containerId, fragment, ContractorEventsFragment.class.getSimpleName()));
      }

   }

   /** Whether the name and comment may be edited. */
   @Override
   public void setSaveEnabled(boolean isEnabled) {
      // tvComment's click starts comment editing through onCommentClick, so clearing its clickable
      // flag blocks that as well as hiding the name edit button.
      ViewExtensions.setVisible(this.getBinding().ibEditName, isEnabled);
      this.getBinding().tvComment.setClickable(isEnabled);
   }

   @Override
   public void showStatus(status.StatusInfo statusInfo) {
      // Uses the same rendering as indicator results through showIndicator.
      this.showIndicator(statusInfo);
   }

   /** The indicator report on the contractor's INN (an HTML page). */
   @Override
   public void showMessage(String html, String inn) {
      // Delegates to showHtmlPage, which opens WebViewActivity with a title built from the INN.
      this.showHtmlPage(html, inn);
   }

   public static final class Companion {
      private Companion() {
      }

      public final Intent newIntent(Context ctx, long contractorId) {
         Intent intent = new Intent(ctx, ContractorViewActivity.class);
         // Stored under the key that injectComponent reads back as a required extra.
         intent.putExtra("EXTRA_KEY_CONTRACTOR_ID", contractorId);
         return intent;
      }

      /** The same as newIntent. */
      public final Intent createIntent(Context ctx, long contractorId) {
         return newIntent(ctx, contractorId);
      }
   }

}
