package app.fennoto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same getter as LastElementPositionRef. This one is bound in onViewCreate for
 * bindLastElementPosition, and returns null until groups exist.
 */
final class LastElementPositionRefSecond extends FunctionReferenceImpl implements Function0<Integer> {
    LastElementPositionRefSecond(Object obj) {
        super(0, obj, FennoToPresenter.class, "getLastElementPosition", "getLastElementPosition()Ljava/lang/Integer;", 0);
    }

    @Override
    public final Integer invoke() {
        return FennoToPresenter.access$getLastElementPosition((FennoToPresenter) this.receiver);
    }
}
