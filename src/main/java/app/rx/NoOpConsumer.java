package app.rx;

import yt.Consumer;

public final class NoOpConsumer<T> implements Consumer<T> {
    @Override
    public void accept(
            final T t
    ) {
    }
}
