/*
 * Function reference bound to one ClientSelectPresenter that forwards a clicked client item to
 * that presenter's onClintClick. ClientSelectActivity builds one with its presenter and sets it as
 * the ClientAdapter click callback. invoke casts the untyped argument to
 * ClientWithWarningItemModel, so an item of another type ends in ClassCastException, and then
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import kotlin.Unit;

import clientselect.ClientSelectPresenter;

import model.ClientWithWarningItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientClickHandler extends FunctionReferenceImpl implements Function1 {

    ClientClickHandler(Object receiver) {
        super(1, receiver, ClientSelectPresenter.class, "onClintClick",
                "onClintClick(Lcom/melrinia/mobile/presentation/feature/authorization/client_select/adapter/model/ClientWithWarningItemModel;)V",
                0);
    }

    @Override
    public Object invoke(Object item) {
        this.onClientClick((ClientWithWarningItemModel) item);
        return Unit.INSTANCE;
    }

    public final void onClientClick(ClientWithWarningItemModel model) {
        // A null item is rejected here, before the presenter is called.
        Intrinsics.checkNotNullParameter(model, "p0");
        ((ClientSelectPresenter) this.receiver).onClintClick(model);
    }

}
