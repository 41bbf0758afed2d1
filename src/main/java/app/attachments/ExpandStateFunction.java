/*
 * Adapts the fragment's private onExpandStateChange to a one-argument Kotlin function. invoke
 * unboxes the Boolean, so null would throw, calls through the static bridge and returns Unit.
 */
package app.attachments;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ExpandStateFunction extends FunctionReferenceImpl implements Function1 {
    ExpandStateFunction(Object receiver) {
        super(1, receiver, AttachmentListFragment.class, "onExpandStateChange", "onExpandStateChange(Z)V", 0);
    }

    @Override
    public Object invoke(Object expanded) {
        onExpandChange((Boolean) expanded);
        return Unit.INSTANCE;
    }

    public final void onExpandChange(boolean p0) {
        AttachmentListFragment.access$onExpandStateChange((AttachmentListFragment) this.receiver, p0);
    }
}
