package app.fennoto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to one presenter. Each invoke reads the current groups and selected
 * product again, and returns null before groups exist.
 */
final class LastElementPositionRef extends FunctionReferenceImpl implements Function0<Integer> {
    LastElementPositionRef(Object obj) {
        super(0, obj, FennoToPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return FennoToPresenter.access$getLastElementPosition((FennoToPresenter) this.receiver);
    }
}
