package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;
import java.util.Map;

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

    /** Ivanov Ivan's project filled in by its fields' hints, with the example's pay methods and NDFL rates, and saved at the bank. */
    @Test
    public void theSalaryTabIsSavedWithTheExamplesPayMethodAndNdflRate() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Ivanov Ivan").tap("Salary");
            // The fields had no hints, and the bank's books held no pay method or NDFL rate to choose.
            s.type("ef_bank_bic", "044525225").type("ef_bank_account", "40817810900000003131")
                    .tap("(Pay method)").tap("To a card").tap("13%").tap("btn_save");
            Map<?, ?> saved = s.bank.salaryProject(42L, 3131L);
            assertTrue(s.texts().toString(), saved != null && "2".equals(saved.get("payMethodId")) && "1".equals(saved.get("ndflRateId"))
                    && "50000".equals(saved.get("salary")) && "044525225".equals(saved.get("bankBic")) && "40817810900000003131".equals(saved.get("account")));
            // Reopened, the tab showed the BIC, account and pay method blank and no NDFL rate chosen.
            s.back().tap("Ivanov Ivan").tap("Salary");
            List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("044525225") && texts.contains("40817810900000003131") && texts.contains("To a card")
                    && ((android.widget.RadioGroup) s.find("ndfl_selector")).getCheckedRadioButtonId() != android.view.View.NO_ID);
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
