/*
 * Switches the app locale as a Completable. load wraps setLocale in fromAction, so nothing runs
 * until subscription and any exception becomes onError. setLocale requires the main thread, then
 * applies the locale through LocaleStore before passing the same language tag to
 * AppCompatDelegate.
 */
package app.remote;

import api.bindings.LocaleSource;

import api.request.LocaleRequest;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.locale.LocaleStore;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class LocaleChanger implements LocaleSource {

    private final Context context;

    public LocaleChanger(Context context)
    {
        this.context = context;
    }

    @Override
    public Completable load(LocaleRequest request) {
        return Completable.fromAction(() -> setLocale(this, request));
    }

    private static void setLocale(LocaleChanger changer, LocaleRequest request)
    {
        // Check thread
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // On a thread with no Looper, myLooper returns null, which also fails this check, so
            // the Completable must be subscribed on the main thread.
            throw new IllegalStateException("Смена локали должна производиться на UI потоке!");
        }
        // Save the locale and switch the process to it (the default locale and the resources)
        LocaleStore.INSTANCE.apply(changer.context, request.getLocale());
        // Set to needed locale
        LocaleListCompat appLocales = LocaleListCompat.create(Locale.forLanguageTag(request.getLocale().getValue()));
        AppCompatDelegate.setApplicationLocales(appLocales);
    }
}
