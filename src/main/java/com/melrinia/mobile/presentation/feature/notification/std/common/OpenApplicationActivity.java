/*
 * Routes a notification tap to the right screen and finishes itself at once. It reads the channel
 * type extra. For a logged-in session, MAIN opens the notifications list and CHAT opens the chat
 * screen, each clearing the activities above an existing instance. Without a session the app
 * restarts from the splash screen in a fresh task, carrying deep link params for the target.
 * Dependencies are injected before super.onCreate so they are set before routing runs.
 */
package com.melrinia.mobile.presentation.feature.notification.std.common;

import app.session.SessionManager;

import session.SessionInactivityTimer;

import app.di.AppComponent;
import app.di.AppComponentProvider;

import app.push.ChannelType;

import app.deeplink.main.MainDeepLinkParams;

import marker.MarkerParcelable;

import db.DeepLinkParams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenApplicationActivity extends AppCompatActivity {

   public SessionInactivityTimer sessionInactivityTimer;

   public SessionManager sessionManager;

   /**
    * Throws IllegalStateException when the application context is not an AppComponentProvider or
    * returns no component.
    */
   private final AppComponent getAppComponent() {
      Context applicationContext = getApplicationContext();
      AppComponentProvider componentProvider = (AppComponentProvider) (!(applicationContext instanceof AppComponentProvider) ? null : applicationContext);
      if(componentProvider != null) {
         AppComponent appComponent = componentProvider.getAppComponent();
         if(appComponent != null) {
            return appComponent;
         }
      }
      throw new IllegalStateException("Не найден компонент модуля presentation");
   }

   private final void openTargetScreen(String channelTypeKey) {
      DeepLinkParams deepLinkParams;
      Intent intent;
      // Checks the raw field before calling the getter, so an uninjected timer is skipped instead
      // of throwing; an active timer is stopped before any screen opens.
      if(sessionInactivityTimer != null && getSessionInactivityTimer().isActive()) {
         getSessionInactivityTimer().stop();
      }
      if(getSessionManager().isLoggedIn()) {
         // Keys are compared with the enum's toString(). A logged-in session with an unknown or
         // empty key starts no screen, yet the activity still finishes.
         if(Intrinsics.areEqual(channelTypeKey, ChannelType.MAIN.toString())) {
            intent = StdNotificationsListActivity.Companion.createIntent(this);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
         } else if(Intrinsics.areEqual(channelTypeKey, ChannelType.CHAT.toString())) {
            intent = ChatMellelorActivity.Companion.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
         }
      }
      else  {
         // Not logged in: start from the splash screen and open the target after login
         deepLinkParams = (Intrinsics.areEqual(channelTypeKey, ChannelType.MAIN.toString())
                 ? new MainDeepLinkParams()
                 : (Intrinsics.areEqual(channelTypeKey, ChannelType.CHAT.toString())
                 ? new MarkerParcelable()
                 : null));
         // An unknown key passes null deep link params to the splash intent.
         intent = SplashActivity.Companion.createIntent(this, deepLinkParams);
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         startActivity(intent);
      }
      // Finishing in every branch keeps this activity off the back stack.
      this.finish();
   }

   public final SessionInactivityTimer getSessionInactivityTimer() {
      SessionInactivityTimer sessionInactivityTimer = this.sessionInactivityTimer;
      if(sessionInactivityTimer != null) {
         return sessionInactivityTimer;
      }
      Intrinsics.throwUninitializedPropertyAccessException("sessionInactivityTimer");

      return null;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      getAppComponent().openApplicationComponent().inject(this);
      super.onCreate(savedInstanceState);
      String stringExtra = getIntent().getStringExtra("EXTRA_KEY_CHANNEL_TYPE");
      // A missing extra becomes an empty string, which matches neither channel key.
      if(stringExtra == null) {
         stringExtra = "";
      }
      openTargetScreen(stringExtra);
   }

   public final SessionManager getSessionManager() {
      SessionManager sessionManager = this.sessionManager;
      if(sessionManager != null) {
         return sessionManager;
      }
      Intrinsics.throwUninitializedPropertyAccessException("sessionManager");

      return null;
   }
}
