/*
 * Callable reference to the activity's onRateChecked, bound to one activity instance; the compose
 * screen invokes it with an item and a checked flag, and it forwards both through the activity's
 * public static bridge because onRateChecked is private.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import model.CurrencyRateSettingsItemModel;
import kotlin.jvm.internal.Intrinsics;

final class RateCheckedFunction
    extends FunctionReferenceImpl
    implements Function2 {
    RateCheckedFunction(Object receiver) {
        // Arity 2, and the receiver stored here by the base class is what rateChecked casts back
        // to the activity.
        super(2, receiver, CurrencyRatesSettingsActivity.class, "onRateChecked", "onRateChecked(Lcom/melrinia/mobile/presentation/feature/currency_rate/settings/adapter/model/CurrencyRateSettingsItemModel;Z)V", 0);
    }

    @Override
    public Object invoke(Object item, Object checked) {
        // A null checked argument would throw on unboxing before reaching the activity.
        rateChecked((CurrencyRateSettingsItemModel) item, (Boolean) checked);
        return Unit.INSTANCE;
    }

    public final void rateChecked(CurrencyRateSettingsItemModel p0, boolean p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the activity given at construction, which the composable swaps only when
        // that instance changes.
        CurrencyRatesSettingsActivity.handleRateChecked((CurrencyRatesSettingsActivity) receiver, p0, p1);
    }
}
