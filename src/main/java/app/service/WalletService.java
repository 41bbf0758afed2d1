package app.service;

import base.BaseService;

import app.locale.AppLocale;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WalletService extends BaseService {

    Single<AppLocale> currentWallet();

    Completable createWallet();

    /**
     * Takes the same AppLocale type that currentWallet yields.
     */
    Single<Boolean> isLockedWallet(AppLocale locale);

    Completable deleteWallet();

    /**
     * The name the update check (UpdatePresenter) calls createWallet by: applies the saved locale.
     */
    default Completable applyLocale() {
        return createWallet();
    }

    /** currentWallet under the name the print and file use cases call: the app's current locale. */
    default Single<AppLocale> getAppLocale() {
        return currentWallet();
    }
}
