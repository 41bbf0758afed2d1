/*
 * Wraps SbpQrCodesPresenter.onCreateQrCodeClick as a no-argument Kotlin function returning Unit.
 * VelleRenFragment sets it as the create button's click handler.
 */
package velleren;

import presentation.document.SbpQrCodesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateQrCodeClickHandler extends FunctionReferenceImpl implements Function0 {
    CreateQrCodeClickHandler(Object receiver) {
        // Arity 0 matches Function0, and the name and signature describe the presenter method it
        // refers to.
        super(0, receiver, SbpQrCodesPresenter.class, "onCreateQrCodeClick", "onCreateQrCodeClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleCreateQrCodeClick();
        return Unit.INSTANCE;
    }

    public final void handleCreateQrCodeClick() {
        ((SbpQrCodesPresenter)this.receiver).onCreateQrCodeClick();
    }
}
