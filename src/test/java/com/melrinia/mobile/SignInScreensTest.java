package com.melrinia.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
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
            for (int i = 0; i < 2; i++) {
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
        }
    }
}
