package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import Xt.C_2;

import ju.p_2;

import ku.m_2;

import model.CurrencyRateSettingsItemModel;

/**
 * Two-argument callback for the screen. It goes through handleRateChecked because onRateChecked is
 * private.
 */
final class RateCheckedFunction
    extends m_2
    implements p_2 {
    RateCheckedFunction(Object receiver) {
        super(2, receiver, CurrencyRatesSettingsActivity.class, "onRateChecked", "onRateChecked(Lcom/melrinia/mobile/presentation/feature/currency_rate/settings/adapter/model/CurrencyRateSettingsItemModel;Z)V", 0);
    }

    @Override
    public Object invoke(Object item, Object checked) {
        // The second argument must be a non-null Boolean. Anything else fails on the cast or when
        // unboxing.
        rateChecked((CurrencyRateSettingsItemModel) item, (Boolean) checked);
        return C_2.a;
    }

    public final void rateChecked(CurrencyRateSettingsItemModel p0, boolean p1) {
        ku.p_2.f(p0, "p0");
        CurrencyRatesSettingsActivity.handleRateChecked((CurrencyRatesSettingsActivity) b, p0, p1);
    }
}
