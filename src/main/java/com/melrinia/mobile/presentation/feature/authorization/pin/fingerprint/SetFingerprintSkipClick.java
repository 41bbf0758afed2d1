/*
 * Bound function reference that forwards a skip-button press to onSkipClicked on the
 * FingerprintEncryptionPresenter given at construction. It returns Unit, and the descriptor
 * arguments only name that zero-argument method.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import fingerprint.FingerprintEncryptionPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SetFingerprintSkipClick extends FunctionReferenceImpl implements Function0 {
    SetFingerprintSkipClick(Object obj) {
        super(0, obj, FingerprintEncryptionPresenter.class, "onSkipClicked", "onSkipClicked()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSkipClicked();
        return Unit.INSTANCE;
    }

    public final void invokeSkipClicked() {
        ((FingerprintEncryptionPresenter) this.receiver).onSkipClicked();
    }
}
