package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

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

    /** Vasilek JSC's Petrova Olga, whom the login may not change: her salary project read-only, with its NDFL rate and pay method by name. */
    @Test
    public void anEmployeeThatCannotBeChangedShowsHerSalaryProject() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.signIn("+79000000001", "Vasilek JSC");
            s.tap("More").tap("more_settings").tap("Employees").tap("Petrova Olga").tap("Salary");
            // The tab was one line, "Salary project: 60000", with no NDFL rate or pay method.
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("60000 ₽") && texts.contains("13 %") && texts.contains("To a card")
                    && texts.contains("044525225") && texts.contains("40817810900000003132"));
        }
    }
}
