package app.service;

import base.BaseService;

import locale.AppLocale;

import st.b_2;
import st.y_2;

public interface WalletService extends BaseService {

    y_2<AppLocale> currentWallet();

    b_2 createWallet();

    /**
     * Takes the same AppLocale type that currentWallet yields.
     */
    y_2<Boolean> isLockedWallet(AppLocale locale);

    b_2 deleteWallet();
}
