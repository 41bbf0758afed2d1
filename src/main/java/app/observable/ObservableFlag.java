package app.observable;

/**
 * The observable holder of a form field's text (its value or its error). It is an ObservableValue,
 * so a layout that binds a field's value registers on it directly.
 */
public class ObservableFlag<T> extends ObservableValue<T> {

    public ObservableFlag(T value) {
        super(value);
    }

    public ObservableFlag() {
    }

    /** The text held (the same as get()). */
    public final T getText() {
        return get();
    }
}
