/*
 * Function reference bound to one ClientSelectPresenter that passes the warnings dialog's result
 * on to that presenter's onWarningDialogResult. showWarnings sets a new one as the item action of
 * each dialog it opens.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import kotlin.Unit;

import clientselect.ClientSelectPresenter;

import deeplink.DeepLinkParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class WarningResultHandler extends FunctionReferenceImpl implements Function1 {

    WarningResultHandler(Object receiver) {
        super(1, receiver, ClientSelectPresenter.class, "onWarningDialogResult",
                "onWarningDialogResult(Lcom/melrinia/mobile/presentation/feature/deeplink/DeepLinkParam;)V",
                0);
    }

    @Override
    public Object invoke(Object result) {
        // The argument is cast to DeepLinkParam with no null check, so a null result reaches the
        // presenter unchanged.
        this.onWarningResult((DeepLinkParam) result);
        return Unit.INSTANCE;
    }

    public final void onWarningResult(DeepLinkParam deepLinkParam) {
        ((ClientSelectPresenter) this.receiver).onWarningDialogResult(deepLinkParam);
    }
}
