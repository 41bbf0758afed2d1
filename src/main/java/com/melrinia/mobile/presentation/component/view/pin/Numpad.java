/*
 * Inflates a keypad layout and turns taps on its ten digit buttons, its cancel button and its
 * backspace button into calls on three replaceable callbacks. The constructor wires each button to
 * a static press helper. That helper reads the matching listener field at tap time, so a listener
 * set after construction takes effect on the next tap. Each listener starts as a no-op that
 * returns Unit, so taps do nothing until one is set. setEnabled passes a new enabled state on to
 * the keypad's buttons before applying it to the Numpad itself.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import app.binding.NumpadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.ViewExtensions;
import app.binding2.ViewGroupKt;

public final class Numpad extends FrameLayout {

    @NonNull
    private final NumpadBinding binding;

    public Numpad(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as parent and attachToRoot true adds the layout's views as
        // children of this FrameLayout. The binding keeps references to them, so every later
        // access goes through it.
        binding = NumpadBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );
        // Each lambda only forwards to a static helper and does not capture a listener, so
        // replacing a listener later still changes what the button does.
        ViewExtensions.setOnClick(binding.btn0, () -> pressDigit0(this));
        ViewExtensions.setOnClick(binding.btn1, () -> pressDigit1(this));
        ViewExtensions.setOnClick(binding.btn2, () -> pressDigit2(this));
        ViewExtensions.setOnClick(binding.btn3, () -> pressDigit3(this));
        ViewExtensions.setOnClick(binding.btn4, () -> pressDigit4(this));
        ViewExtensions.setOnClick(binding.btn5, () -> pressDigit5(this));
        ViewExtensions.setOnClick(binding.btn6, () -> pressDigit6(this));
        ViewExtensions.setOnClick(binding.btn7, () -> pressDigit7(this));
        ViewExtensions.setOnClick(binding.btn8, () -> pressDigit8(this));
        ViewExtensions.setOnClick(binding.btn9, () -> pressDigit9(this));
        ViewExtensions.setOnClick(binding.btnCancel, () -> pressCancel(this));
        ViewExtensions.setOnClick(binding.btnBackspace, () -> pressBackspace(this));
    }

    @NonNull
    public final String getCancelButtonText() {
        // Reads the label back from the button, so it returns whatever the layout or
        // setCancelButtonText last put there.
        return binding.btnCancel.getText().toString();
    }

    public final void setCancelButtonText( @NonNull String value) {
        binding.btnCancel.setText(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Skips the child loop when the state would not change.
        if (enabled == isEnabled()) return;
        // The new state goes to each view that ViewGroupKt.getChildViews returns for
        // mainContainer, then to the Numpad through super.
        for (View view : ViewGroupKt.getChildViews(binding.mainContainer)) {
            view.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    public final int getCancelButtonVisibility() {
        // Returns the View visibility constant (VISIBLE, INVISIBLE or GONE) of the cancel button
        // only.
        return binding.btnCancel.getVisibility();
    }

    public final void setCancelButtonVisibility(int visibility) {
        binding.btnCancel.setVisibility(visibility);
    }
    /**
     * Is called when digit is pressed. If not set, pressed digits will be ignored.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final  Function1<Character, Unit>  getCharacterClickListener() {
        // The field accepts a listener for any supertype of Character. Viewing it as taking
        // Character still lets it receive every digit the keypad passes.
        return (Function1<Character, Unit>) characterClickListener;
    }

    public final void setCharacterClickListener( @NonNull  Function1<? super Character, Unit>  function) {
        // Replaces the current listener, and the next digit tap calls the new one.
        characterClickListener = function;
    }

    /**
     * Is called when Backspace is pressed. If not set, pressing backspace will be ignored.
     */
    @NonNull
    public final Function0<Unit> getBackspaceClickListener() {
        return backspaceClickListener;
    }

    public final void setBackspaceClickListener( @NonNull Function0<Unit> function0) {
        backspaceClickListener = function0;
    }

    /**
     * Is called when Cancel button is pressed.
     */
    @NonNull
    public final Function0<Unit> getCancelClickListener() {
        return cancelClickListener;
    }

    public final void setCancelClickListener( @NonNull Function0<Unit> function0) {
        cancelClickListener = function0;
    }

    /**
     * Default listener that unboxes the character and discards it, so digit taps are ignored until
     * a listener is set.
     */
    private Function1<? super Character, Unit> characterClickListener = new Function1<Character, Unit>() {
        public Unit invoke(Character character) {
            return ignoreCharacter(character.charValue());
        }
    };

    /**
     * Default that ignores backspace taps until setBackspaceClickListener is called.
     */
    private Function0<Unit> backspaceClickListener = new Function0<Unit>() {
        public Unit invoke() {
            return ignoreBackspace();
        }
    };

    /**
     * Default that ignores cancel taps until setCancelClickListener is called.
     */
    private Function0<Unit> cancelClickListener = new Function0<Unit>() {
        public Unit invoke() {
            return ignoreCancel();
        }
    };

    /**
     * Passes the digit as a boxed Character to whichever listener is stored at the moment of the
     * tap. It returns Unit.INSTANCE to match the Unit-returning click callback, and the helpers
     * for digits 1 to 9 follow the same pattern.
     */
    private static final Unit pressDigit0(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('0');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit1(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('1');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit2(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('2');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit3(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('3');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit4(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('4');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit5(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('5');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit6(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('6');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit7(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('7');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit8(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('8');
        return Unit.INSTANCE;
    }

    private static final Unit pressDigit9(@NonNull Numpad this_) {
        this_.characterClickListener.invoke('9');
        return Unit.INSTANCE;
    }

    /**
     * The no-op behind the default character listener; the argument is unused.
     */
    private static final Unit ignoreCharacter(char it) {
        return Unit.INSTANCE;
    }

    /**
     * Invokes the backspace listener current at tap time; the keypad keeps no entered text itself.
     */
    private static final Unit pressBackspace(@NonNull Numpad this_) {
        this_.backspaceClickListener.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ignoreBackspace() {
        return Unit.INSTANCE;
    }

    /**
     * Invokes the cancel listener current at tap time.
     */
    private static final Unit pressCancel(@NonNull Numpad this_) {
        this_.cancelClickListener.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ignoreCancel() {
        return Unit.INSTANCE;
    }
}
