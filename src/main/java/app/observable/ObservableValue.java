package app.observable;

import androidx.databinding.ObservableField;

/**
 * A value a data-binding layout watches: set(...) stores it and tells every bound view (and any
 * other listener) that it changed. Form blocks keep their visibility flags in one.
 */
public class ObservableValue<T> extends ObservableField<T> {

    public ObservableValue(T value) {
        super(value);
    }

    public ObservableValue() {
    }
}
