/*
 * Registers one card for client 42 on the BankServer, builds the card info presenter for card id
 * "77" and attaches a recording view. It then checks the model passed to showCardInfo, showing how
 * raw card fields become display values.
 */
package app.cardinfo.presenter;

import static org.junit.Assert.assertEquals;

import app.card.ObdeDexInfoModel;
import app.di.impl.CardInfoComponentImpl;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CardInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** The corporate card info screen's presenter, as CardInfoComponentImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class CardInfoPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void showsTheCardTheBankHolds() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The card id "77" must equal the cardId given to the builder below, or the presenter
            // has no card to show.
            server.card(42L, "77", "40817810000000000077", "2200 **** **** 7777", "MIR", "31.03.2027", "ACTIVE", "Petrov", "Petr");
            CardInfoFragment fragment = new CardInfoFragment();
            new CardInfoComponentImpl(SignedIn.organization(server, 42L)).cardId("77").build().inject(fragment);
            fragment.presenter.attachView(calls.view(ObdeDexInfoView.class));
            ObdeDexInfoModel card = (ObdeDexInfoModel) calls.last("showCardInfo")[0];
            assertEquals("2200 **** **** 7777", card.getMaskCardNumber());
            assertEquals("MIR", card.getType());
            // An expiry in day.month.year form reaches the view as month and two-digit year:
            // "31.03.2027" becomes "03/27".
            assertEquals("03/27", card.getExpiredDate());
            // Account info is "Card " plus the card id, a newline, then the account number.
            assertEquals("Card 77\n40817810000000000077", card.getAccountInfo());
            // The expected status text comes from the app's own card_status_active resource, so
            // the check does not depend on its wording.
            assertEquals(RuntimeEnvironment.getApplication().getString(com.melrinia.mobile.R.string.card_status_active),
                    card.getStatusText(RuntimeEnvironment.getApplication()));
        }
    }
}
