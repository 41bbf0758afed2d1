package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An employee's signing keys on their access tab (More, Settings, Employees; a tall screen, so that all
 * the employees are laid out), with the example data's keys: Sidorov Ivan's new key, and the signed-in
 * user's own employee Petrov Petr with the cloud key Director key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EmployeeKeyScreenTest {

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aNewKeyOpensWithItsCertificateDetails() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Sidorov Ivan").tap("Access").tap("Deputy key");
            s.current(KeyEsViewActivity.class);
            List<String> texts = s.texts();
            // The key has no identity document's issue date yet, and formatting none failed the screen.
            assertFalse(texts.toString(), texts.contains(text(R.string.certificate_load_error)));
            assertTrue(texts.toString(), texts.contains("Sidorov Ivan") && texts.contains("Deputy director"));
        }
    }

    @Test
    public void theUsersOwnCloudKeyOffersAPasswordChange() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Petrov Petr").tap("Access");
            List<String> texts = s.texts();
            // Offered only on the signed-in user's own employee, which the bank's user id names.
            assertTrue(texts.toString(), texts.contains(text(R.string.employee_access_change_password)));
        }
    }

    /** A key order for the user's own employee (the right to order cloud keys given): a phone cut short on its owner step. */
    @Test
    public void theKeyOrdersPhoneErrorSaysHowManyDigitsThePhoneNeeds() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.documentRight(42L, "doc/certificate_cloud_es_order", "rw");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("More").tap("more_settings").tap("Employees").tap("Petrov Petr").tap("Access").tap(text(R.string.employee_access_create_es));
            s.type(text(R.string.wizard_ef_phone), "7900123").tap("btn_next");
            // The phone field's error is the digit count of the phone's code; it spoke of a wrong code's attempts.
            assertTrue(s.texts().toString(), s.texts().contains("The phone must have 11 digits (at most 15)"));
        }
    }
}
