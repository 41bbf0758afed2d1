package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-in path walked on the real screens, as a user goes through it, against the stand-in
 * bank holding the example data: the phone on the login screen, the one-time code the bank sent,
 * a new PIN twice, the organization from the list, and the main screen opened in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    @Test
    public void aUserSignsInByPhoneThroughEveryScreenIntoTheOrganization() throws Exception {
        try (Screens screens = Screens.withExampleData()) {
            screens.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                    com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity.class));
            screens.type("ef_user_phone", Screens.LOGIN).tap("button_enter");
            screens.type("input_code", screens.bank.lastOtp(Screens.LOGIN)).tap("btn_send");
            // The new PIN's screen says what to enter, and its keypad's cancel key has its word.
            android.content.res.Resources res = org.robolectric.RuntimeEnvironment.getApplication().getResources();
            assertTrue(screens.texts().toString(), screens.texts().contains(res.getString(R.string.pin_reset_text_enter_new_pin)));
            assertTrue(screens.texts().toString(), screens.texts().contains(res.getString(R.string.cancel)));
            for (int i = 0; i < 2; i++) {
                // one row of dots for the first PIN; the second row shows once it is entered
                assertEquals(i, screens.find("pin_input_second").getAlpha(), 0.01f);
                for (char digit : Screens.PIN.toCharArray()) {
                    screens.tap("btn" + digit);
                }
            }
            screens.current(ClientSelectActivity.class);
            assertTrue(screens.texts().toString(), screens.texts().contains("Romashka LLC"));
            assertTrue(screens.texts().toString(), screens.texts().contains("Vasilek JSC"));
            screens.tap("Romashka LLC");

            // The main screen opens in the chosen organization with its bottom navigation.
            Activity main = screens.current(NavigationActivity.class);
            assertFalse(main.isFinishing());
            assertTrue(screens.find("bottom_navigation").isShown());

            // The next start asks for the PIN (the splash screen's intent) and offers to reset a forgotten one.
            screens.open(PinEnterActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), null, null));
            assertTrue(screens.texts().toString(), screens.texts().contains(res.getString(R.string.pin_enter_prompt)));
            assertTrue(screens.texts().toString(), screens.texts().contains(res.getString(R.string.pin_forgot)));
        }
    }

    /** The login screen's Language switches the app to Russian (it ended in "Something went wrong"). */
    @Test
    public void theLoginScreensLanguageSwitchesTheAppsLanguage() throws Exception {
        try (Screens screens = Screens.withExampleData()) {
            screens.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                    com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity.class));
            screens.type("ef_user_phone", "+79000000001").tap("Language");
            assertTrue(screens.texts().toString(), "ru".equals(java.util.Locale.getDefault().getLanguage()) && screens.texts().contains("Язык"));
            // the phone field keeps the phone typed, under its own label in the new language
            EditFieldView phone = (EditFieldView) screens.find("ef_user_phone");
            assertEquals("+7 (900) 000-00-01", phone.getEditText().getText().toString());
            assertEquals("Номер телефона", String.valueOf(((TextInputLayout) phone.getChildAt(0)).getHint()));
        }
    }
}
