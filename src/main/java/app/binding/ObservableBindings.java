package app.binding;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableField;

import app.form.ValueChange;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx streams of the changes of data-binding observables (the form's field values, errors and flags).
 */
public final class ObservableBindings {
    private ObservableBindings() {
    }

    /**
     * Emits a ValueChange each time the field's value is set after subscribing (a null value is not
     * emitted). Disposing removes the callback from the field.
     */
    public static <T> Observable<ValueChange<T>> toObservable(ObservableField<T> field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        return Observable.create(emitter -> {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) {
                        emitter.onNext(new ValueChange<>(value));
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        });
    }
}
