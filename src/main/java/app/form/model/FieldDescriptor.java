package app.form.model;

import app.form.meta.FieldMetadata;
import app.form.value.BindingValue;
import app.observable.ObservableFlag;
import app.observable.ObservableValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * One field of a form block: its document field name, the observable text (value and error) and
 * visibility the layout binds, and the metadata that describes it (null if the metadata names no
 * such field). getSource() (and getField()) is the value holder that presenters watch for changes;
 * getEnabledObservable() whether the field may be edited now.
 */
public final class FieldDescriptor {
    private final String name;
    private final ObservableFlag<String> value;
    private final ObservableFlag<String> error;
    private final ObservableValue<Boolean> show;
    private final FieldMetadata metadata;
    /** Whether the field may be edited now (e.g. an account list waits for a full BIC); true at first. */
    private final BindingValue<Boolean> enabled = new BindingValue<>(true);

    public FieldDescriptor(String name, ObservableFlag<String> value, ObservableFlag<String> error, ObservableValue<Boolean> show, FieldMetadata metadata) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(show, "show");
        this.name = name;
        this.value = value;
        this.error = error;
        this.show = show;
        this.metadata = metadata;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFieldName() {
        return this.name;
    }

    public final ObservableFlag<String> getValue() {
        return this.value;
    }

    public final ObservableFlag<String> getSource() {
        return this.value;
    }

    public final ObservableFlag<String> getField() {
        return this.value;
    }

    public final BindingValue<Boolean> getEnabledObservable() {
        return this.enabled;
    }

    public final ObservableFlag<String> getError() {
        return this.error;
    }

    public final ObservableValue<Boolean> getShow() {
        return this.show;
    }

    public final FieldMetadata getMetadata() {
        return this.metadata;
    }

    public String toString() {
        return "FieldDescriptor(name=" + this.name + ", value=" + this.value.get() + ", error=" + this.error.get()
                + ", show=" + this.show.get() + ", metadata=" + this.metadata + ")";
    }
}
