package app.form;

/**
 * One change of an observable form value: the value it took.
 */
public final class ValueChange<T> {
    private final T newValue;

    public ValueChange(T newValue) {
        this.newValue = newValue;
    }

    public final T getNewValue() {
        return this.newValue;
    }

    @Override
    public String toString() {
        return "ValueChange(newValue=" + this.newValue + ")";
    }
}
