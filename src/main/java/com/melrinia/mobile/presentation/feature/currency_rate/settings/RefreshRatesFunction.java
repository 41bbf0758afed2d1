/*
 * Zero-argument callable bound to one presenter and passed to the screen as its refresh callback;
 * invoking it calls onRefreshRatesSettings on that presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import kotlin.Unit;

import presenter.RatesSettingsPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RefreshRatesFunction
    extends FunctionReferenceImpl
    implements Function0 {
    RefreshRatesFunction(Object receiver) {
        super(0, receiver, RatesSettingsPresenter.class, "onRefreshRatesSettings", "onRefreshRatesSettings()V", 0);
    }

    @Override
    public Object invoke() {
        refreshRates();
        return Unit.INSTANCE;
    }

    /**
     * The receiver field kept by FunctionReferenceImpl holds the presenter given at construction,
     * and the composable builds a new instance when the presenter changes.
     */
    public final void refreshRates() {
        ((RatesSettingsPresenter) receiver).onRefreshRatesSettings();
    }
}
