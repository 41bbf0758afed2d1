package com.melrinia.mobile.presentation.feature.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * A signing certificate order (the example data's order 3141 of employee 3131, Ivanov Ivan) on the
 * order screen, opened from the employee's access tab (More, Settings, Employees; a tall screen, so
 * that all the employees are laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderEsViewScreenTest {

    @Test
    public void theOrderShowsEachValueUnderItsLabel() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Ivanov Ivan").tap("Access").tap("Cloud signature");
            s.current(OrderEsViewActivity.class);
            List<String> texts = s.texts();
            assertEquals("Sidorov S.S.", after(texts, R.string.full_name_label));
            assertEquals("Director", after(texts, R.string.position_label));
            assertEquals("+7 (900) 123-45-67", after(texts, R.string.phone_label));
            assertEquals("111-222-333 44", after(texts, R.string.snils_label));
        }
    }

    /** On a phone's screen the order's values are all there to scroll to, not cut off above the attachment block. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onASmallScreenTheAttachmentsLeaveTheValuesWhole() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Ivanov Ivan").tap("Access").tap("Cloud signature");
            android.view.View content = s.find("content_view");
            int shown = content.getHeight();
            content.measure(android.view.View.MeasureSpec.makeMeasureSpec(content.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            org.junit.Assert.assertTrue("values need " + content.getMeasuredHeight() + " px, shown in " + shown, content.getMeasuredHeight() <= shown);
        }
    }

    /**
     * The order's actions on the order the bank holds: Sign document saves it, Sign file opens its printed form,
     * Refresh sends it again and the order stays, Sign key signs it at the bank.
     */
    @Test
    public void theOrdersActionsDoWhatTheySay() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_settings").tap("Employees").tap("Ivanov Ivan").tap("Access").tap("Cloud signature");
            s.tap("Sign document");
            assertTrue(s.texts().toString(), s.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.order_saved)));
            s.tap("OK").tap("Sign file");
            java.io.File file = new java.io.File(s.current().getCacheDir(), "document.pdf");
            assertTrue(s.texts().toString(), file.exists() && new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("Sidorov S.S."));
            s.tap("Refresh").tap("Send again");
            s.current(com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity.class);
            assertEquals(Integer.valueOf(0), s.bank.documentStatus(42L, "doc/certificate_es_order", 3141));
            s.tap("Cloud signature").tap("Sign key").tap("Director key").type("ef_password", "example-pass").tap("Continue");
            assertEquals(Integer.valueOf(5), s.bank.documentStatus(42L, "doc/certificate_es_order", 3141));
        }
    }

    /** The text shown right after the label. */
    private static String after(List<String> texts, int label) {
        int at = texts.indexOf(RuntimeEnvironment.getApplication().getString(label));
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }
}
