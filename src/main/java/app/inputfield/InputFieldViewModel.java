/*
 * Observable state of one input field. It holds the text, the text the field started with and the
 * text before the last change, a hint that doubles as the error, enabled, focused and visible
 * flags, and a MetaValue with the field's settings. setText and setTextFromUser skip equal values,
 * then record the previous text, clear the hint, raise a binding change and call every text
 * listener with a flag saying whether the user typed it. Enabled, focus and hint changes likewise
 * raise a binding change and call their own listener lists. Many members are other names for these
 * same operations.
 */
package app.inputfield;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.TypeIntrinsics;

import meta.MetaValue;

import app.util.ConstantsLookup;

public final class InputFieldViewModel extends BaseObservable {
    /**
     * Starts as the constructor's MetaValue and is replaced by copies in setStateFocused. It may
     * be null, in which case isRequired is false and the state getters return null.
     */
    private MetaValue currentState;
    private boolean enabled;
    private final List<Function1<Boolean, Unit>> enabledListeners;
    private final List<Function1<Boolean, Unit>> focusListeners;
    private CharSequence hint;
    private final List<Function1<CharSequence, Unit>> hintListeners;
    private final MetaValue initialState;
    private boolean focused = true;
    private String text = "";
    /**
     * Listeners are called in the order they were added, and adding the same listener twice makes
     * it run twice.
     */
    private final List<Function2<String, Boolean, Unit>> textListeners;
    /** The text the field was created with, the text before the last change, and visibility. */
    private String defaultText = "";
    private String previousText = "";
    private boolean visible = true;

    /**
     * A null text leaves both the current and the default text as the empty string. No listener is
     * notified during construction.
     */
    public InputFieldViewModel(MetaValue metaValue, String text) {
        this.initialState = metaValue;
        this.textListeners = new ArrayList();
        this.enabledListeners = new ArrayList();
        this.focusListeners = new ArrayList();
        this.hintListeners = new ArrayList();
        if (text != null) {
            this.text = text;
            this.defaultText = text;
        }
        this.currentState = metaValue;
        this.hint = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        this.enabled = true;
        this.focused = true;
    }

    private final String getTextValue() {
        return this.text;
    }

    /**
     * The enabled, focus and hint lists are iterated directly, so a listener in one of them must
     * not add or remove listeners of that same list while it is being called.
     */
    private final void notifyEnabledListeners(boolean enabled) {
        for (Function1<Boolean, Unit> function1 : this.enabledListeners) {
            function1.invoke(Boolean.valueOf(enabled));
        }
    }

    private final void notifyFocusListeners(boolean focused) {
        for (Function1<Boolean, Unit> function1 : this.focusListeners) {
            function1.invoke(Boolean.valueOf(focused));
        }
    }

    private final void notifyHintListeners(CharSequence charSequence) {
        for (Function1<CharSequence, Unit> function1 : this.hintListeners) {
            function1.invoke(charSequence);
        }
    }

    private final void notifyTextListeners(String text, boolean fromUser) {
        // Iterates a copy, so a listener may add or remove text listeners while being called.
        for (Function2<String, Boolean, Unit> listener : new ArrayList<>(this.textListeners)) {
            listener.invoke(text, Boolean.valueOf(fromUser));
        }
    }

    /**
     * Shared step of setText and setTextFromUser. The old text is saved first so getPreviousValue
     * returns the replaced value. Resetting the hint to empty notifies hint listeners before any
     * text listener runs, so an error set through setError is cleared by the next text change.
     */
    private final void updateText(String text) {
        if (Intrinsics.areEqual(this.text, text)) {
            return;
        }
        this.previousText = this.text;
        this.text = text;
        setHint("");
        notifyPropertyChanged(7);
    }

    public final void addEnabledListener(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.enabledListeners.add((Function1<Boolean, Unit>) function1);
    }

    public final void addFocusListener(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.focusListeners.add((Function1<Boolean, Unit>) function1);
    }

    public final void addHintListener(Function1<? super CharSequence, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.hintListeners.add((Function1<CharSequence, Unit>) function1);
    }

    public final void addTextListener(Function2<? super String, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.textListeners.add((Function2<String, Boolean, Unit>) listener);
    }

    public final void clearHintListeners() {
        this.hintListeners.clear();
    }

    public final MetaValue getCurrentState() {
        return this.currentState;
    }

