/*
 * Adapts a no-argument Kotlin callback to VelviNexPresenter.onRequisitesSettingsClick. The
 * constructor stores the presenter as the reference's receiver, and each invoke casts it back,
 * calls that method and returns Unit. VelviNexActivity sets it as the click listener of the
 * requisites layout.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import kotlin.Unit;

import velvinex.VelviNexPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class VelviNexActivity$RequisitesSettingsClickHandler extends FunctionReferenceImpl implements Function0 {
    VelviNexActivity$RequisitesSettingsClickHandler(Object obj) {
        super(0, obj, VelviNexPresenter.class, "onRequisitesSettingsClick", "onRequisitesSettingsClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeRequisitesSettingsClick();
        return Unit.INSTANCE;
    }

    public final void invokeRequisitesSettingsClick() {
        ((VelviNexPresenter) this.receiver).onRequisitesSettingsClick();
    }
}
