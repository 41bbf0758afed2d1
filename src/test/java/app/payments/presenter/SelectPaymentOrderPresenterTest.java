package app.payments.presenter;

import static org.junit.Assert.assertEquals;

import app.di.impl.CoreGraph;
import app.di.impl.SelectPaymentOrderBuilderImpl;
import app.payments.model.SelectPaymentOrderItemModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The payment orders a credit tranche pays (SelectPaymentOrderActivity), its presenter injected as SelectPaymentOrderBuilderImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class SelectPaymentOrderPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    private List<String> checked() {
        List<String> ids = new ArrayList<>();
        for (Object item : (List<?>) calls.last("submitItems")[0]) {
            if (((SelectPaymentOrderItemModel) item).isSelected()) {
                ids.add(((SelectPaymentOrderItemModel) item).getId());
            }
        }
        return ids;
    }

    @Test
    public void listsTheAccountsOrdersWithTheChosenOnesCheckedAndHandsBackTheCheckedOnesWithTheirTotal() throws Exception {
        try (BankServer server = BankServer.start()) {
            // The sixth argument is the order's amount, so p1 and p2 add up to 1750.50.
            server.tranchePaymentOrder(42L, "40702810000000000001", "p1", "11", "01.03.2030", "1000.00", false)
                    .tranchePaymentOrder(42L, "40702810000000000001", "p2", "12", "02.03.2030", "750.50", false)
                    .tranchePaymentOrder(42L, "40702810000000000001", "p3", "13", "03.03.2030", "20.00", false)
                    .tranchePaymentOrder(42L, "40702810000000000002", "p4", "14", "03.03.2030", "99.00", false);
            CoreGraph g = SignedIn.organization(server, 42L);
            SelectPaymentOrderFragment fragment = new SelectPaymentOrderFragment();
            new SelectPaymentOrderBuilderImpl(g).account("40702810000000000001").creditLineId(5L)
                    .selectablePaymentIds(new ArrayList<>(Collections.singletonList("p2"))).selectableMode(true).build().inject(fragment);
            SelectPaymentOrderPresenter presenter = fragment.presenter;
            presenter.attachView(calls.view(SelectPaymentOrderView.class));

            // Only the three orders of account ...0001 are listed; p4 is on the other account.
            assertEquals(3, ((List<?>) calls.last("submitItems")[0]).size());
            assertEquals(Collections.singletonList("p2"), checked());
            // The selected count starts at one, for the preselected p2.
            assertEquals(1, calls.last("setSelectedCount")[0]);

            // Ticks the first item, which is p1, with true as its new state.
            presenter.onPaymentClick((SelectPaymentOrderItemModel) ((List<?>) calls.last("submitItems")[0]).get(0), true);
            assertEquals(Arrays.asList("p1", "p2"), checked());
            presenter.onAddClick();
            // returnSelectedPayments hands back the checked ids and their formatted total.
            Object[] returned = calls.last("returnSelectedPayments");
            assertEquals(Arrays.asList("p1", "p2"), returned[0]);
            // 1000.00 + 750.50 = 1750.50, shown with a space as group separator, a comma for
            // decimals and the ruble sign. Non-breaking and narrow no-break spaces become plain
            // spaces, so the result does not depend on which space the formatter uses.
            assertEquals("1 750,50 ₽", ((String) returned[1]).replace('\u00a0', ' ').replace('\u202f', ' '));
        }
    }
}
