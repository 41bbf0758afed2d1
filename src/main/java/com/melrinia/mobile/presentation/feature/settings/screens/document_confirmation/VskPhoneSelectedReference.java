package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import Xt.Unit;

import app.model4.ConfirmTypesModel;

import app.settings.confirmation.SettingsPririBexPresenter;

import ju.Function1;

import ku.FunctionReferenceImpl;
import ku.Intrinsics;

/**
 * Adapts presenter.onVskPhoneSelected to a Function1 for PhoneChoiceDialogFragment.
 */
final class VskPhoneSelectedReference extends FunctionReferenceImpl implements Function1 {
    VskPhoneSelectedReference(Object presenter) {
        super(1, presenter, SettingsPririBexPresenter.class, "onVskPhoneSelected",
                "onVskPhoneSelected(Lcom/melrinia/mobile/domain/model/ConfirmTypesModel$TokenInfoModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a TokenInfoModel; anything else fails the cast.
        onVskPhoneSelected((ConfirmTypesModel.TokenInfoModel) obj);
        return Unit.a;
    }

    /**
     * Forwards to the presenter given at construction.
     */
    public final void onVskPhoneSelected(ConfirmTypesModel.TokenInfoModel tokenInfoModel) {
        Intrinsics.f(tokenInfoModel, "p0");
        ((SettingsPririBexPresenter) this.b).onVskPhoneSelected(tokenInfoModel);
    }
}
