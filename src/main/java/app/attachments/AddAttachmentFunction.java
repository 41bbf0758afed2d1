/*
 * Adapts AttachmentListPresenter.onAddAttachmentClick to a no-argument Kotlin function, so the
 * attachment screen can hold it as a Function0. Each invoke calls the method on the presenter
 * given to the constructor and returns Unit.
 */
package app.attachments;

import app.attachments.presenter.AttachmentListPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AddAttachmentFunction extends FunctionReferenceImpl implements Function0 {
    AddAttachmentFunction(Object receiver) {
        super(0, receiver, AttachmentListPresenter.class, "onAddAttachmentClick", "onAddAttachmentClick()V", 0);
    }

    @Override
    public Object invoke() {
        onAddAttachment();
        return Unit.INSTANCE;
    }

    public final void onAddAttachment() {
        ((AttachmentListPresenter) this.receiver).onAddAttachmentClick();
    }
}
