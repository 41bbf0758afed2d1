package app.binding2;

import androidx.databinding.ObservableField;

import app.binding.ObservableBindings;
import app.form.ValueChange;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx views of data-binding observables.
 */
public final class RxExtensions {
    private RxExtensions() {
    }

    /**
     * Emits the field's value each time it is set (or announced as changed) after subscribing; a
     * null value is not emitted. Disposing removes the callback from the field.
     */
    public static <T> Observable<T> asObservable(ObservableField<T> field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        return ObservableBindings.toObservable(field).map(ValueChange::getNewValue);
    }
}
