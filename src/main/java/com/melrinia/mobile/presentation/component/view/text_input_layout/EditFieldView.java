/*
 * Builds a labeled text field as a FrameLayout that inflates its inner layout into itself and
 * binds it to an InputFieldViewModel. The constructor only reads XML attributes into fields, with
 * -1 meaning unset; onFinishInflate creates the binding, applies those attributes once and wires
 * the listeners, so every method that touches binding needs it to have run first. Enabled state,
 * error and text are read and written through the current model, which setObservableField may
 * replace. Text, focus and selection callbacks all receive the inner EditText as their first
 * argument.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import databinding.EditFieldBinding;

import app.binding2.EditTextExtensionsKt;
import app.binding2.TextViewRxKt;
import app.binding2.ViewExtensions;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.StyleableIds;

import app.ui.ellipsis.EllipsizeMode;

import input.widget.TextInputActionBase;

import meta.MetaValue;

import params.InputParams;

import app.util.ConstantsLookup;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.functions.Function1;

public final class EditFieldView extends FrameLayout {

    /**
     * Focus callbacks in the order added; the single OnFocusChangeListener set in
     * bindFocusListener reads this list at each event, so listeners added after inflation are
     * still called.
     */
    private final List<Function3<EditText, View, Boolean, Unit>> focusListeners;
    private EditFieldBinding binding;
    /**
     * -1 marks an attribute absent from XML; applyTextAttributes skips those.
     */
    private int minLines = -1;
    private int maxLines = -1;
    private int lines = -1;
    private int maxLength = -1;
    private int inputType = -1;
    private int imeOptions = -1;
    private int ellipsize = -1;
    private int gravity = -1;

    private String hint = ConstantsLookup.empty(StringCompanionObject.INSTANCE);

    /**
     * Default model until setObservableField swaps it; the enable, error and text getters and
     * setters below all go to whichever model is current.
     */
    private InputFieldViewModel observable = new InputFieldViewModel(null, ConstantsLookup.empty(StringCompanionObject.INSTANCE));

    public EditFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusListeners = new ArrayList<>();
        readAttributes(attrs);
    }

    /**
     * Called once from onFinishInflate; each value is applied only when set, so the EditText
     * otherwise keeps its layout defaults. Example: android:maxLength="10" installs a single
     * LengthFilter(10), replacing any filters already on the field.
     */
    private void applyTextAttributes() {
        if (lines >= 0) binding.etValue.setLines(lines);
        if (maxLines >= 0) binding.etValue.setMaxLines(maxLines);
        if (minLines >= 0) binding.etValue.setMinLines(minLines);
        if (maxLength >= 0) {
            binding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (inputType >= 0) {
            binding.etValue.setInputType(inputType);
            // An equality test, not a mask test: only the plain phone class gets the phone
            // autofill hint, and any other value, including one with added flag bits, gets none.
            if (inputType == InputType.TYPE_CLASS_PHONE) {
                binding.etValue.setAutofillHints(View.AUTOFILL_HINT_PHONE);
            }
        }
        if (imeOptions >= 0) binding.etValue.setImeOptions(imeOptions);
        if (ellipsize >= 0) {
            EllipsizeMode mode = EllipsizeMode.Companion.fromCode(ellipsize);
            // fromCode may return null for an unknown code; the ellipsize setting is then left as
            // it is.
            if (mode != null) binding.etValue.setEllipsize(mode.getValue());
        }
        if (gravity >= 0) binding.etValue.setGravity(gravity);
        // An empty hint leaves the layout's own hint untouched.
        if (!hint.isEmpty()) binding.inputLayout.setHint(hint);
    }

    /**
     * With no AttributeSet every numeric field stays -1 and hint keeps its initial value; the
     * TypedArray is recycled once after all reads.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.EditFieldView);
        lines = array.getInt(StyleableIds.EditFieldView_android_lines, -1);
        maxLines = array.getInt(StyleableIds.EditFieldView_android_maxLines, -1);
        minLines = array.getInt(StyleableIds.EditFieldView_android_minLines, -1);
        maxLength = array.getInt(StyleableIds.EditFieldView_android_maxLength, -1);
        inputType = array.getInt(StyleableIds.EditFieldView_android_inputType, -1);
        imeOptions = array.getInt(StyleableIds.EditFieldView_android_imeOptions, -1);
        ellipsize = array.getInt(StyleableIds.EditFieldView_android_ellipsize, -1);
        gravity = array.getInt(StyleableIds.EditFieldView_android_gravity, -1);
        String string = array.getString(StyleableIds.EditFieldView_android_hint);
        // A missing hint attribute gives null here; storing an empty string lets
        // applyTextAttributes test isEmpty without a null check.
        hint = string == null ? "" : string;
        array.recycle();
    }

    /**
     * Any edit clears the model's hint, which is where setError stores the error, so an error
     * disappears as soon as the user types.
     */
    private void bindTextChanges() {
        EditTextExtensionsKt.addAfterTextChangedListener(binding.etValue, editable -> {
            observable.setHint(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return Unit.INSTANCE;
        });
    }

    private void bindFocusListener() {
        binding.etValue.setOnFocusChangeListener((view, hasFocus) -> {
            for (Function3<EditText, View, Boolean, Unit> listener : focusListeners) {
                listener.invoke(getEditText(), view, hasFocus);
            }
        });
    }

    private void bindEnabledObservable() {
        InputFieldViewModel model = observable;
        // model is the one current at registration; listeners on a replaced model are never
        // removed here, so this check is what stops them from changing this view's visibility.
        model.addFocusListener(enabled -> {
            if (model == observable) ViewExtensions.setVisible(this, enabled);
            return Unit.INSTANCE;
        });
    }

    /**
     * position is passed through unchanged; addAction(action) and setEndIconAction use
     * Integer.MAX_VALUE as the position.
     */
    public final void addAction(TextInputActionBase action, int position) {
        binding.inputLayout.addAction(action, position);
    }

    /** Puts the action at the given place of the field's action row (0 = first). */
    public final void insertAction(TextInputActionBase action, int position) {
        addAction(action, position);
    }

    /** Adds the action at the end of the field's action row. */
    public final void addAction(TextInputActionBase action) {
        addAction(action, Integer.MAX_VALUE);
    }

    /** Puts the action at the end of the field's action row. */
    public final void setEndIconAction(TextInputActionBase action) {
        addAction(action, Integer.MAX_VALUE);
    }

    /**
     * The varargs become a List for the layout; setAction arrives here with a one-element array.
     */
    public final void addActions(TextInputActionBase... actions) {
        binding.inputLayout.addActions(ArraysKt.toList(actions));
    }

    /** Adds one action to the field's action row (the form the wizard steps call). */
    public final void setAction(TextInputActionBase action) {
        addActions(action);
    }

    /**
     * Each call registers a new watcher and nothing here removes it, so adding one action twice
     * runs it twice per edit.
     */
    public final void addAfterTextChangedListener(Function2<? super EditText, ? super Editable, Unit> action) {
        binding.etValue.addTextChangedListener(new AfterTextWatcher(action, this));
    }

    /**
     * Same rule: one new BeforeTextWatcher per call.
     */
    public final void addBeforeTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        binding.etValue.addTextChangedListener(new BeforeTextWatcher(action, this));
    }

    public final void addFocusChangeListener(Function3<? super EditText, ? super View, ? super Boolean, Unit> action) {
        // The unchecked cast only narrows the declared wildcards; the stored listeners are invoked
        // only in bindFocusListener, with an EditText, a View and a Boolean.
        focusListeners.add((Function3<EditText, View, Boolean, Unit>) action);
    }

    public final void addOnTextChangedListener(Function5<? super EditText, ? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        binding.etValue.addTextChangedListener(new OnTextChangedWatcher(action, this));
    }

    public final void applyMask(MetaValue metaValue) {
        // A null MetaValue is ignored; a non-null one is applied to the inner EditText.
        if (metaValue == null) return;
        TextInputEditText editText = binding.etValue;
        EditTextExtensionsKt.applyInputMeta(editText, metaValue);
    }

    public final void applyTextParam(InputParams.TextParam param) {
        TextInputEditText editText = binding.etValue;
        EditTextExtensionsKt.applyInputParams(editText, param);
    }

    /**
     * The parameter shadows the model field of the same name; it is a callback that receives the
     * Observable of text changes and does not touch the model.
     */
    public final void bindEditTextState(Function1<? super io.reactivex.Observable<CharSequence>, Unit> observable) {
        TextViewRxKt.observeTextChanges(binding.etValue, observable);
    }

    public final TextInputEditText getEditText() {
        return binding.etValue;
    }

    public final boolean getEnable() {
        return observable.isEnabled();
    }

    /**
     * The error is kept in the model's hint property, written by setError and cleared by
     * bindTextChanges.
     */
    public final CharSequence getError() {
        return observable.getHint();
    }

    /**
     * Reads the model's display text, not the EditText's content.
     */
    public final String getText() {
        return observable.getDisplayText();
    }

    public final <S extends TextInputActionBase> S findAction(kotlin.reflect.KClass<? extends S> action) {
        return binding.inputLayout.findAction(action);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // binding is null until here; attachToRoot true adds the inner layout as this
        // FrameLayout's child. XML attributes are applied only in this call, so later calls to
        // setInputType, setMaxLength or setHint override them.
        binding = EditFieldBinding.inflate(ViewExtensions.getLayoutInflater(this), this, true);
        binding.setModel(observable);
        applyTextAttributes();
        bindTextChanges();
        bindEnabledObservable();
        bindFocusListener();
    }

    /**
     * Every field inflates the same inner ids, so a screen with several fields would restore one
     * field's inner state into all of them: each field keeps its typed text under its own id
     * instead (the label and the rest come again from its attributes, in the current language).
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("view", super.onSaveInstanceState());
        // The inner EditText is saved under its own key because dispatchSaveInstanceState skips
        // children; these keys must match the ones read in onRestoreInstanceState.
        state.putParcelable("value", binding.etValue.onSaveInstanceState());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("view"));
        binding.etValue.onRestoreInstanceState(bundle.getParcelable("value"));
    }

    public final void removeActions(TextInputActionBase... actions) {
        binding.inputLayout.removeActions(ArraysKt.toList(actions));
    }

    public final void setEnable(boolean enable) {
        observable.setEnabled(enable);
    }

    public final void setError(CharSequence value) {
        observable.setHint(value);
    }

    public final void setHint(String label) {
        // Sets the label on the layout directly without updating the hint field.
        binding.inputLayout.setHint(label);
    }

    public final void setInputType(int type) {
        binding.etValue.setInputType(type);
    }

    public final void setMaxLength(int maxLength) {
        // setFilters replaces the whole filter array, so any other InputFilter on the field,
        // including one set from the maxLength attribute, is dropped.
        binding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void setObservableField(InputFieldViewModel observableValue) {
        // Swaps the model, rebinds it, sets visibility from its focus flag at once, then listens
        // to the new model; the old model's listener stays registered but is ignored by the check
        // in bindEnabledObservable.
        this.observable = observableValue;
        binding.setModel(observable);
        ViewExtensions.setVisible(this, observable.isFocused());
        bindEnabledObservable();
    }

    public final void setPasswordMode() {
        // setInputType can switch the typeface for password variations, so the current one is kept
        // and put back. Example: TYPE_CLASS_TEXT (0x1) becomes 0x1 | 0x80000 | 0x90 = 0x80091,
        // visible text without suggestions.
        Typeface typeface = getEditText().getTypeface();
        getEditText().setInputType(getEditText().getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        getEditText().setTypeface(typeface);
    }

    public final void setSelectionChangedListener(Function3<? super EditText, ? super Integer, ? super Integer, Unit> onSelectionChangedListener) {
        // Replaces the EditText's accessibility delegate, so only the last listener set receives
        // selection changes.
        binding.etValue.setAccessibilityDelegate(new SelectionAccessibilityDelegate(onSelectionChangedListener, this));
    }

    public final void setText(String value) {
        // Writes to the model, not to the EditText directly.
        observable.setText(value);
    }

}
