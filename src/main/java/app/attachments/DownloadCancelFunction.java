/*
 * Adapts AttachmentListPresenter.onDownloadCancelClick to a one-argument Kotlin function for the
 * screen. invoke casts the argument to DocumentAttachment, throws on null, calls the presenter
 * given to the constructor and returns Unit.
 */
package app.attachments;

import app.attachments.model.DocumentAttachment;

import app.attachments.presenter.AttachmentListPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DownloadCancelFunction extends FunctionReferenceImpl implements Function1 {
    DownloadCancelFunction(Object receiver) {
        super(1, receiver, AttachmentListPresenter.class, "onDownloadCancelClick", "onDownloadCancelClick(Lcom/example/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object attachment) {
        onDownloadCancel((DocumentAttachment) attachment);
        return Unit.INSTANCE;
    }

    public final void onDownloadCancel(DocumentAttachment p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AttachmentListPresenter) this.receiver).onDownloadCancelClick(p0);
    }
}
