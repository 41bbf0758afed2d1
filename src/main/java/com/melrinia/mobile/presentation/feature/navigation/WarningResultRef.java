/*
 * Binds MorePresenter.onWarningDialogResult to one presenter as a Kotlin function. The warnings
 * dialog in NavigationActivity reports each item action through it.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import feature.more.MorePresenter;

import deeplink.DeepLinkParam;

final class WarningResultRef extends FunctionReferenceImpl implements Function1 {
    WarningResultRef(Object receiver) {
        super(1, receiver, MorePresenter.class, "onWarningDialogResult", "onWarningDialogResult(Lcom/melrinia/mobile/presentation/feature/deeplink/DeepLinkParam;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // The argument is only cast to DeepLinkParam. No null check is made, so a null result
        // reaches the presenter as null.
        this.invokeWarningResult(((DeepLinkParam)object));
        return Unit.INSTANCE;
    }

    public final void invokeWarningResult(DeepLinkParam deepLinkParam) {

        ((MorePresenter)this.receiver).onWarningDialogResult(deepLinkParam);
    }
}
