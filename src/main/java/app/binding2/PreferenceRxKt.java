/*
 * Attaches click handlers to Preference objects through a click stream from PreferenceEvents,
 * throttled with a 500 ms window and observed on the UI scheduler. Each public method wraps the
 * caller's action in a small Function1 and subscribes it. The subscription result is dropped,
 * which the class-wide CheckResult suppression covers.
 */
package app.binding2;

import kotlin.Unit;

import android.annotation.SuppressLint;

import androidx.preference.Preference;

import java.util.concurrent.TimeUnit;

import app.ui.util.PreferenceEvents;

import schedulers.UiSchedulers;

import streams.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint({"CheckResult"})
public final class PreferenceRxKt {
    public static final void onDebouncedClick(Preference preference, Function0<Unit> function0) {
        // Throttling is applied before observeOn, so the timing works upstream and handlers then
        // run on the main scheduler.
        StateFlow clicks = PreferenceEvents.clicks(preference).throttle(500L, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.main());
        // Wraps the no-argument action so the emitted Unit is ignored and Unit.INSTANCE is
        // returned.
        Function1 function1 = (Function1<Unit, Unit>) unit -> invokeAction(function0, unit);
        // Emissions arrive as Object and reach the typed wrapper through dispatchValue.
        clicks.subscribe(o -> dispatchValue(function1, o));
    }

    private static final Unit invokeAction(Function0 $action, Unit value) {
        $action.invoke();
        return Unit.INSTANCE;
    }

    private static final void dispatchValue(Function1 $tmp0, Object value) {
        $tmp0.invoke(value);
    }

    public static final <T extends Preference> void onDebouncedPreferenceClick(T t, Function1<? super T, Unit> function1) {
        StateFlow clicks = PreferenceEvents.clicks(t).throttle(500L, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.main());
        // Unlike onDebouncedClick, the action receives the preference itself, typed as T, so a
        // switch handler can read that preference.
        Function1 handler = (Function1<Unit, Unit>) unit -> invokePreferenceAction(function1, t, unit);
        clicks.subscribe(o -> dispatchPreferenceValue(handler, o));
    }

    private static final Unit invokePreferenceAction(Function1 $action, Preference $this_onDebouncedPreferenceClick, Unit value) {
        $action.invoke($this_onDebouncedPreferenceClick);
        return Unit.INSTANCE;
    }

    private static final void dispatchPreferenceValue(Function1 $tmp0, Object value) {
        $tmp0.invoke(value);
    }

    /** onDebouncedClick under the name the PIN settings call. */
    public static final void onPreferenceClick(Preference preference, Function0<Unit> function0) {
        onDebouncedClick(preference, function0);
    }

    /** onDebouncedPreferenceClick under the name the PIN settings call for a switch. */
    public static final <T extends Preference> void onSwitchClick(T t, Function1<? super T, Unit> function1) {
        onDebouncedPreferenceClick(t, function1);
    }
}
