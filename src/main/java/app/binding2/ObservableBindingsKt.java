package app.binding2;

import Xt.C_2;

import app.inputfield.InputFieldViewModel;
import app.inputfield.action.ChangeAction;
import app.inputfield.action.ErrorAction;

import ju.l_2;

import ku.A_2;
import ku.m_2;

public final class ObservableBindingsKt {
    private static final void invokeConsumer(l_2 function, Object obj) {
        function.invoke(obj);
    }

    public static final boolean isOneValue(InputFieldViewModel inputFieldViewModel) {
        ku.p_2.f(inputFieldViewModel, "<this>");
        // True only for display text exactly "1"; "01", " 1" or "1.0" give false.
        return ku.p_2.a(inputFieldViewModel.getDisplayText(), "1");
    }

    public static final st.p_2<ChangeAction> observeChanges(InputFieldViewModel inputFieldViewModel) {
        ku.p_2.f(inputFieldViewModel, "<this>");
        st.p_2<ChangeAction> observable = st.p_2.x(emitter -> emitChanges(inputFieldViewModel, emitter));
        ku.p_2.e(observable, "create(...)");
        return observable;
    }

    private static final void emitChanges(InputFieldViewModel inputFieldViewModel, st.r_2<ChangeAction> emitter) {
        ku.p_2.f(emitter, "emitter");
        // The same listener object is both added and handed to removal, so both calls refer to one
        // instance; building a second lambda for removal would not match the added one.
        ju.p_2 listener = (ju.p_2<String, Boolean, C_2>) (newValue, changedFromView) -> emitNewValue(emitter, newValue, (boolean) changedFromView);
        emitter.c(() -> removeChangeListener(inputFieldViewModel, listener));
        inputFieldViewModel.addTextListener(listener);
    }

    /**
     * Every text change is forwarded, tagged with whether it came from the view; filtering is left
     * to the mapping helpers.
     */
    private static final C_2 emitNewValue(st.r_2<ChangeAction> emitter, String newValue, boolean changedFromView) {
        ku.p_2.f(newValue, "newValue");
        emitter.d(new ChangeAction(newValue, changedFromView));
        return C_2.a;
    }

    private static final void removeChangeListener(InputFieldViewModel inputFieldViewModel, ju.p_2 listener) {
        inputFieldViewModel.removeTextListener(listener);
    }

    public static final st.p_2<ErrorAction> observeErrors(InputFieldViewModel inputFieldViewModel) {
        ku.p_2.f(inputFieldViewModel, "<this>");
        st.p_2<ErrorAction> observable = st.p_2.x(emitter -> emitErrors(inputFieldViewModel, emitter));
        ku.p_2.e(observable, "create(...)");
        return observable;
    }

    private static final void emitErrors(InputFieldViewModel inputFieldViewModel, st.r_2<ErrorAction> emitter) {
        ku.p_2.f(emitter, "emitter");
        // Error listener follows the same pattern: one instance is added and the same one is
        // passed to removal.
        l_2 listener = (l_2<CharSequence, C_2>) error -> emitError(emitter, error);
        emitter.c(() -> removeErrorListener(inputFieldViewModel, listener));
        inputFieldViewModel.addHintListener(listener);
    }

    private static final C_2 emitError(st.r_2<ErrorAction> emitter, CharSequence error) {
        ku.p_2.f(error, "error");
        emitter.d(new ErrorAction(error));
        return C_2.a;
    }

    private static final void removeErrorListener(InputFieldViewModel inputFieldViewModel, l_2 listener) {
        inputFieldViewModel.removeHintListener(listener);
    }

    private static final boolean isNotChanged(ChangeAction changeAction) {
        ku.p_2.f(changeAction, "changeAction");
        return !changeAction.getChangedFromView();
    }

