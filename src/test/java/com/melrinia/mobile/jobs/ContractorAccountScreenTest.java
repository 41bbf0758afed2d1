package com.melrinia.mobile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrinia.mobile.Screens;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A contractor's new account, added from the contractor's card in the contractors list; a new contractor; a contractor's events, their category filter and a payment's recall. */
@RunWith(RobolectricTestRunner.class)
public class ContractorAccountScreenTest {

    @Test
    public void anAccountGivenByItsBicIsSavedWithItsBanksName() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp").tap("Lutik LLC");
            // the add card shows after the contractor's account in the sideways list
            s.tap("Add account");
            assertEquals("Add account", String.valueOf(s.current().getTitle()));
            s.type("efAccount", "40702810100000000777").type("efBic", "044525225");
            // the number typed stays in its field
            assertTrue(s.texts().toString(), s.texts().contains("40702810100000000777"));
            s.tap("btnEdit");
            List<?> accounts = (List<?>) s.bank.contractorOf(42L, 3121L).get("accounts");
            assertEquals("Bank Alpha", ((Map<?, ?>) accounts.get(1)).get("bankName"));
        }
    }

    @Test
    public void aContractorAddedIsInTheListOnGoingBack() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp").tap("action_add_contractor");
            // the form's toolbar names the screen; its fields are labelled; no empty codes of a company not found yet
            assertTrue(s.texts().toString(), !s.texts().contains("Melrinia") && s.texts().stream().anyMatch(text -> text.contains("INN")) && !s.texts().contains("OGRN"));
            // a company the indicator checked is found by its name: its name, INN and KPP shown
            s.type("name_field", "romashka").settle();
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("Romashka LLC", "9900000426", "770701001")));
            s.type("name_field", "Kolokolchik LLC").type("inn_field", "7707083893").tap("add_button");
            s.back();
            assertTrue(s.texts().toString(), s.texts().contains("Kolokolchik LLC"));
        }
    }

    @Test
    public void aContractorsEventsShowItsPaymentsNarrowedByTheCategoryChosenOrSayThereAreNone() throws Exception {
        try (Screens s = Screens.signedIn()) {
            // marked first: the contractor read again keeps its events sheet
            s.tap("More").tap("more_sbp").tap("Lutik LLC").tap("action_choose").tap("layoutSheetForward");
            // the payments to its account, each with its details and status, under the category shown
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("All events", "Invoice 17", "Executed", "Invoice 18"))
                    && s.texts().stream().anyMatch(text -> text.startsWith("-1") && text.contains("500,00") && text.endsWith("₽")));
            s.tap("menu_filter").tap("Drafts").tap("btn_apply");
            // the chosen category is named and narrows the rows to the draft
            assertTrue(s.texts().toString(), s.texts().contains("Drafts") && s.texts().contains("Invoice 18") && !s.texts().contains("Invoice 17"));
            s.back();
            // the collapsed sheet gives the toolbar back its title
            assertFalse(s.texts().toString(), s.texts().contains("Contractor type"));
            s.back().tap("Lilac LLC").tap("layoutSheetForward");
            assertTrue(s.texts().toString(), s.texts().contains("No events"));
        }
    }

    /** A treasury account's Pay asks the payment type: asked when the screen is rotated, the question closes (its answer had nowhere to go) and Pay asks again. */
    @Test
    public void thePaymentTypeQuestionShowingWhenTheScreenIsRotatedCloses() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            s.bank.contractor(42L, 3190L, "Treasury of Moscow", "7707083893")
                    .contractorAccount(42L, 3190L, 3191L, "03100643000000017300", "004525988", "Bank of Russia", "40102810545370000003");
            s.signIn(Screens.LOGIN, Screens.ORGANIZATION);
            s.tap("More").tap("more_sbp").tap("Treasury of Moscow").tap("Pay");
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("Payment type", "Tax payment")));
            s.current().recreate();
            assertFalse(s.settle().texts().toString(), s.texts().contains("Payment type"));
            assertTrue(s.tap("Pay").texts().toString(), s.texts().containsAll(List.of("Payment type", "Tax payment")));
        }
    }

    /** A payment saved from the contractor's card (its Pay) is among the contractor's events, New. */
    @Test
    public void aPaymentSavedFromTheContractorsCardIsAmongItsEvents() throws Exception {
        try (Screens s = Screens.signedIn()) {
            s.tap("More").tap("more_sbp").tap("Lutik LLC").tap("Pay");
            s.tap("btn_next").tap("btn_next").type("ef_amount", "250.00").type("ef_payment_details", "Invoice 19").tap("btn_save");
            s.back().tap("layoutSheetForward");
            List<String> texts = s.texts();
            int row = texts.indexOf("Invoice 19");
            assertTrue(texts.toString(), row >= 0 && texts.subList(row, Math.min(row + 2, texts.size())).contains("New"));
        }
    }

    /** A recall confirmed, and the screen left while the bank is still saving it: the app goes on (it ended on the answer). */
    @Test
    public void aContractorEventsRecallLeftWhileSavingEndsNothing() throws Exception {
        List<Throwable> undelivered = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.CountDownLatch bankAnswers = new java.util.concurrent.CountDownLatch(1);
        try (Screens s = Screens.withExampleData()) {
            s.bank.parameter(42L, "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE", "true");
            s.signIn(Screens.LOGIN, "Romashka LLC").tap("More").tap("more_sbp").tap("Lutik LLC").tap("layoutSheetForward").tap("Recall the payment");
            // an error RxJava cannot deliver ends the app on a device
            RxJavaPlugins.setErrorHandler(undelivered::add);
            // the bank is slow to answer what is sent now
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(work -> new Thread(() -> {
                try {
                    bankAnswers.await();
                } catch (InterruptedException e) {
                    return;
                }
                work.run();
            }).start()));
            s.tap("Recall the payment");
            RxJavaPlugins.setIoSchedulerHandler(null);
            while (s.current() instanceof ContractorViewActivity) {
                s.back();
            }
            bankAnswers.countDown();
            s.settle();
            assertEquals(List.of(), undelivered);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aContractorEventsRecallIsSavedAtTheBankOnceConfirmed() throws Exception {
        try (Screens s = Screens.withExampleData()) {
            // with the bank's urgent payments on, a row offers the recall of its payment
            s.bank.parameter(42L, "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE", "true");
            s.signIn(Screens.LOGIN, "Romashka LLC").tap("More").tap("more_sbp").tap("Lutik LLC").tap("layoutSheetForward").tap("Recall the payment");
            assertTrue(s.texts().toString(), s.texts().contains("Recall this payment of 14.12.2026?"));
            s.tap("Recall the payment");
            assertTrue(s.texts().toString(), s.texts().contains("The recall of the payment is saved"));
            // the recall names the payment (Invoice 18, the first row) and its date
            Map<?, ?> recall = s.bank.documentContent(42L, "recall", 1001);
            assertEquals("3127", recall.get("RECALL_DOC_ID"));
            assertEquals("14.12.2026", recall.get("RECALL_DOC_DATE"));
            // its event in the feed reads the payment recalled
            s.tap("OK").back().back().tap("Events");
            assertTrue(s.texts().toString(), s.texts().containsAll(List.of("Recall of payment No. 18 of 14.12.2026", "Payment to Lutik LLC, 700.00")));
        }
    }
}
