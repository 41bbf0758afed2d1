/*
 * Registers the device for push delivery as a background job. Callers queue work through the
 * companion's enqueue or start, and onCreate injects the token providers and Router from the app's
 * dependency graph. onHandleWork then reads settings, and only when push is enabled and a public
 * key is non-null does it fetch a token from the provider that PushConfig.providerType selects. It
 * then calls registerDevice and blocks until it finishes. On success the returned value is parsed
 * into a user id and saved through the same settings object. Failures from either the token fetch
 * or the registration are absorbed, so the job ends normally either way.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.service;

import app.notification.channel.NotificationChannelBuilder;

import app.lanletia.api.RegistrationResult;

import app.lanletia.LanletiaSettings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import util.DialogHost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.di.AppComponent;
import app.di.AppComponentProvider;

import app.resource.ids.PushConfig;
import app.resource.ids.PushProviderType;

import app.service.Router;

import codes.PushProvider;

import com.melrinia.mobile.App;

import app.push.FirebaseTokenProvider;

import kotlin.jvm.functions.Function1;

import app.settings.SettingsProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import io.reactivex.Single;

import kotlin.text.StringsKt;

import app.rustore.RuStoreTokenProvider;

import io.reactivex.functions.Consumer;

/**
 * JobIntentService hands queued intents to onHandleWork one at a time on a background thread, so
 * the blocking waits inside it do not stall the main thread.
 */
public final class LanletiaRegistrationService extends JobIntentService {

   public static final Companion Companion = new Companion(null);

   /**
    * Set by inject in onCreate; each provider's get() is only called in the switch branch for the
    * selected push provider type.
    */
   public javax.inject.Provider<FirebaseTokenProvider> firebaseTokenProvider;

   public javax.inject.Provider<RuStoreTokenProvider> ruStoreTokenProvider;

   public Router vskInteractor;

   /**
    * Each getter returns the injected value or throws UninitializedPropertyAccessException naming
    * the field, so use before onCreate has injected fails at once; the return null after the throw
    * is never reached.
    */
   public final javax.inject.Provider<FirebaseTokenProvider> getFirebaseTokenProvider() {
      javax.inject.Provider<FirebaseTokenProvider> provider = this.firebaseTokenProvider;
      if(provider != null) {
         return provider;
      }
      Intrinsics.throwUninitializedPropertyAccessException("firebaseTokenProvider");
      return null;
   }

   public final javax.inject.Provider<RuStoreTokenProvider> getRuStoreTokenProvider() {
      javax.inject.Provider<RuStoreTokenProvider> provider = this.ruStoreTokenProvider;
      if(provider != null) {
         return provider;
      }
      Intrinsics.throwUninitializedPropertyAccessException("ruStoreTokenProvider");
      return null;
   }

   public final Router getVskInteractor() {
      Router interactor = this.vskInteractor;
      if(interactor != null) {
         return interactor;
      }
      Intrinsics.throwUninitializedPropertyAccessException("vskInteractor");
      return null;
   }

