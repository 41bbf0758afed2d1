/*
 * Adapts the fragment's private onDeleteAttachClick to a one-argument Kotlin function for the
 * screen's delete action. invoke casts the argument to DocumentAttachment, rejects null and calls
 * through the fragment's static bridge, because the method itself is private. It returns Unit.
 */
package app.attachments;

import app.attachments.model.DocumentAttachment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteAttachFunction extends FunctionReferenceImpl implements Function1 {
    DeleteAttachFunction(Object receiver) {
        super(1, receiver, AttachmentListFragment.class, "onDeleteAttachClick", "onDeleteAttachClick(Lcom/example/mobile/presentation/feature/attachments/model/AttachmentItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object attachment) {
        onDelete((DocumentAttachment) attachment);
        return Unit.INSTANCE;
    }

    public final void onDelete(DocumentAttachment p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AttachmentListFragment.access$onDeleteAttachClick((AttachmentListFragment) this.receiver, p0);
    }
}
