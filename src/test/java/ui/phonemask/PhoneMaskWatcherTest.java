/*
 * Checks PhoneMaskWatcher on a phone-type EditFieldView. The tests type, delete, paste and replace
 * digits, and also call formatPhone and getDigitCount directly. Each test gets a fresh field from
 * the @Before method, and every edit goes through the field's Editable so the watcher runs after
 * it. The expected texts show that the leading digits choose the mask, and that a number with no
 * known code is left as a plus followed by digits.
 */
package ui.phonemask;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputType;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone mask of the login, employee and channel phone fields, picked by the dial code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneMaskWatcherTest {

    /**
     * Edit text of the field built in attachToAPhoneField, replaced with a new one before every
     * test.
     */
    private EditText phone;

    @Before
    public void attachToAPhoneField() {
        EditFieldView field = EditFields.field(InputType.TYPE_CLASS_PHONE);
        new PhoneMaskWatcher().attach(field);
        phone = field.getEditText();
    }

    /**
     * Appends one key at a time, so the mask is applied again after each digit.
     */
    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            phone.getText().append(key);
        }
    }

    private void backspace() {
        int length = phone.getText().length();
        phone.getText().delete(length - 1, length);
    }

    @Test
    public void typedDigitsFollowTheMaskOfTheirDialCode() {
        type("79001234567");
        assertEquals("+7 (900) 123-45-67", phone.getText().toString());
        // After formatting, the cursor is at the end of the text.
        assertEquals(phone.length(), phone.getSelectionEnd());
    }

    @Test
    public void separatorsAppearWhileTypingAndGoAwayWhileDeleting() {
        type("7900");
        // Once the area digits are typed, the closing bracket and space appear before the next
        // digit.
        assertEquals("+7 (900) ", phone.getText().toString());
        type("1");
        assertEquals("+7 (900) 1", phone.getText().toString());
        backspace();
        // Deleting the only digit after ") " also removes the ") " separator.
        assertEquals("+7 (900", phone.getText().toString());
        backspace();
        assertEquals("+7 (90", phone.getText().toString());
    }

    @Test
    public void pastedNumbersKeepOrReplaceTheCountryCode() {
        // A local number pasted after the code keeps the code picked so far.
        type("7");
        // A single append of several digits acts like a paste after the "7".
        phone.getText().append("4951234567");
        assertEquals("+7 (495) 123-45-67", phone.getText().toString());

        // A full number with another code replaces what was typed.
        phone.setText("");
        type("7");
        // The pasted number starts with "+" and its own code, so it replaces the typed "7". The
        // result is "+375 ...", not "+7 375 ...".
        phone.getText().append("+375291234567");
        assertEquals("+375 (29) 123-45-67", phone.getText().toString());
    }

    @Test
    public void aNumberPastedWithoutItsCodeOverA380NumberKeeps380() {
        type("380441234567");
        assertEquals("+380 (44) 123-45-67", phone.getText().toString());
        // Replaces the whole text with nine digits that have no code. The "380" from the earlier
        // number stays in front of them.
        phone.getText().replace(0, phone.length(), "501112233");
        assertEquals("+380 (50) 111-22-33", phone.getText().toString());
    }

    @Test
    public void aNumberWithAnUnknownCodePastedIntoAClearedFieldGetsNoCodeAdded() {
        type("79001234567");
        phone.setText("");
        phone.getText().append("442079460958");
        // After the field is cleared, a number with code "44" gets no mask and no code from the
        // earlier number, only a leading "+".
        assertEquals("+442079460958", phone.getText().toString());
    }

    @Test
    public void replacingOneDigitKeepsTheSeparators() {
        type("79001234567");
        // Index 4 is the first digit after "+7 (". Changing "9" to "8" leaves every separator in
        // place.
        phone.getText().replace(4, 5, "8");
        assertEquals("+7 (800) 123-45-67", phone.getText().toString());
    }

    @Test
    public void aLeadingZeroLeavesOnlyThePlus() {
        type("0");
        // A leading "0" is not kept and only "+" remains.
        assertEquals("+", phone.getText().toString());
    }

    @Test
    public void formatAndSlotCountFollowTheDialCode() {
        PhoneMaskWatcher watcher = new PhoneMaskWatcher();
        // Digits beyond the mask's slots are dropped, here the trailing "99".
        assertEquals("+7 (900) 123-45-67", watcher.formatPhone("7 900 123-45-67 99"));
        assertEquals("+375 (29) 123-45-67", watcher.formatPhone("375291234567"));
        assertEquals("+380 (44) 123-45-67", watcher.formatPhone("380441234567"));
        assertEquals("+374 (10) 12-34-56", watcher.formatPhone("37410123456"));
        assertEquals("+373 (22)1-23-45", watcher.formatPhone("3732212345"));
        assertEquals("+48 (123) 456 789", watcher.formatPhone("48123456789"));
        assertEquals("+65 12345678", watcher.formatPhone("6512345678"));
        assertEquals("+86 12345678901", watcher.formatPhone("8612345678901"));
        assertEquals("+90 (212) 123-45-67", watcher.formatPhone("902121234567"));
        assertEquals("+995 (322) 123-456", watcher.formatPhone("995322123456"));
        assertEquals("+7 (900) ", watcher.formatPhone("7900"));
        // An empty input formats to "+" alone.
        assertEquals("+", watcher.formatPhone(""));
        // "44" has no mask here, so spaces are removed and the digits follow the plus.
        assertEquals("+4412345", watcher.formatPhone("+44 12345"));

        // Returns the number of digits the mask takes for a given code: 11 for "7" (1 code digit
        // and 10 more), 12 for "375", and 15 when no code is known.
        assertEquals(11, watcher.getDigitCount("+7 (900)"));
        assertEquals(12, watcher.getDigitCount("375"));
        assertEquals(15, watcher.getDigitCount(""));
    }
}
