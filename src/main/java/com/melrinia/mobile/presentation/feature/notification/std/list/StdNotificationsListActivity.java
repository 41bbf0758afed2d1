/*
 * Hosts the standard notifications list. The base activity takes its fragment from createFragment,
 * and the companion builds the explicit intent that other screens use to open it.
 */
package com.melrinia.mobile.presentation.feature.notification.std.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.BaseFragmentActivity;

public final class StdNotificationsListActivity extends BaseFragmentActivity {

   public static final Companion Companion = new Companion(null);

   @Override
   protected Fragment createFragment() {
      // A fresh fragment is returned on each call.
      return StdNotificationsListFragment.Companion.newInstance();
   }
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public final Intent createIntent(Context ctx) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         // The intent carries no extras or flags; callers such as OpenApplicationActivity add the
         // flags they need.
         return new Intent(ctx, StdNotificationsListActivity.class);
      }
   }

}
