/*
 * Adapts a no-argument Kotlin callback to VelviNexPresenter.onSaveSettingsClick. The presenter
 * given to the constructor becomes the receiver, and each invoke casts it back, calls that method
 * and returns Unit. VelviNexActivity sets it as the apply button's click listener.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import kotlin.Unit;

import velvinex.VelviNexPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class VelviNexActivity$SaveSettingsClickHandler extends FunctionReferenceImpl implements Function0 {
    VelviNexActivity$SaveSettingsClickHandler(Object obj) {
        super(0, obj, VelviNexPresenter.class, "onSaveSettingsClick", "onSaveSettingsClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSaveSettingsClick();
        return Unit.INSTANCE;
    }

    public final void invokeSaveSettingsClick() {
        ((VelviNexPresenter) this.receiver).onSaveSettingsClick();
    }
}