   // Blocks until the configured push provider returns a token; an empty token is used on failure
   private final Pair<String, PushProvider> resolveTokenProvider() {
      // The provider type is a global setting; a null value aborts the job with
      // IllegalArgumentException before any token is requested.
      PushProviderType providerType = PushConfig.providerType;
      if(providerType == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      Pair tokenData;
      switch(providerType) {
         case FIREBASE: {
            Single tokenRequest = getFirebaseTokenProvider().get().requestToken();
            LanletiaRegistrationService service = this;
            Function1 errorHandler = (Function1<Throwable, Unit>) error -> onFirebaseTokenError(service, error);
            // doOnError only observes the failure, because the handler just returns Unit;
            // onErrorReturnItem then turns it into an empty string, and blockingGet waits on this
            // worker thread. The token is paired with the provider enum so registration reports
            // which service issued it.
            tokenData = TuplesKt.to(tokenRequest.doOnError(error -> invokeFirebaseTokenErrorHandler(errorHandler, error)).onErrorReturnItem("").blockingGet(), PushProvider.Firebase);
            break;
         }
         case RUSTORE: {
            Single tokenRequest = getRuStoreTokenProvider().get().requestToken();
            LanletiaRegistrationService service = this;
            Function1 errorHandler = (Function1<Throwable, Unit>) error -> onRuStoreTokenError(service, error);
            tokenData = TuplesKt.to(tokenRequest.doOnError(error -> invokeRuStoreTokenErrorHandler(errorHandler, error)).onErrorReturnItem("").blockingGet(), PushProvider.RuStore);
            break;
         }
         default:
            // Reached only for an enum constant that neither case covers.
            throw new NoWhenBranchMatchedException();
      }
      return tokenData;
   }

   /**
    * Token error callbacks ignore both arguments and return Unit; they exist only to fill the
    * Function1 passed into doOnError.
    */
   private static final Unit onFirebaseTokenError(LanletiaRegistrationService service, Throwable error) {
      return Unit.INSTANCE;
   }

   /**
    * Adapts a Function1 to the single-argument callback shape that RxJava's doOnSuccess and
    * doOnError take.
    */
   private static final void invokeFirebaseTokenErrorHandler(Function1 handler, Object value) {
      handler.invoke(value);
   }

   private static final Unit onRuStoreTokenError(LanletiaRegistrationService service, Throwable error) {
      return Unit.INSTANCE;
   }

   private static final void invokeRuStoreTokenErrorHandler(Function1 handler, Object value) {
      handler.invoke(value);
   }

   @Override
   @SuppressLint("CheckResult")
   protected void onHandleWork(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      // Settings are read once per job, and the same instance is later passed to onRegistered,
      // which saves the user id through it.
      LanletiaSettings settings = SettingsProvider.INSTANCE.getSettings();
      boolean enabled = settings.getPushSettings().getState().isEnabled();
      final String publicKey = settings.getKeys().getPublicKey();
      // A disabled push state or a null key skips the work silently. A blank key or a blank token,
      // including the empty string produced when the token request fails, falls through to the
      // error log below.
      if(enabled && publicKey != null) {
         Pair<String, PushProvider> tokenData = this.resolveTokenProvider();
         String pushToken = tokenData.component1();
         PushProvider pushProvider = tokenData.component2();
         if(!StringsKt.isBlank(publicKey)) {
            if(!StringsKt.isBlank(pushToken)) {
               // subscribeOn runs the registration call on the computation scheduler, while this
               // worker thread still waits for it through blockingAwait.
               Single request = this.getVskInteractor().registerDevice(publicKey, pushToken, pushProvider).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
               LanletiaRegistrationService service = this;
               Function1 successHandler = (Function1<RegistrationResult, Unit>) result -> onRegistered(service, settings, result);
               Consumer successConsumer = value -> invokeRegisteredHandler(successHandler, value);
               Function1 errorHandler = (Function1<Throwable, Unit>) error -> onRegistrationError(service, error);
               // Waits here until registration finishes, so the work is not reported done too early.
               request.doOnSuccess(successConsumer).doOnError(value -> invokeRegistrationErrorHandler(errorHandler, value)).ignoreElement().onErrorComplete().blockingAwait();
               return;
            }
         }
         // Logged for a blank key or blank token; the $default variant fills in the omitted third
         // argument.
         ErrorLogger.logError$default(this, "Ошибка регистрации в сервисе \"Весточка\". Публичный ключ, либо push токен равен нулю", null, 2, null);
         return;
      }
      DialogHost.tagOf(this);
   }

   /**
    * Runs when registration succeeds. It stores the returned user id.
    */
   private static final Unit onRegistered(LanletiaRegistrationService service, LanletiaSettings settings, RegistrationResult result) {
      // Quote stripping turns a value of "42" wrapped in quotes into 42 before Long.parseLong. A
      // non-numeric value throws NumberFormatException inside doOnSuccess; the later doOnError
      // sees it and onErrorComplete absorbs it, so no id is saved.
      DialogHost.tagOf(service);
      new StringBuilder()
              .append("Регистрация в весточке прошла успешно: ")
              .append(result);
      // The server returns the user id as a quoted string
      settings.getRegistration().saveUserId(Long.parseLong(StringsKt.replace(result.getValue(), "\"", "", false)));
      NotificationChannelBuilder channelBuilder = new NotificationChannelBuilder(service);
      channelBuilder.setSound(true);
      channelBuilder.setLights(true);
      channelBuilder.setVibration(true);
      channelBuilder.setBadge(true);
      return Unit.INSTANCE;
   }

   private static final void invokeRegisteredHandler(Function1 handler, Object value) {
      handler.invoke(value);
   }

   /**
    * Registration errors are dropped here; the job still completes because onErrorComplete follows
    * in the chain.
    */
   private static final Unit onRegistrationError(LanletiaRegistrationService service, Throwable error) {
      DialogHost.tagOf(service);
      return Unit.INSTANCE;
   }

   private static final void invokeRegistrationErrorHandler(Function1 handler, Object value) {
      handler.invoke(value);
   }

   @Override
   public void onCreate() {
      // Injection must run before super.onCreate so the fields are set before any work reaches
      // onHandleWork. If the application context is not an AppComponentProvider, or its component
      // is null, IllegalStateException stops the service from starting.
      Context applicationContext = App.Companion.getInstance().getApplicationContext();
      AppComponentProvider componentProvider = (AppComponentProvider) (!(applicationContext instanceof AppComponentProvider) ? null : applicationContext);
      if(componentProvider != null) {
         AppComponent appComponent = componentProvider.getAppComponent();
         if(appComponent != null) {
            appComponent.lanletiaComponent().inject(this);
            super.onCreate();
            return;
         }
      }
      throw new IllegalStateException("Не найден компонент модуля presentation");
   }
   /** Companion.enqueue in the static form Kotlin callers use. */
   public static void enqueue(Context context, Intent intent) {
      Companion.enqueue(context, intent);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      /** enqueue under the name the recipient picker calls. */
      public final void start(Context context, Intent intent) {
         enqueue(context, intent);
      }

      public final void enqueue(Context context, Intent intent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(intent, "intent");
         // JobIntentService requires one fixed job id per service class; every call here uses 1,
         // so all work for this class joins the same queue.
         enqueueWork(context, LanletiaRegistrationService.class, 1, intent);
      }
   }
}
