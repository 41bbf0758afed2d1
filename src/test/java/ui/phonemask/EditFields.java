package ui.phonemask;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import databinding.EditFieldBinding;

import org.robolectric.RuntimeEnvironment;

/**
 * An EditFieldView with its edit text in place. The field's own layout (a Material
 * TextInputLayout) can't be inflated in this build yet: androidx.core reads the styleable
 * ColorStateListItem_android_lStar, which the Android 10 aapt here does not generate. So the
 * binding is made around a bare TextInputEditText, which is all the watchers use.
 */
final class EditFields {
    private EditFields() {
    }

    static EditFieldView field(int inputType) {
        try {
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            EditFieldView view = new EditFieldView(context, null);
            TextInputEditText editText = new TextInputEditText(context);
            editText.setInputType(inputType);
            Constructor<EditFieldBinding> constructor = EditFieldBinding.class.getDeclaredConstructor(
                    androidx.databinding.DataBindingComponent.class,
                    com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout.class,
                    TextInputEditText.class,
                    com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout.class);
            constructor.setAccessible(true);
            Field binding = EditFieldView.class.getDeclaredField("binding");
            binding.setAccessible(true);
            binding.set(view, constructor.newInstance(null, null, editText, null));
            return view;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
