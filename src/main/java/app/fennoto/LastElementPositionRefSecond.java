/*
 * Each invoke returns the given presenter's selected-product position, or null before groups
 * exist; the receiver must be a FennoToPresenter.
 */
package app.fennoto;

import kotlin.jvm.functions.Function0;


final class LastElementPositionRefSecond implements Function0<Integer> {
    private final Object receiver;

    LastElementPositionRefSecond(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final Integer invoke() {
        return FennoToPresenter.access$getLastElementPosition((FennoToPresenter) this.receiver);
    }
}
