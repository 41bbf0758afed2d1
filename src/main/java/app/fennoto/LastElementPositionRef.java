/*
 * Each invoke returns the given presenter's selected-product position, or null before groups
 * exist; the receiver must be a FennoToPresenter.
 */
package app.fennoto;

import kotlin.jvm.functions.Function0;


final class LastElementPositionRef implements Function0<Integer> {
    private final Object receiver;

    LastElementPositionRef(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final Integer invoke() {
        return FennoToPresenter.access$getLastElementPosition((FennoToPresenter) this.receiver);
    }
}
