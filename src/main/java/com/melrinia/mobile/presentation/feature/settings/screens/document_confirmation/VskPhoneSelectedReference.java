/*
 * Wraps a presenter as a one-argument function. Calling it forwards a TokenInfoModel to that
 * presenter's onVskPhoneSelected, so the phone choice dialog can report a selection without
 * knowing the presenter's type.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import kotlin.Unit;

import app.model4.ConfirmTypesModel;

import app.settings.confirmation.SettingsPririBexPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VskPhoneSelectedReference extends FunctionReferenceImpl implements Function1 {
    VskPhoneSelectedReference(Object presenter) {
        // The receiver given to super is the object that onVskPhoneSelected later casts and calls.
        // The name and signature strings describe the referenced method.
        super(1, presenter, SettingsPririBexPresenter.class, "onVskPhoneSelected",
                "onVskPhoneSelected(Lcom/melrinia/mobile/domain/model/ConfirmTypesModel$TokenInfoModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a TokenInfoModel fails this cast.
        onVskPhoneSelected((ConfirmTypesModel.TokenInfoModel) obj);
        return Unit.INSTANCE;
    }

    public final void onVskPhoneSelected(ConfirmTypesModel.TokenInfoModel tokenInfoModel) {
        Intrinsics.checkNotNullParameter(tokenInfoModel, "p0");
        ((SettingsPririBexPresenter) this.receiver).onVskPhoneSelected(tokenInfoModel);
    }
}
