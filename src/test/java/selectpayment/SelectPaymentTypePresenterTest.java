/*
 * Signs organization 42 in, injects the payment type fragment for TO_PRIVATE_PERSON and records
 * its calls on the view. It checks the title bound when the view attaches and that an account
 * transfer opens the wizard for that type with false. It also checks that an SBP transfer shows
 * the unavailable message and never opens the transfer flow.
 */
package selectpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.PaymentTypeComponentImpl;
import app.payment.type.PaymentTransferType;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paymenttypemodel.PaymentTypeModel;

import standin.bank.BankServer;

/**
 * The payment type screen, its presenter injected as PaymentTypeComponentImpl does, against the stand-in bank.
 * The bank grants no document rights, so the SBP branch that opens the transfer is not reachable here: the
 * refused one is tested.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPaymentTypePresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void byAccountOpensTheRecipientsWizardAndSbpWithoutTheRightToSaveIsUnavailable() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Only the organization is set up here; no accounts or rights are seeded.
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            SelectPaymentTypeFragment fragment = new SelectPaymentTypeFragment();
            // The create type set on the builder decides both the bound model's title and the
            // wizard type checked below.
            new PaymentTypeComponentImpl(g).paymentCreateType(PaymentCreateType.TO_PRIVATE_PERSON).build().inject(fragment);
            SelectPaymentTypePresenter presenter = fragment.presenter;
            presenter.attachView(calls.view(SelectPaymentTypeView.class));
            // Attaching the view binds the model, and its title is a string resource id compared
            // as an int.
            assertEquals(R.string.select_payment_type_to_private_person_title, ((PaymentTypeModel) calls.last("bindPaymentType")[0]).getTitle());

            presenter.onCreateAccountTransfer();
            assertEquals(PaymentTransferType.TO_PRIVATE_PERSON, calls.last("openWizard")[0]);
            assertEquals(false, calls.last("openWizard")[1]);

            presenter.onCreateSbpTransfer();
            // The refused SBP branch ends in showMessageRes, and openSbpTransferFlow is never
            // recorded.
            assertEquals(ResourceIds2.SBP_UNAVAILABLE, calls.last("showMessageRes")[0]);
            assertNull(calls.last("openSbpTransferFlow"));
        }
    }
}
