/*
 * Runs the employee list screen as the passive view of EmployeeListPresenter. It hosts a
 * RecyclerView whose adapter forwards item and delete clicks to the presenter, a swipe-to-refresh
 * layout, a toolbar menu, and two fragment containers, one for the filter and one for the
 * secondary list. Fragment callbacks (category and query) and menu clicks are passed on to the
 * presenter. The EmployeeListView methods install the adapter, fill the list and switch the empty
 * state. Four result launchers cover key selection, fingerprint setup, employee info and employee
 * creation, and info or creation returning RESULT_OK calls presenter.onRefresh.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import kotlin.Unit;

import util.DialogHost;
import utils.RecyclerViewUtils;

import sbp.SbpQrCodeListFragment;

import app.ui.base.BindingActivity;
import databinding.ActivityEmployeeListBinding;
import app.di.AppComponent;
import app.binding2.ActivityExtensionsKt;
import app.binding2.FragmentTransactionKt;
import app.binding2.ViewExtensions;
import app.resource.ids.ResourceIds;
import app.resource.ids.ResourceIds2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import filterparams.EmployeeFilterParams;

import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;
import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import employeelist.EmployeeListPresenter;
import employeelist.EmployeeListView;

import employee.EmployeeAdapter;

import employeefilter.EmployeeFilter;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapters.CardPagerAdapter;

import items.ListItem;
import dialog.ConfirmDialog;

import sbpqrdialogs.SbpQrCodeDialogs;

import signkey.SignKeyParam;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EmployeeListActivity extends BindingActivity<ActivityEmployeeListBinding> implements EmployeeListView, SbpQrCodeListFragment.CategoryListener, SbpQrCodeDialogs.DialogListener {
   public static final int SPACING;
   /**
    * Public so the inject(this) call in injectComponent can fill it. It is null until then, so
    * read it only through getPresenter.
    */
   public EmployeeListPresenter presenter;
   /**
    * Null until setupAdapter runs, and showEmployees silently drops items while it is null.
    */
   private CardPagerAdapter adapter;
   private final ActivityResultLauncher<Intent> selectKeyLauncher;
   private final ActivityResultLauncher<Intent> fingerprintLauncher;
   private final ActivityResultLauncher<Intent> employeeInfoLauncher;
   private final ActivityResultLauncher<Intent> employeeCreateLauncher;
   public static final EmployeeListActivity.Companion Companion = new EmployeeListActivity.Companion((DefaultConstructorMarker)null);

   static {
      SPACING = 8;
   }

   public EmployeeListActivity() {
      super(BindingInflater.INSTANCE);
      EmployeeListActivity activity = this;
      // All four launchers are registered during construction, because AndroidX rejects
      // registration once the activity has reached STARTED. The activity is captured in a local so
      // that each lambda can pass it to its static handler.
      this.selectKeyLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onSelectSignKeyResult(activity, result));
      this.fingerprintLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onFingerprintResult(activity, result));
      this.employeeInfoLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onEmployeeInfoResult(activity, result));
      this.employeeCreateLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onCreateEmployeeResult(activity, result));
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Injects this activity from the employee-list subcomponent, which sets presenter.
      component.employeeListComponent().inject(this);
   }

   @Override
   public void onCategorySelected(Parcelable category) {
      Intrinsics.checkNotNullParameter(category, "category");
      // A category of any other Parcelable type is ignored without error.
      if (category instanceof EmployeeFilterParams) {
         this.getPresenter().onCategorySelected((EmployeeFilterParams)category);
      }

   }

   @Override
   public void onQueryChange(String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      this.getPresenter().onQueryChange(query);
   }

   /**
    * Every presenter call in this class goes through here. A callback that arrives before
    * injection therefore throws instead of working with a null presenter.
    */
   public final EmployeeListPresenter getPresenter() {
      EmployeeListPresenter listPresenter = this.presenter;
      if (listPresenter != null) {
         return listPresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void openSignKeySelection() {
      this.selectKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(ActivityExtensionsKt.asContext(this)));
   }

   @Override
   public void openFingerprintSetup(SignKeyParam signKeyParam) {
      Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
      ActivityResultLauncher<Intent> launcher = this.fingerprintLauncher;
      Context context = ActivityExtensionsKt.asContext(this);
      launcher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(context, signKeyParam));
   }

   @Override
   public void setFilterMenuVisible(boolean isVisible) {
      // findItem returns null when the toolbar menu has no filter entry, and in that case the
      // visibility change is skipped.
      MenuItem menuItem = this.getBinding().toolbar.getMenu().findItem(ResourceIds.menuFilter);
      if (menuItem != null) {
         menuItem.setVisible(isVisible);
      }

   }

   @Override
   public void setEmptyState(boolean isEmpty) {
      RecyclerView recyclerView = this.getBinding().rvEmployees;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvEmployees");
      // true ^ isEmpty equals !isEmpty, so exactly one of the list and the empty message is
      // visible. For example, isEmpty true hides the list and shows the message.
      ViewExtensions.setVisible(recyclerView, true ^ isEmpty);
      LinearLayout emptyMessage = this.getBinding().lnEmptyMessage;
      Intrinsics.checkNotNullExpressionValue(emptyMessage, "lnEmptyMessage");
      ViewExtensions.setVisible(emptyMessage, isEmpty);
   }

   @Override
   public void setRefreshing(boolean isRefreshing) {
      this.getBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
   }

   @Override
   public void showEmployees(List<? extends ListItem> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      CardPagerAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.setItems(items);
      }

   }

   @Override
   public void showFilterFragment(EmployeeFilter filter) {
      Intrinsics.checkNotNullParameter(filter, "filter");
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      EmployeeListActivity activity = this;
      // replace swaps out whatever filterContainer holds, so repeated calls keep a single filter
      // fragment, built from the given filter's toArgs.
      FragmentTransactionKt.commit(fragmentManager, transaction -> transaction.replace(activity.getBinding().filterContainer.getId(), SbpQrCodeDialogs.Companion.newInstance(filter.toArgs())));
   }

   @Override
   public void showSecondaryFragment() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      EmployeeListActivity activity = this;
      // Same pattern for secondaryContainer, which replaceSecondaryFragment fills with a default
      // SbpQrCodeListFragment.
      FragmentTransactionKt.commit(fragmentManager, transaction -> replaceSecondaryFragment(activity, transaction));
   }

   @Override
   public void setupAdapter(boolean isSelectable) {
      // Each call builds a new CardPagerAdapter with one EmployeeAdapter delegate and sets it on
      // rvEmployees in place of any earlier adapter. isSelectable is handed to EmployeeAdapter as
      // it is.
      CardPagerAdapter.ThesaurusAdapterBuilder builder = new CardPagerAdapter.ThesaurusAdapterBuilder();
      EmployeeAdapter employeeAdapter = new EmployeeAdapter(isSelectable);
      // The click handlers bind the presenter as it is at this moment, so it must already be
      // injected.
      employeeAdapter.setOnDeleteClickListener(new DeleteClickHandler(this.getPresenter()));
      employeeAdapter.setOnItemClickListener(new EmployeeClickHandler(this.getPresenter()));
      Unit unit = Unit.INSTANCE;
      this.adapter = builder.addDelegate(employeeAdapter).build();
      this.getBinding().rvEmployees.setAdapter(this.adapter);
   }

   @Override
   public void setupMenuListener() {
      EmployeeListActivity activity = this;
      // Menu clicks are routed to onMenuItemClick from here on.
      this.getBinding().toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(activity, item));
   }

   @Override
   public void openCreateEmployee() {
      // The result arrives in onCreateEmployeeResult, which reloads the list when
      // EmployeeCreateActivity finishes with RESULT_OK.
      this.employeeCreateLauncher.launch(EmployeeCreateActivity.Companion.createIntent(this));
   }

   @Override
   public void openEmployeeInfo(long id) {
      // The employee id travels in the intent built by EmployeeInfoActivity. A RESULT_OK return
      // reloads the list.
      this.employeeInfoLauncher.launch(EmployeeInfoActivity.Companion.createIntent(this, id));
   }

   @Override
   public void showConfirmDialog(Function0<Unit> onConfirm, String message) {
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(message, "message");
      ConfirmDialog.Companion companion = ConfirmDialog.Companion;
      String text;
      // An empty message selects both the default text and the default confirm label. A non-empty
      // message is shown as it is, with the confirmButton label.
      if (message.length() == 0) {
         text = this.getString(ResourceIds2.confirmMessageDefault);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
      } else {
         text = message;
      }

      ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(companion, text, null, this.getString(message.length() == 0 ? ResourceIds2.confirmButtonDefault : ResourceIds2.confirmButton), this.getString(ResourceIds2.cancelButton), false, false, 50, null);
      // onConfirm is handed to the dialog, which decides when it runs. The dialog is shown under
      // the tag that DialogHost.tagOf gives for it.
      dialog.setOnConfirm(onConfirm);
      dialog.show(this.getSupportFragmentManager(), DialogHost.tagOf(dialog));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityEmployeeListBinding binding = this.getBinding();
      EmployeeListActivity activity = this;
      // The toolbar's navigation icon behaves like the system back button by going through the
      // back-pressed dispatcher.
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
      RecyclerView recyclerView = binding.rvEmployees;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvEmployees");
      RecyclerViewUtils.configure(recyclerView);
      SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
      Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
      ViewExtensions.applyDefaultStyle(swipeRefreshLayout);
      SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;
      // getPresenter is called during onCreate, so injection must already have happened. The
      // refresh listener keeps this presenter instance and calls onRefresh on each pull.
      EmployeeListPresenter listPresenter = this.getPresenter();
      refreshLayout.setOnRefreshListener(() -> listPresenter.onRefresh());
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Pairs with attachView in onPostCreate. The presenter must still be set here, or
      // getPresenter throws.
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Attaching after onCreate has finished means the RecyclerView, refresh layout and
      // navigation listener exist before the presenter can call back.
      this.getPresenter().attachView(this);
   }

   private static final void onNavigationClick(EmployeeListActivity activity, View view) {
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   // A missing result or any result other than OK is reported to the user
   private static final void onSelectSignKeyResult(EmployeeListActivity activity, ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intent data = result.getData();
      // With RESULT_OK and data present, a missing or wrongly typed SignKeyParam under
      // EXTRA_KEY_RESULT_SELECT_PARAM throws an IllegalStateException instead of being reported as
      // no selection.
      if (result.getResultCode() == RESULT_OK && data != null) {
         if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
               Parcelable parcelableExtra;
               // The typed overload exists from API 33. Older versions read the untyped extra and
               // turn a value of another type into null, which then throws below.
               if (Build.VERSION.SDK_INT >= 33) {
                  parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
               } else {
                  Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                  parcelableExtra = (SignKeyParam) (!(extra instanceof SignKeyParam) ? null : extra);
               }

               if (parcelableExtra == null) {
                  StringBuilder messageBuilder = (new StringBuilder()).append("Не передан обязательный аргумент ").append("EXTRA_KEY_RESULT_SELECT_PARAM");
                  throw new IllegalStateException(messageBuilder.toString().toString());
               }

               SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
               activity.getPresenter().onSignKeySelected(signKeyParam);
            }
         }
      } else {
         activity.showMessage(ResourceIds2.signKeyNotSelected);
      }

   }

   /**
    * The result code is ignored. Any return from fingerprint setup, a cancel included, tells the
    * presenter that setup has finished.
    */
   private static final void onFingerprintResult(EmployeeListActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      activity.getPresenter().onFingerprintSetupFinished();
   }

   private static final FragmentTransaction replaceFilterFragment(EmployeeListActivity activity, FragmentTransaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
      FragmentTransaction replaced = transaction.replace(activity.getBinding().filterContainer.getId(), SbpQrCodeDialogs.Companion.newInstance(EmployeeFilter.Companion.createDefault().toArgs()));
      Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
      return replaced;
   }

   private static final FragmentTransaction replaceSecondaryFragment(EmployeeListActivity activity, FragmentTransaction transaction) {
      Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
      FragmentTransaction replaced = transaction.replace(activity.getBinding().secondaryContainer.getId(), SbpQrCodeListFragment.Companion.newInstanceDefault(SbpQrCodeListFragment.Companion, null, 1, null));
      Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
      return replaced;
   }

   /**
    * The filter item goes to the presenter and the add-employee item opens the create screen. Any
    * other item falls back to the default options handling through callSuperOnOptionsItemSelected,
    * because a static method cannot call super.
    */
   private static final boolean onMenuItemClick(EmployeeListActivity activity, MenuItem item) {
      boolean handled;
      if (item.getItemId() == ResourceIds.menuFilter) {
         activity.getPresenter().onFilterMenuClick();
         handled = true;
      } else if (item.getItemId() == com.melrinia.mobile.R.id.menu_add_employee) {
         activity.openCreateEmployee();
         handled = true;
      } else {
         Intrinsics.checkNotNull(item);
         handled = activity.callSuperOnOptionsItemSelected(item);
      }

      return handled;
   }

   /**
    * Only RESULT_OK reloads the list, so an info screen closed without it leaves the current list
    * as it is.
    */
   private static final void onEmployeeInfoResult(EmployeeListActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (it.getResultCode() == RESULT_OK) {
         activity.getPresenter().onRefresh();
      }

   }

   /**
    * Pairs with EmployeeCreateActivity.finishWithSuccess, which sets RESULT_OK. Backing out of
    * creation gives RESULT_CANCELED and does not reload.
    */
   private static final void onCreateEmployeeResult(EmployeeListActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (it.getResultCode() == RESULT_OK) {
         activity.getPresenter().onRefresh();
      }

   }

   /**
    * Has no factory method; its only use is as the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Gives the static onMenuItemClick a way to reach the superclass onOptionsItemSelected.
    */
   private boolean callSuperOnOptionsItemSelected(MenuItem item) {
      return super.onOptionsItemSelected(item);
   }
}
