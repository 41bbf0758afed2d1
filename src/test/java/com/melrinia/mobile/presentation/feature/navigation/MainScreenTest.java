package com.melrinia.mobile.presentation.feature.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.contractor.list.ContractorListFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.error.FatalErrorViewActivity;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import feed.FeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's own jobs, walked from the signed-in main screen of the example data: the
 * products tab, the payments tab's panel, SBP and logging out from the "more" screen, the error
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static Fragment content(Screens s) throws Exception {
        return s.current(NavigationActivity.class).getSupportFragmentManager().findFragmentById(R.id.container_id);
    }

    @Test
    public void theProductsTabShowsTheProductsFeed() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            // SBP off: credits are no SBP document, the tab lists them all the same
            s.bank.parameter(42L, "MOBILE_BANKING.COMPANY.SBP.ENABLE", "false");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap(text(R.string.tab_cards));
            assertTrue(String.valueOf(content(s)), content(s) instanceof FeedFragment);
            // The shown account's name once (on its card), not again above it.
            java.util.List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.stream().filter(t -> t.startsWith("Account 40702810900000000101")).count() == 1);
            // the last product, a loan, shows on its card as a credit
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) s.find("view_pager");
            pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
            assertTrue(s.settle().texts().toString(), s.texts().contains("Credit K-77"));
            // a cash request is no SBP document either: the More menu offers it
            assertTrue(s.tap("More").texts().toString(), s.texts().contains("Cash request"));
        }
    }

    /** The product's header collapses to its toolbar, so the credit line's payment schedule shows above the bottom bar. */
    @Test
    public void theProductsHeaderCollapsesAndTheCreditsScheduleShowsAboveTheBottomBar() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards));
            androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) s.find("view_pager");
            for (int i = 0; i < pager.getAdapter().getItemCount() && !s.texts().contains("Draw"); i++) {
                pager.setCurrentItem(i, false);
                s.settle();
            }
            s.tap("Payment schedule");
            com.google.android.material.appbar.AppBarLayout bar = (com.google.android.material.appbar.AppBarLayout) s.find("app_bar");
            assertTrue("the header does not collapse", bar.getTotalScrollRange() > 0);
            bar.setExpanded(false, false);
            s.settle();
            android.view.View rows = s.find("rv_payment_schedule");
            int[] at = new int[2];
            rows.getLocationOnScreen(at);
            int[] barAt = new int[2];
            s.find("bottom_navigation").getLocationOnScreen(barAt);
            assertTrue(at[1] + rows.getHeight() + " under the bottom bar at " + barAt[1], at[1] + rows.getHeight() <= barAt[1]);
            assertTrue(s.texts().toString(), s.texts().stream().anyMatch(t -> t.contains("25.12.2026") || t.contains("December 25")));
        }
    }

    /** The products feed's actions sheet showing when the screen is rotated: the main screen comes back, without the sheet. */
    @Test
    public void rotatedWithTheFeedsActionsShowingTheMainScreenComesBack() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards));
            ((FeedFragment) content(s)).showErrorMessage(R.string.rename_success);
            assertTrue(s.settle().texts().toString(), s.texts().contains(text(R.string.actions_title)));
            s.current().recreate();
            assertTrue(s.settle().texts().toString(), s.current() instanceof NavigationActivity && !s.texts().contains(text(R.string.actions_title)));
        }
    }

    /** The products tab's menu, Analytics: the shown account's totals read in its currency. */
    @Test
    public void theAccountsAnalyticsShowAmountsInItsCurrency() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards));
            ((androidx.appcompat.widget.Toolbar) s.find("toolbar")).getMenu().performIdentifierAction(R.id.menu_analytics, 0);
            s.settle().current(com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity.class);
            java.util.List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(".*[0-9],[0-9]{2}.₽")));
            assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.matches(".*[0-9] Account .*")));
            for (int label : new int[] {R.string.analytics_debit, R.string.analytics_credit, R.string.analytics_balance_end}) {
                android.widget.TextView view = labelled(s.roots().get(s.roots().size() - 1), text(label));
                assertTrue(text(label) + " in " + view.getLineCount() + " lines", view.getLineCount() == 1);
            }
        }
    }

    /** The products tab's menu, Requisites: the screen names itself and offers a way back. */
    @Test
    public void theAccountsRequisitesNameThemselves() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards));
            ((androidx.appcompat.widget.Toolbar) s.find("toolbar")).getMenu().performIdentifierAction(R.id.menu_requisites, 0);
            s.settle().current(com.melrinia.mobile.presentation.feature.products.requisites.RequisitesActivity.class);
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) s.find("toolbar");
            assertTrue(String.valueOf(toolbar.getTitle()), text(R.string.requisites_title).contentEquals(toolbar.getTitle()));
            assertNotNull(toolbar.getNavigationIcon());
        }
    }

    /** Replenish on the shown account opens the transfer to it, from the other rouble account. */
    @Test
    public void replenishingAnAccountOpensTheTransferToItFromAnother() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards)).tap("btn_replenish");
            s.current(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity.class);
            java.util.List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.indexOf("40702810900000000102") >= 0
                    && texts.indexOf("40702810900000000102") < texts.indexOf("40702810900000000101"));
            texts = s.tap("Swap").texts();
            assertTrue(texts.toString(), texts.indexOf("40702810900000000101") >= 0
                    && texts.indexOf("40702810900000000101") < texts.indexOf("40702810900000000102"));
        }
    }

    /** Replenishing an account with nothing filled in saves nothing: the form stays open. */
    @Test
    public void anEmptyReplenishmentIsNotSaved() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_cards)).tap("btn_replenish");
            s.current(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity.class);
            s.tap("btn_save");
            s.current(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.field_required)));
            // With an amount it is saved, and its screen opens.
            s.type("ef_amount", "100.00").type("ef_client_comment", "Top up 107").tap("btn_save");
            s.current(com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity.class);
            // Its Edit opens the transfer's own wizard (not the counterparty's) with its accounts, amount and comment.
            s.tap("Edit").current(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity.class);
            java.util.List<String> texts = s.texts();
            assertTrue(texts.toString(), texts.contains("Swap") && texts.contains("100.00") && texts.contains("Top up 107") && texts.indexOf("40702810900000000102") >= 0
                    && texts.indexOf("40702810900000000102") < texts.indexOf("40702810900000000101"));
            // saved again, the bank keeps the comment (no removal asked)
            s.tap("btn_save");
            assertEquals("Top up 107", s.bank.documentContent(42L, "payment", 1001).get("CLIENT_COMMENT"));
        }
    }

    private static android.widget.TextView labelled(android.view.View view, String label) {
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = labelled(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePaymentsPanelStartsAPaymentToAContractor() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // The panel opens once the bank's answer on the right to pay has come.
            s.tap(text(R.string.tab_payments)).settle();
            s.tap(text(R.string.select_payment_type_to_contractor_title));
            s.current(SelectPaymentTypeActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.select_payment_type_to_contractor_title)));
        }
    }

    /** Back on the main screen (events and products tabs) leaves the app as the bank's settings say: here, asked first. */
    @Test
    public void backOnTheMainScreenAsksBeforeLeavingTheApp() throws Exception {
        try (Screens s = Screens.signedIn()) {
            for (String tab : new String[] {text(R.string.tab_transfers), text(R.string.tab_cards)}) {
                assertTrue(s.tap(tab).back().texts().toString(), s.texts().contains(text(R.string.confirm_dialog_message)));
                s.tap(text(R.string.confirm_dialog_negative));
                assertTrue(!s.current(NavigationActivity.class).isFinishing() && !s.texts().contains(text(R.string.confirm_dialog_message)));
            }
        }
    }

    @Test
    public void sbpFromMoreOpensTheContractors() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_reports)).tap("more_sbp");
            // The SBP screen, its first tab the contractors.
            Fragment sbp = content(s);
            assertTrue(String.valueOf(sbp), sbp instanceof com.melrinia.mobile.presentation.feature.sbp.SbpFragment
                    && sbp.getChildFragmentManager().findFragmentById(R.id.sbp_container) instanceof ContractorListFragment);
        }
    }

    @Test
    public void logOutIsConfirmedByYes() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_reports)).tap("btn_logout");
            s.tap(text(R.string.confirm_dialog_button));
            s.current(SplashActivity.class);
        }
    }

    /**
     * Ordering the key ("Order a new key") opens the step manager's key creation for the user's own
     * employee, its first step filled from the employee's identity document.
     */
    @Test
    public void anEndingSigningKeyIsWarnedOfWithAnOfferToOrderANewOne() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.parameter(42L, "ES_ENDING", "Your signing key ends on 01.02.2027");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            assertTrue(s.texts().toString(), s.texts().contains("Your signing key ends on 01.02.2027"));
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.warning_es_ending_order)));
        }
    }

    @Test
    public void orderingANewKeyFromTheWarningOpensTheKeySteps() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.parameter(42L, "ES_ENDING", "Your signing key ends on 01.02.2027");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            // The step manager used to set up its steps before their model had loaded, and the first step threw.
            s.tap(text(R.string.warning_es_ending_order)).settle();
            s.current(com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity.class);
            // The key is ordered for the user's own employee (the bank's user id, not the organization's id): its
            // identity document, as the bank holds it, fills the first step.
            assertTrue(s.texts().toString(), s.texts().contains("123456") && s.texts().contains("OVD Tverskoy"));
            // Each in its own field (the series held the number, the number the issuer, the issue date the division code).
            assertEquals("4510", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) s.find("ef_id_card_serial")).getText());
            assertEquals("15.05.2015", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) s.find("ef_id_card_issue_date")).getText());
            assertEquals("Passport", ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) s.find("ef_doc_type")).getText());
            // The phone's field has no id: the start types into it by its hint.
            s.type(text(R.string.wizard_ef_phone), "79001234567");
            // The organization's one branch is chosen, so Next goes on (it said "Could not load the data"); the
            // agreement's box and its error have their words (Next was refused with an empty message).
            s.tap("btn_next");
            assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            // The agreement's text is the bank's (client parameter MELRINIA_DSS.KEY_STORING.AGREEMENT), not "No details".
            assertTrue(((android.widget.TextView) s.find("tv_subtitle")).getText().toString().startsWith("The bank keeps the new key"));
            s.tap("btn_next");
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.wizard_agreement_error)));
            s.tap(text(R.string.wizard_agreement_check)).tap("btn_next");
            assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) s.find("vp_steps")).getCurrentItem());
            // The key's name and password, Next: the bank takes the order and its screen shows what was ordered
            // (it said "No such document": the bank kept the order but made no document of it).
            s.bank.certIssueSettings(3000L, "r3100", "Petrov Petr");
            s.type(text(R.string.cloud_key_name_hint), "New key").type(text(R.string.key_details_password_hint), "secret123")
                    .type(text(R.string.cloud_key_password_confirm_hint), "secret123").tap("submit_button");
            s.current(com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity.class);
            assertTrue(s.texts().toString(), s.texts().contains("Petrov Petr") && s.texts().contains("+7 (900) 123-45-67")
                    && s.texts().contains("Director"));
        }
    }

    @Test
    public void aCloudKeyWaitingForConfirmationIsOfferedOnTheMainScreen() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.bank.cloudKey(Screens.LOGIN, "3901", "New cloud key");
            s.open(new android.content.Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
            // Offered only where the bank's client parameter ESIA is false, as the example data sets it.
            s.current(com.melrinia.mobile.presentation.feature.es.confirm.ConfirmCloudKeyActivity.class);
        }
    }

    @Test
    public void theEmployeeListOffersANewEmployee() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap(text(R.string.tab_reports)).tap("more_settings").tap(text(R.string.settings_title_employees));
            s.current(com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity.class);
            // Under its title, with its filter on screen (an empty pull-to-refresh pushed it off), and the list.
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.settings_title_employees)) && s.texts().contains("Ivanova Anna"));
            assertTrue(s.texts().toString(), s.find("filter_container").getGlobalVisibleRect(new android.graphics.Rect()));
            s.tap("menu_add_employee");
            s.current(com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity.class);
            // Under its own title (it showed the app's name), its fields named.
            assertTrue(s.texts().toString(), s.texts().contains(text(R.string.employee_list_add)));
            assertTrue(s.texts().toString(), s.texts().contains("(" + text(R.string.wizard_ef_last_name) + ")") && s.texts().contains("(" + text(R.string.wizard_ef_snils) + ")"));
            // The fourth field is the employee's position (the order's EMPLOYEE_POSITION), not a phone.
            assertTrue(s.texts().toString(), s.texts().contains("(" + text(R.string.wizard_ef_position) + ")"));
        }
    }

    /** Nothing the user does should fail; the error is raised as an uncaught one would be. */
    @Test
    public void anUncaughtErrorOpensTheErrorScreen() throws Exception {
        try (Screens s = Screens.signedIn()) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("test"));
            s.settle().current(FatalErrorViewActivity.class);
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(shadowOf(notifications).getNotification(8));
        }
    }
}
