package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A document signed with a cloud key whose password is typed wrong: the new employee's order
 * (employee_management), from the settings' employee list, with the example data's key Cloud-Alpha.
 */
@RunWith(RobolectricTestRunner.class)
public class SigningPasswordScreenTest {

    @Test
    public void aWrongCloudKeyPasswordIsRefusedAndTheOrderStaysUnsigned() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("menu_add_employee");
            s.type("ef_last_name", "Petrova").type("ef_first_name", "Anna").type("ef_middle_name", "Ivanovna").type("ef_phone", "Accountant");
            s.tap("btn_save");
            assertTrue(s.texts().toString(), s.current(SelectSignKeyActivity.class).getTitle().equals("Choose a signing key") && s.texts().contains("Choose a signing key"));
            s.tap("Cloud-Alpha").type("ef_password", "wrong-pass").tap("btn_apply");
            List<String> texts = s.texts();
            s.current(EmployeeCreateActivity.class);
            assertTrue(texts.toString(), texts.contains("Wrong signing key password"));
            assertNotEquals(Integer.valueOf(5), s.bank.documentStatus(42L, "employee_management", 1001));
            // The form's position field reaches the order as the employee's position.
            assertEquals("Accountant", s.bank.documentContent(42L, "employee_management", 1001).get("EMPLOYEE_POSITION"));
        }
    }
}
