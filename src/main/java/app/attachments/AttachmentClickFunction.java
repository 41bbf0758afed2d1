/*
 * Adapts AttachmentListPresenter.onAttachmentClick to a one-argument Kotlin function for the
 * screen's row clicks. invoke casts its argument to DocumentAttachment, checks that it is not
 * null, calls the presenter given to the constructor and returns Unit.
 */
package app.attachments;

import app.attachments.model.DocumentAttachment;

import app.attachments.presenter.AttachmentListPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AttachmentClickFunction extends FunctionReferenceImpl implements Function1 {
    AttachmentClickFunction(Object receiver) {
        super(1, receiver, AttachmentListPresenter.class, "onAttachmentClick", "onAttachmentClick(Lcom/example/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object attachment) {
        // Any other type fails here with ClassCastException, while null passes the cast and is
        // rejected by the check in onAttachmentClick.
        onAttachmentClick((DocumentAttachment) attachment);
        return Unit.INSTANCE;
    }

    public final void onAttachmentClick(DocumentAttachment p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((AttachmentListPresenter) this.receiver).onAttachmentClick(p0);
    }
}
