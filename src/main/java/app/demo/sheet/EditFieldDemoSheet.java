/*
 * Bottom sheet that shows one edit field in each of seven states: hint only, with text, focused,
 * with an error, and three disabled variants (hint, text, and text with an error). onCreateView
 * inflates the layout through data binding, fills every field in code and returns the binding's
 * root view.
 */
package app.demo.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.SheetEditFieldsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.LayoutIds;

public final class EditFieldDemoSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with attachToParent false because the fragment adds the returned root to the
        // container itself.
        final SheetEditFieldsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                LayoutIds.sheet_edit_fields,
                container,
                false
        );

        binding.fieldHint.setHint("Подсказка");

        binding.fieldText.setHint("Подсказка");
        binding.fieldText.setText("Введённый текст");

        binding.fieldFocused.setHint("Подсказка");
        binding.fieldFocused.setText("Введённый текст (с фокусом)");
        // Only this field requests focus, so it is the one that shows the focused state when the
        // sheet opens.
        binding.fieldFocused.requestFocus();

        binding.fieldError.setHint("Подсказка");
        binding.fieldError.setText("Введённый текст (с ошибкой)");
        binding.fieldError.setError("Текст ошибки");

        binding.fieldDisabled.setHint("Подсказка (поле отключено)");
        // In each disabled field, setEnable(false) is called after its hint, text and error are
        // set.
        binding.fieldDisabled.setEnable(false);

        binding.fieldDisabledText.setHint("Подсказка (поле отключено)");
        binding.fieldDisabledText.setText("Введённый текст (поле отключено)");
        binding.fieldDisabledText.setEnable(false);

        binding.fieldDisabledError.setHint("Подсказка (поле отключено)");
        binding.fieldDisabledError.setText("Введённый текст (с ошибкой, поле отключено)");
        binding.fieldDisabledError.setError("Текст ошибки (поле отключено)");
        binding.fieldDisabledError.setEnable(false);

        return binding.getRoot();
    }
}
