/*
 * Shows notification settings as tabs over a ViewPager, with one page per delivery channel. The
 * activity gets its ItemListPresenter through injectComponent, attaches itself as the presenter's
 * ItemListView in onCreate and detaches in onDestroy. Through showItems, the ItemListView
 * callback, it receives the channel list and builds the pager adapter and tab strip from it.
 */
package com.melrinia.mobile.presentation.feature.notification.settings;

import app.binding.ActivityNotificationSettingsBinding;

import app.resource.ids.ColorRes;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.UiUtils;

import app.ui.base.BindingActivity;

import app.itemlist.ItemListView;
import app.itemlist.ItemListPresenter;

import app.di.AppComponent;

import notification.DeliveryChannel;

import app.platform.ResourceStrings;

import app.pager.SettingsPagerAdapter;

public final class NotificationSettingsActivity extends BindingActivity<ActivityNotificationSettingsBinding> implements ItemListView {

   public ItemListPresenter presenter;

   public NotificationSettingsActivity() {
      // The base class receives the binding factory here, and getBinding later returns the layout
      // it inflates.
      super(SettingsBindingInflater.INSTANCE);
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      component.notificationSettingsComponent().inject(this);
   }

   public final ItemListPresenter getPresenter() {
      ItemListPresenter presenter = this.presenter;
      if(presenter != null) {
         return presenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The presenter must already be injected at this point, or getPresenter throws
      // UninitializedPropertyAccessException.
      getPresenter().attachView(this);
      setupToolbar(getBinding().toolbar);
      UiUtils.INSTANCE.setNavigationBarColor(this, getWindow(), ColorRes.NAVIGATION_BAR);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Detaching after super.onDestroy stops the presenter from holding this view once the
      // activity is gone.
      getPresenter().detachView();
   }

   @Override
   public void showItems(List<? extends DeliveryChannel> itemList) {
      Context applicationContext;
      // The list is required to be non-null; a null argument throws before the pager is touched.
      Intrinsics.checkNotNullParameter(itemList, "list");
      ActivityNotificationSettingsBinding binding = getBinding();
      binding.viewPager.setPagingEnabled(false);
      // Keep every channel page alive while switching tabs
      binding.viewPager.setOffscreenPageLimit(itemList.size());
      ViewPager viewPager = binding.viewPager;
      applicationContext = getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      ResourceStrings resourceStrings = new ResourceStrings(applicationContext);
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
      // A new adapter is built on every call, so a later call replaces all pages. An empty list
      // sets an offscreen limit of 0, which ViewPager raises to its minimum of 1.
      viewPager.setAdapter(new SettingsPagerAdapter(itemList, resourceStrings, supportFragmentManager));
      // TabLayout takes the tab titles from the adapter's page titles, so it must be linked after
      // the adapter is set.
      binding.tabLayout.setupWithViewPager(binding.viewPager);
   }
}
