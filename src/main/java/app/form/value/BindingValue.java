package app.form.value;

import app.observable.ObservableValue;

/**
 * A value of a form field that a layout or presenter watches (such as whether the field is
 * enabled); setValue stores it and tells every watcher.
 */
public class BindingValue<T> extends ObservableValue<T> {

    public BindingValue(T value) {
        super(value);
    }

    public final void setValue(T value) {
        set(value);
    }

    public final T getValue() {
        return get();
    }
}
