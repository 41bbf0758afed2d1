package app.ui.util;

import androidx.preference.Preference;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import streams.StateFlow;

/**
 * A preference's clicks as a stream. Subscribing sets the preference's click listener (one
 * subscriber at a time); disposing removes it.
 */
public final class PreferenceEvents {
    private PreferenceEvents() {
    }

    public static StateFlow<Unit> clicks(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        return new StateFlow<>(Observable.create(emitter -> {
            preference.setOnPreferenceClickListener(clicked -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Unit.INSTANCE);
                }
                return true;
            });
            emitter.setCancellable(() -> preference.setOnPreferenceClickListener(null));
        }));
    }
}
