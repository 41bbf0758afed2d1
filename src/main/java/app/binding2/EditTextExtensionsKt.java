/*
 * Adds Kotlin-style text-change callbacks to EditText and configures a field's keyboard and input
 * filters from one of two restriction descriptions, an InputFormat.Param or a MetaValue. The two
 * listener helpers wrap a lambda in a TextWatcherAdapter subclass that forwards one callback. The
 * two configuration helpers build a list of InputFilters that starts with a length limit. They
 * install that list with setFilters, which replaces whatever filters the field had before.
 */
package app.binding2;

import kotlin.Unit;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import app.field.InputFormat;
import app.filter.AllowedCharactersFilter;
import app.filter.DecimalFilter;
import meta.MetaValue;
import app.ui.textinput.TextWatcherAdapter;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class EditTextExtensionsKt {
    /**
     * Each call adds a new watcher, so calling it twice runs both actions on every edit; nothing
     * here removes them.
     */
    public static final void addAfterTextChangedListener(EditText editText, Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        editText.addTextChangedListener(new AfterTextChangedWatcher(action));
    }

    public static final void addOnTextChangedListener(EditText editText, Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        editText.addTextChangedListener(new OnTextChangedWatcher(action));
    }

    public static final void applyInputParams(TextInputEditText textInputEditText, InputFormat.Param param) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        List filters = CollectionsKt.mutableListOf(new InputFilter[]{new InputFilter.LengthFilter(param.getMaxLength())});
        // Digit types restrict keys through a DigitsKeyListener built from the type's allowed
        // characters and keep only the length filter. The alphabet type adds filters instead, and
        // any other type gets plain text input.
        switch (param.getType()) {
            case DIGITS:
            case DIGITS_AND_DOT:
            case DIGITS_AND_DASH:
                textInputEditText.setKeyListener(DigitsKeyListener.getInstance(param.getType().getAllowedChars()));
                break;
            case RU_ALPHABET:
                // text, all caps, no suggestions
                textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // Filters run in list order, so the text is upper-cased before the
                // allowed-characters check sees it.
                filters.add(new InputFilter.AllCaps());
                filters.add(new AllowedCharactersFilter(param.getType().getAllowedChars(), false, false, 4, null));
                break;

            default:
                textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        Object[] array = filters.toArray(new InputFilter[0]);
        textInputEditText.setFilters((InputFilter[]) array);
    }

    /**
     * Unlike applyInputParams, the input type always comes from the restriction and the
     * allowed-characters filter is always added.
     */
    public static final void applyInputMeta(EditText editText, MetaValue metaValue) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(metaValue, "meta");
        ArrayList arrayList = new ArrayList();
        editText.setInputType(metaValue.getRestriction().getInputType());
        arrayList.add(new InputFilter.LengthFilter(metaValue.getRestriction().getMaxLength()));
        arrayList.add(new AllowedCharactersFilter(metaValue.getRestriction().getAllowedChars(), false, false, 4, null));
        // The integer part's limit leaves room for one character besides the fraction digits: with
        // maxLength 10 and 2 fraction digits, the DecimalFilter gets 10 - 2 - 1 = 7 and 2.
        if (metaValue.getRestriction().getFractionDigits() > 0) {
            arrayList.add(new DecimalFilter((metaValue.getRestriction().getMaxLength() - metaValue.getRestriction().getFractionDigits()) - 1, metaValue.getRestriction().getFractionDigits()));
        }
        Object[] array = arrayList.toArray(new InputFilter[0]);
        editText.setFilters((InputFilter[]) array);
    }

    /**
     * Forwards only afterTextChanged; the other TextWatcher callbacks keep the adapter's
     * behaviour.
     */
    private static final class AfterTextChangedWatcher extends TextWatcherAdapter {
        private final Function1<? super Editable, Unit> action;

        AfterTextChangedWatcher(Function1<? super Editable, Unit> action) {
            this.action = action;
        }

        public void afterTextChanged(Editable editable) {
            Intrinsics.checkNotNullParameter(editable, "s");
            this.action.invoke(editable);
        }
    }

    private static final class OnTextChangedWatcher extends TextWatcherAdapter {
        private final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action;

        OnTextChangedWatcher(Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
            this.action = action;
        }

        /**
         * The start, before and count ints are boxed to Integer because the action is a generic
         * Function4.
         */
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            Intrinsics.checkNotNullParameter(charSequence, "s");
            this.action.invoke(charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
        }
    }

    /** addAfterTextChangedListener under the name androidx's core-ktx gives it. */
    public static final void doAfterTextChanged(EditText editText, Function1<? super Editable, Unit> action) {
        addAfterTextChangedListener(editText, action);
    }
}