    public final String getDisplayText() {
        return getTextValue();
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    public final String getText() {
        return getTextValue();
    }

    /** getText under the name other callers use: the field's current text. */
    public final String getValue() {
        return getTextValue();
    }

    /** For a check box field (e.g. HAS_NDS): whether it is ticked, i.e. its value is "1". */
    public final boolean isChecked() {
        return "1".equals(getTextValue());
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isFocused() {
        return this.focused;
    }

    public final void removeHintListener(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "callback");
        // Removes one entry equal to the callback, so a listener added twice stays registered
        // once.
        TypeIntrinsics.asMutableCollection(this.hintListeners).remove(function1);
    }

    public final void removeTextListener(Function2<? super String, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Like removeHintListener, this removes only the first matching entry.
        this.textListeners.remove(callback);
    }

    /**
     * Unlike setHint and setText, setEnabled and setFocused notify even when the value is
     * unchanged.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(15);
        notifyEnabledListeners(enabled);
    }

    public final void setFocused(boolean focused) {
        this.focused = focused;
        notifyPropertyChanged(54);
        notifyFocusListeners(focused);
    }

    public final void setHint(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "value");
        // Returning early on an equal value means hint listeners never receive the same hint twice
        // in a row.
        if (Intrinsics.areEqual(this.hint, charSequence)) {
            return;
        }
        this.hint = charSequence;
        notifyPropertyChanged(16);
        notifyHintListeners(charSequence);
    }

    public final void setStateFocused(boolean focused) {
        MetaValue metaValue = this.currentState;
        // Replaces the state with a copy that changes only the focused argument; a null state
        // stays null.
        this.currentState = metaValue != null ? MetaValue.copy$default(metaValue, null, focused, null, null, 13, null) : null;
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Equal text is ignored before updateText runs, so neither the previous text nor the hint
        // changes. For example, calling setText("abc") twice fires the listeners once.
        if (Intrinsics.areEqual(value, getTextValue())) {
            return;
        }
        updateText(value);
        // Listeners receive fromUser false here, while setTextFromUser passes true, so listeners
        // can tell code-driven changes from typing.
        notifyTextListeners(value, false);
    }

    public final void setTextFromUser(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, getTextValue())) {
            return;
        }
        updateText(value);
        notifyTextListeners(value, true);
    }

    // Names other callers use for the members above: the value is the text, the error is shown
    // through the hint, the restrictions are the current MetaValue, whose flag tells "required".
    public final void setValue(String value) {
        setText(value);
    }

    public final void setDisplayText(String value) {
        setText(value);
    }

    public final String getDefaultValue() {
        return this.defaultText;
    }

    public final String getPreviousValue() {
        return this.previousText;
    }

    public final void setError(CharSequence error) {
        setHint(error);
    }

    public final String getError() {
        // The error is the hint's string form, which becomes empty again after any text change
        // because updateText clears the hint.
        return this.hint.toString();
    }

    public final void addValueChangedListener(Function2<? super String, ? super Boolean, Unit> listener) {
        addTextListener(listener);
    }

    public final void addChangeListener(Function2<? super String, ? super Boolean, Unit> listener) {
        addTextListener(listener);
    }

    public final MetaValue getInputSettings() {
        return getCurrentState();
    }

    public final MetaValue getMetadata() {
        return getCurrentState();
    }

    public final boolean isRequired() {
        // A null state counts as not required.
        return this.currentState != null && this.currentState.isRequired();
    }

    /** The field may stay empty: its meta does not mark it required. */
    public final boolean isOptional() {
        return !isRequired();
    }

    /** The field's meta, which carries its input mask (EditFieldView.applyMask). */
    public final MetaValue getMask() {
        return getCurrentState();
    }

    /** addTextListener under the name some presenters use. */
    public final void observe(Function2<? super String, ? super Boolean, Unit> listener) {
        addTextListener(listener);
    }

    public final void setRequired(boolean required) {
        setStateFocused(required);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Only stores the flag: there is no binding change and no listener call, so bound views are
     * not told of it.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** getText/setText as a Kotlin property-style pair (field.get(), field.set(value)). */
    public final String get() {
        return getTextValue();
    }

    public final void set(String value) {
        setText(value);
    }

    /** setText under the name presenters pushing a loaded value use. */
    public final void onNext(String value) {
        setText(value);
    }

    /** isFocused under the name Kotlin's "isFocused" property takes in some callers. */
    public final boolean getIsFocused() {
        return this.focused;
    }
}
