/*
 * Zero-argument function bound to one presenter: invoke calls that presenter's onRefreshRates and
 * returns Unit. The activity remembers one per presenter and passes it to the screen as the
 * refresh callback.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.contractor.mvp.ContractorListPresenter;

/* Reference to the presenter's onRefreshRates(), used as the screen's refresh callback. */
final class RefreshRatesReference extends FunctionReferenceImpl implements Function0 {
    RefreshRatesReference(Object presenter) {
        super(0, presenter, ContractorListPresenter.class, "onRefreshRates", "onRefreshRates()V", 0);
    }

    @Override
    public Object invoke() {
        onRefreshRates();
        return Unit.INSTANCE;
    }

    public final void onRefreshRates() {
        ((ContractorListPresenter) receiver).onRefreshRates();
    }
}
