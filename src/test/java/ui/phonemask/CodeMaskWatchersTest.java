/*
 * Types, deletes and replaces characters in an EditFieldView's text while a fixed-mask watcher is
 * attached, checking the text after each step. Every edit goes through the field's Editable, so
 * the watcher reacts to each one. The last lines also call GroupedMaskWatcher.digitFilter.format
 * directly.
 */
package ui.phonemask;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputType;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fixed masks: "###-###" (DashedCodeMaskWatcher) and "###-###-### ##" (GroupedMaskWatcher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeMaskWatchersTest {

    /**
     * Appends one character at a time, so the watcher runs after every digit rather than once for
     * the whole string.
     */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
    }

    /**
     * Removes the last character, as a backspace at the end of the text would. The text must not
     * be empty.
     */
    private static void backspace(EditText field) {
        int length = field.getText().length();
        field.getText().delete(length - 1, length);
    }

    @Test
    public void aDashedCodeIsWrittenAsItIsTypedAndDeleted() {
        EditFieldView view = EditFields.field(InputType.TYPE_CLASS_NUMBER);
        new DashedCodeMaskWatcher().attach(view);
        EditText field = view.getEditText();

        type(field, "123");
        // The dash appears as soon as the third digit is typed.
        assertEquals("123-", field.getText().toString());
        type(field, "4567");
        // Only six digits fit the mask, so the seventh ("7") is dropped.
        assertEquals("123-456", field.getText().toString());
        backspace(field);
        backspace(field);
        assertEquals("123-4", field.getText().toString());
        backspace(field);
        // Deleting the only digit after the dash also removes the dash, and the cursor is left at
        // 3, the end of the text.
        assertEquals("123", field.getText().toString());
        assertEquals(3, field.getSelectionEnd());
        type(field, "456");
        // Replaces index 5, the "5" in "123-456", with "0". The dash stays where it is.
        field.getText().replace(5, 6, "0");
        assertEquals("123-406", field.getText().toString());
    }

    @Test
    public void aGroupedNumberIsWrittenAsItIsTypedAndDeleted() {
        EditFieldView view = EditFields.field(InputType.TYPE_CLASS_NUMBER);
        new GroupedMaskWatcher().attach(view);
        EditText field = view.getEditText();

        type(field, "123456789012");
        // Twelve digits fill three groups of three plus two more, and the twelfth digit ("2") is
        // dropped.
        assertEquals("123-456-789 01", field.getText().toString());
        backspace(field);
        backspace(field);
        // Two backspaces remove "1" and "0", and the space that led that group goes with them.
        assertEquals("123-456-789", field.getText().toString());
        field.getText().replace(1, 2, "0");
        // After replacing the "2" at index 1 with "0", the text is formatted again with a trailing
        // space after the ninth digit.
        assertEquals("103-456-789 ", field.getText().toString());

        // format skips spaces and other non-digits and keeps at most eleven digits.
        assertEquals("123-456-789 01", GroupedMaskWatcher.digitFilter.format("123 456 789 012"));
        assertEquals("123-", GroupedMaskWatcher.digitFilter.format("123"));
        // Text with no digits formats to an empty string.
        assertEquals("", GroupedMaskWatcher.digitFilter.format("abc"));
    }
}
