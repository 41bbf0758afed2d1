package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.melrinia.mobile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An employee's salary tab, from the settings' employee list (a tall screen, so that all its rows are laid out): the example data's Ivanov Ivan, in the salary project with 50000. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EmployeeSalaryScreenTest {

    @Test
    public void theSalaryTabStartsWithTheEmployeesProject() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Ivanov Ivan").tap("Salary");
            // The tab started empty with its switch off, and Save would have removed the project.
            assertTrue(((SwitchCompat) s.find("switch_salary_project")).isChecked());
            assertTrue(s.texts().toString(), s.texts().contains("50000"));
        }
    }
}
