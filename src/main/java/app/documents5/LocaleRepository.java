/*
 * Reads the stored app locale through the locale repository's senders and builds every other
 * operation on that read: applying it to the Android context, replacing it with a given locale, or
 * toggling between RU and EN. A replacement saves first and clears the registered caches only
 * after the save succeeds.
 */
package app.documents5;

import android.content.Context;

import java.util.List;

import app.locale.LocaleStore;
import app.locale.AppLocale;
import app.repository.AppLocaleRepository;
import api.request.LocaleRequest;
import api.request.AppLocaleRequest;
import app.service.WalletService;

import io.reactivex.Completable;
import io.reactivex.Single;

import remote.provider.Clearable;

public final class LocaleRepository implements WalletService {
    
    private final AppLocaleRepository appLocaleRepository;
    
    private final Context context;
    
    private final List<Clearable> cacheDsList;
    
    public LocaleRepository(@org.jetbrains.annotations.NotNull
    app.repository.AppLocaleRepository appLocaleRepository, @org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.NotNull
    java.util.List<remote.provider.Clearable> cacheDsList) {
        super();
        this.appLocaleRepository = appLocaleRepository;
        this.context = context;
        this.cacheDsList = cacheDsList;
    }
    
    /**
     * Wraps the locale in a LocaleRequest and sends it; the returned Completable performs the save
     * only when subscribed.
     */
    private final Completable saveLocale(AppLocale locale) {
        return appLocaleRepository.getSaveLocaleSender().send(new LocaleRequest(locale));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<app.locale.AppLocale> currentWallet() {
        return (io.reactivex.Single) appLocaleRepository.getLocaleSender().send(new AppLocaleRequest());
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Completable createWallet() {
        // Reads the current locale first, then applies it inside fromAction, so LocaleStore runs
        // only on subscription and only after the read succeeds.
        return currentWallet().flatMapCompletable(systemLocale ->
                Completable.fromAction(() -> LocaleStore.INSTANCE.apply(context, systemLocale)));
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Single<java.lang.Boolean> isLockedWallet(@org.jetbrains.annotations.NotNull
    app.locale.AppLocale locale) {
        return currentWallet().flatMap(oldLocale -> {
            // The same locale (compared with ==) means nothing to do: no save, no cache clearing,
            // and the result is false.
            if (oldLocale == locale) {
                return Single.just(Boolean.FALSE);
            }
            // Cached data depends on the locale, so it is dropped after the change.
            return saveLocale(locale).toSingle(() -> {
                for (Clearable cacheDs : cacheDsList) {
                    cacheDs.clear();
                }
                return Boolean.TRUE;
            });
        });
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public io.reactivex.Completable deleteWallet() {
        // Toggles the stored locale: RU becomes EN and any other value becomes RU, so EN saves RU.
        // No cache is cleared here.
        return currentWallet()
                .map(locale -> locale == AppLocale.RU ? AppLocale.EN : AppLocale.RU)
                .flatMapCompletable(locale -> saveLocale(locale));
    }
}
