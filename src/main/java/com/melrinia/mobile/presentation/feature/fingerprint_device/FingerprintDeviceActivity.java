/*
 * Shows the fingerprint-device screen. It sets up the toolbar, then reads JSON through Currency,
 * parses it with Gson into a string-to-string map and renders that map through Compose. Loading
 * runs as an RxJava Single whose subscription is kept in a CompositeDisposable, and onDestroy
 * disposes it so a late result is dropped. On failure the compose view gets no content.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import app.rx.RxUtils;

import data.Currency;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;

import databinding.ActivityComposeTypeSecondBinding;
import extensions.AndroidKt;
import app.resource.ids.ResourceIds2;
import app.ui.base.BindingActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

/**
 * Экран отображения данных отпечатка устройства.
 */
public final class FingerprintDeviceActivity extends BindingActivity<ActivityComposeTypeSecondBinding> {
    /**
     * Holds the load subscription made in onCreate so that onDestroy can cancel it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public FingerprintDeviceActivity() {
        // The base class builds its binding through FingerprintBindingInflater.INSTANCE; toolbar
        // and composeView come from that binding.
        super(FingerprintBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // отображаем заголовок экрана
        setSupportActionBar(getBinding().toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(ResourceIds2.eds_reg_send_invitation_fingerprint_title));

        // загружаем данные в фоне и показываем их на экране
        final FingerprintDeviceActivity activity = this;
        // The callable runs loadMap inside the Single. A success goes to showContent, and any
        // thrown error goes to handleError, a Gson parse failure included.
        final io.reactivex.disposables.Disposable onCreateDisposable = RxUtils.applySchedulers(Single.fromCallable(() -> loadMap(activity)))
                .subscribe(map -> showContent(activity, map), error -> handleError(activity, error));

        // Registers the subscription in disposables so that it is cancelled together with the
        // screen.
        io.reactivex.rxkotlin.DisposableKt.addTo(onCreateDisposable, disposables);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a load that is still running, so showContent cannot be reached after
        // the activity is destroyed.
        disposables.dispose();
    }

    private static Unit showContent(final FingerprintDeviceActivity activity, final Map<String, String> map) {
        // Replaces the compose view's content with FingerprintContentLambda bound to the map; key
        // -2052777207 matches that lambda's trace key.
        activity.getBinding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2052777207, true, new FingerprintContentLambda(map)));
        return Unit.INSTANCE;
    }

    private static Unit handleError(final FingerprintDeviceActivity activity, final Throwable error) {
        // ошибка загрузки не обрабатывается
        return Unit.INSTANCE;
    }

    /**
     * Читает JSON и преобразует его содержимое в необходимый объект.
     * @return Объект {@link Map} с данными по ключу и значению.
     */
    private static Map<String, String> loadMap(final FingerprintDeviceActivity activity) {
        // Currency gets the activity as a context, and Gson parses its readJson() text into
        // Map<String, String> using MapTypeToken's generic type. Malformed JSON throws inside the
        // Single and ends in handleError.
        return new Gson().fromJson(new Currency(AndroidKt.asContext(activity)).readJson(), new MapTypeToken().getType());
    }

    /**
     * The subclass lets Gson capture the full Map<String, String> type, which a plain Class object
     * would lose to erasure.
     */
    private static final class MapTypeToken extends TypeToken<Map<String, String>> {
    }
}
