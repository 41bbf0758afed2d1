package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import Xt.C_2;

import presenter.RatesSettingsPresenter;

import ju.a_2;

import ku.m_2;

/**
 * Zero-argument callback. Each invoke calls onRefreshRatesSettings on the presenter given to the
 * constructor.
 */
final class RefreshRatesFunction
    extends m_2
    implements a_2 {
    RefreshRatesFunction(Object receiver) {
        super(0, receiver, RatesSettingsPresenter.class, "onRefreshRatesSettings", "onRefreshRatesSettings()V", 0);
    }

    @Override
    public Object invoke() {
        refreshRates();
        return C_2.a;
    }

    public final void refreshRates() {
        ((RatesSettingsPresenter) b).onRefreshRatesSettings();
    }
}
