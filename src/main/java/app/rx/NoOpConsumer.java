/*
 * Consumer that accepts each value and does nothing with it.
 */
package app.rx;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer<T> {
    @Override
    public void accept(
            final T t
    ) {
    }
}