    /**
     * Adapter helpers unwrap the untyped function result; the Boolean or String cast fails if the
     * function returns another type.
     */
    private static final boolean invokeNotChanged(l_2 function, Object obj) {
        ku.p_2.f(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final String invokeNewValue(l_2 function, Object obj) {
        ku.p_2.f(obj, "p0");
        return (String) function.invoke(obj);
    }

    /**
     * Keeps only changes not made from the view, such as programmatic text sets, and emits their
     * new text.
     */
    public static final st.p_2<String> mapNewValues(st.p_2<ChangeAction> observable) {
        ku.p_2.f(observable, "<this>");
        l_2 predicate = (l_2<ChangeAction, Boolean>) changeAction -> isNotChanged(changeAction);
        st.p_2<ChangeAction> filtered = observable.N(o -> invokeNotChanged(predicate, o));
        l_2 mapper = NewValueGetter.instance;
        st.p_2<String> mapped = filtered.k0(o -> invokeNewValue(mapper, o));
        ku.p_2.e(mapped, "map(...)");
        return mapped;
    }

    private static final boolean invokeChangedFromView(l_2 function, Object obj) {
        ku.p_2.f(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    private static final String invokeNewValueString(l_2 function, Object obj) {
        ku.p_2.f(obj, "p0");
        return (String) function.invoke(obj);
    }

    /**
     * The counterpart of mapNewValues: keeps only changes made from the view and emits their new
     * text.
     */
    public static final st.p_2<String> mapChangedValues(st.p_2<ChangeAction> observable) {
        ku.p_2.f(observable, "<this>");
        l_2 predicate = ChangedFromViewGetter.instance;
        st.p_2<ChangeAction> filtered = observable.N(o -> invokeChangedFromView(predicate, o));
        l_2 mapper = NewValueStringGetter.instance;
        st.p_2<String> mapped = filtered.k0(o -> invokeNewValueString(mapper, o));
        ku.p_2.e(mapped, "map(...)");
        return mapped;
    }

    public static final wt.b_2 subscribeTo(st.p_2<ChangeAction> observable, String init, l_2<? super String, C_2> subscribeBody) {
        ku.p_2.f(observable, "<this>");
        ku.p_2.f(init, "init");
        ku.p_2.f(subscribeBody, "subscribeBody");
        // Only view-originated changes and init reach subscribeBody; programmatic text changes are
        // skipped. init passes the same non-empty filter, so an empty init is dropped.
        st.p_2<String> merged = mapChangedValues(observable).y0(st.p_2.i0(init));
        l_2 predicate = NotEmptyPredicate.instance;
        st.p_2<String> filtered = merged.N(o -> invokeNotEmpty(predicate, o));
        wt.b_2 disposable = filtered.h(o -> invokeConsumer(subscribeBody, o));
        ku.p_2.e(disposable, "subscribe(...)");
        return disposable;
    }

    private static final boolean invokeNotEmpty(l_2 function, Object obj) {
        ku.p_2.f(obj, "p0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    /**
     * ChangedFromViewGetter feeds the filter in mapChangedValues. NewValueGetter and
     * NewValueStringGetter read the same property; each is used by one mapping.
     */
    static final class ChangedFromViewGetter extends A_2 {
        public static final ChangedFromViewGetter instance = new ChangedFromViewGetter();

        ChangedFromViewGetter() {
            super(ChangeAction.class, "changedFromView", "getChangedFromView()Z", 0);
        }

        public Object get(Object obj) {
            return Boolean.valueOf(((ChangeAction) obj).getChangedFromView());
        }
    }

    static final class NewValueGetter extends A_2 {
        public static final NewValueGetter instance = new NewValueGetter();

        NewValueGetter() {
            super(ChangeAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
        }

        public Object get(Object obj) {
            return ((ChangeAction) obj).getNewValue();
        }
    }

    static final class NewValueStringGetter extends A_2 {
        public static final NewValueStringGetter instance = new NewValueStringGetter();

        NewValueStringGetter() {
            super(ChangeAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
        }

        public Object get(Object obj) {
            return ((ChangeAction) obj).getNewValue();
        }
    }

    /**
     * Passes any string with length above zero, so whitespace such as " " is kept.
     */
    static final class NotEmptyPredicate extends m_2 implements l_2<String, Boolean> {
        public static final NotEmptyPredicate instance = new NotEmptyPredicate();

        NotEmptyPredicate() {
            super(1, tu.m_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
        }

        public final Boolean invoke(String str) {
            ku.p_2.f(str, "p0");
            return Boolean.valueOf(str.length() > 0);
        }
    }
}
