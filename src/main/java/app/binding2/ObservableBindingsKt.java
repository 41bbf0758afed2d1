/*
 * Turns an InputFieldViewModel's listener callbacks into RxJava Observables and adds operators
 * over ChangeAction streams. observeChanges and observeErrors register one listener per subscriber
 * through Observable.create and remove that same listener when the subscription is disposed, so
 * nothing is listened to until someone subscribes. A ChangeAction carries the new text and whether
 * the view made the change. mapNewValues keeps the changes the view did not make, mapChangedValues
 * keeps those it did, and subscribeTo builds on the latter with a starting value. The small invoke
 * helpers and getter classes adapt Kotlin function objects to RxJava's filter, map and subscribe
 * callbacks.
 */
package app.binding2;

import kotlin.Unit;

import app.inputfield.InputFieldViewModel;
import app.inputfield.action.ChangeAction;
import app.inputfield.action.ErrorAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ObservableBindingsKt {
    /**
     * Runs a Kotlin function as an RxJava consumer, dropping its Unit result.
     */
    private static final void invokeConsumer(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final boolean isOneValue(InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "<this>");
        // True only for the exact text "1"; "1.0" or " 1" give false.
        return Intrinsics.areEqual(inputFieldViewModel.getDisplayText(), "1");
    }

    public static final io.reactivex.Observable<ChangeAction> observeChanges(InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "<this>");
        // Each subscriber gets its own listener, added when it subscribes.
        io.reactivex.Observable<ChangeAction> observable = io.reactivex.Observable.create(emitter -> emitChanges(inputFieldViewModel, emitter));
        Intrinsics.checkNotNullExpressionValue(observable, "create(...)");
        return observable;
    }

    private static final void emitChanges(InputFieldViewModel inputFieldViewModel, io.reactivex.ObservableEmitter<ChangeAction> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Adapts the view model's two-argument text callback into a ChangeAction for the emitter.
        Function2 listener = (Function2<String, Boolean, Unit>) (newValue, changedFromView) -> emitNewValue(emitter, newValue, (boolean) changedFromView);
        // The cancellable holds the same listener object that is registered next, so disposing
        // removes exactly this subscriber's listener.
        emitter.setCancellable(() -> removeChangeListener(inputFieldViewModel, listener));
        inputFieldViewModel.addTextListener(listener);
    }

    private static final Unit emitNewValue(io.reactivex.ObservableEmitter<ChangeAction> emitter, String newValue, boolean changedFromView) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        emitter.onNext(new ChangeAction(newValue, changedFromView));
        return Unit.INSTANCE;
    }

    private static final void removeChangeListener(InputFieldViewModel inputFieldViewModel, Function2 listener) {
        inputFieldViewModel.removeTextListener(listener);
    }

    public static final io.reactivex.Observable<ErrorAction> observeErrors(InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "<this>");
        io.reactivex.Observable<ErrorAction> observable = io.reactivex.Observable.create(emitter -> emitErrors(inputFieldViewModel, emitter));
        Intrinsics.checkNotNullExpressionValue(observable, "create(...)");
        return observable;
    }

    private static final void emitErrors(InputFieldViewModel inputFieldViewModel, io.reactivex.ObservableEmitter<ErrorAction> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Function1 listener = (Function1<CharSequence, Unit>) error -> emitError(emitter, error);
        // Same pattern as emitChanges but for hints: disposal removes the listener added below.
        emitter.setCancellable(() -> removeErrorListener(inputFieldViewModel, listener));
        inputFieldViewModel.addHintListener(listener);
    }

    private static final Unit emitError(io.reactivex.ObservableEmitter<ErrorAction> emitter, CharSequence error) {
        Intrinsics.checkNotNullParameter(error, "error");
        emitter.onNext(new ErrorAction(error));
        return Unit.INSTANCE;
    }

    private static final void removeErrorListener(InputFieldViewModel inputFieldViewModel, Function1 listener) {
        inputFieldViewModel.removeHintListener(listener);
    }

    /**
     * True for changes the view did not make, that is, with changedFromView false.
     */
    private static final boolean isNotChanged(ChangeAction changeAction) {
        Intrinsics.checkNotNullParameter(changeAction, "changeAction");
        return !changeAction.getChangedFromView();
    }

    /**
     * Unboxes the Boolean the Kotlin function returns so RxJava's filter can use it.
     */
    private static final boolean invokeNotChanged(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final String invokeNewValue(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function.invoke(obj);
    }

    /** The field's new values as the user or the code changes it (mapNewValues of observeChanges). */
    public static final io.reactivex.Observable<String> valueChanges(InputFieldViewModel inputFieldViewModel) {
        // Goes through mapNewValues, so only changes whose changedFromView is false come out.
        return mapNewValues(observeChanges(inputFieldViewModel));
    }

    /** The values with repeats in a row left out. */
    public static final io.reactivex.Observable<String> distinctValues(io.reactivex.Observable<String> observable) {
        // Only the previous value is compared, so "a", "a", "b", "a" gives "a", "b", "a".
        return observable.distinctUntilChanged();
    }

    /**
     * Keeps changes with changedFromView false and turns each into its new text; ("x", true) is
     * dropped and ("y", false) becomes "y".
     */
    public static final io.reactivex.Observable<String> mapNewValues(io.reactivex.Observable<ChangeAction> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 predicate = (Function1<ChangeAction, Boolean>) changeAction -> isNotChanged(changeAction);
        io.reactivex.Observable<ChangeAction> filtered = observable.filter(o -> invokeNotChanged(predicate, o));
        Function1 mapper = NewValueGetter.instance;
        io.reactivex.Observable<String> mapped = filtered.map(o -> invokeNewValue(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Same unboxing as invokeNotChanged, used here for the changedFromView getter.
     */
    private static final boolean invokeChangedFromView(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final String invokeNewValueString(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function.invoke(obj);
    }

    /** Every new hint (error text) of the field, from subscription until disposal. */
    public static final io.reactivex.Observable<app.field.HintChange> hintChanges(InputFieldViewModel inputFieldViewModel) {
        Intrinsics.checkNotNullParameter(inputFieldViewModel, "<this>");
        // A null hint is sent as an empty HintChange text; here the listener is registered before
        // the cancellable is set.
        return io.reactivex.Observable.create(emitter -> {
            Function1<CharSequence, Unit> listener = hint -> {
                emitter.onNext(new app.field.HintChange(hint == null ? "" : hint));
                return Unit.INSTANCE;
            };
            inputFieldViewModel.addHintListener(listener);
            emitter.setCancellable(() -> inputFieldViewModel.removeHintListener(listener));
        });
    }

    /** The field's changes (value, made by the user) as FieldChange events (IndicatorRightController). */
    public static final io.reactivex.Observable<app.field.FieldChange> asObservable(InputFieldViewModel inputFieldViewModel) {
        // Every ChangeAction is passed on, whatever its changedFromView, and cast to FieldChange.
        return observeChanges(inputFieldViewModel).map(change -> (app.field.FieldChange) change);
    }

    /** Every change's new text, whoever made it. */
    public static final io.reactivex.Observable<String> asObservable(io.reactivex.Observable<ChangeAction> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // No filtering: values the view made and values code made both pass.
        io.reactivex.Observable<String> mapped = observable.map(ChangeAction::getNewValue);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * The opposite filter to mapNewValues: only changes with changedFromView true pass, as their
     * new text.
     */
    public static final io.reactivex.Observable<String> mapChangedValues(io.reactivex.Observable<ChangeAction> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 predicate = ChangedFromViewGetter.instance;
        io.reactivex.Observable<ChangeAction> filtered = observable.filter(o -> invokeChangedFromView(predicate, o));
        Function1 mapper = NewValueStringGetter.instance;
        io.reactivex.Observable<String> mapped = filtered.map(o -> invokeNewValueString(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Sends init to subscribeBody before any change from the view, then each value the view made,
     * skipping empty strings. With init "" and a user typing "5", subscribeBody is called once,
     * with "5". The returned Disposable ends the subscription; with an observeChanges source, that
     * also removes the view model listener.
     */
    public static final io.reactivex.disposables.Disposable subscribeTo(io.reactivex.Observable<ChangeAction> observable, String init, Function1<? super String, Unit> subscribeBody) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(subscribeBody, "subscribeBody");
        // startWith puts init ahead of the upstream items.
        io.reactivex.Observable<String> merged = mapChangedValues(observable).startWith(io.reactivex.Observable.just(init));
        Function1 predicate = NotEmptyPredicate.instance;
        io.reactivex.Observable<String> filtered = merged.filter(o -> invokeNotEmpty(predicate, o));
        io.reactivex.disposables.Disposable disposable = filtered.subscribe(o -> invokeConsumer(subscribeBody, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        return disposable;
    }

    /**
     * Unboxes NotEmptyPredicate's result so RxJava's filter can use it.
     */
    private static final boolean invokeNotEmpty(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    /**
     * Kotlin property reference for ChangeAction.changedFromView, used as a Function1 predicate
     * through its shared instance.
     */
    static final class ChangedFromViewGetter extends PropertyReference1Impl {
        public static final ChangedFromViewGetter instance = new ChangedFromViewGetter();

        ChangedFromViewGetter() {
            super(ChangeAction.class, "changedFromView", "getChangedFromView()Z", 0);
        }

        public Object get(Object obj) {
            return Boolean.valueOf(((ChangeAction) obj).getChangedFromView());
        }
    }

    /**
     * Property reference that reads ChangeAction.newValue; NewValueStringGetter reads the same
     * property and is used by mapChangedValues.
     */
    static final class NewValueGetter extends PropertyReference1Impl {
        public static final NewValueGetter instance = new NewValueGetter();

        NewValueGetter() {
            super(ChangeAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
        }

        public Object get(Object obj) {
            return ((ChangeAction) obj).getNewValue();
        }
    }

    static final class NewValueStringGetter extends PropertyReference1Impl {
        public static final NewValueStringGetter instance = new NewValueStringGetter();

        NewValueStringGetter() {
            super(ChangeAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
        }

        public Object get(Object obj) {
            return ((ChangeAction) obj).getNewValue();
        }
    }

    /**
     * True for any string longer than zero characters, so whitespace-only text such as " " passes.
     */
    static final class NotEmptyPredicate implements Function1<String, Boolean> {
        public static final NotEmptyPredicate instance = new NotEmptyPredicate();

        NotEmptyPredicate() {
        }

        public final Boolean invoke(String str) {
            Intrinsics.checkNotNullParameter(str, "p0");
            return Boolean.valueOf(str.length() > 0);
        }
    }
}
