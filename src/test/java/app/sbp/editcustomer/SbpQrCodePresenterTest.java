/*
 * Builds the SBP QR code customer editor's presenter through its component for a given
 * MerchantCustomerItem. The first test checks how the presenter renders the customer, gates saving
 * on the client id, and writes the edited customer to BankServer under the item's QR id. The
 * second test closes the server first and expects only an error.
 */
package app.sbp.editcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.SbpEditCustomerComponentImpl;
import app.merchant.MerchantCustomerItem;
import app.remote.RxTestSchedulers;
import app.sbp.SbpQrCodeView;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity;

import meta.MetaValue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The SBP QR code's customer editor, its presenter (app.sbp.SbpQrCodePresenter) as SbpEditCustomerComponentImpl builds it. */
@RunWith(RobolectricTestRunner.class)
public class SbpQrCodePresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void aChangedCustomerIsSavedUnderTheQrCode() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Declares a maxLength of 140 for CUSTOMER_NAME in the sbp_qr_code_reg form; the
            // presenter passes it on as the MetaValue restriction checked below.
            server.metaField("sbp_qr_code_reg", "CUSTOMER_NAME", "maxLength=140");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            // A customer whose QR id is QR-7; the saved values are looked up on the server under
            // that same key.
            MerchantCustomerItem customer = new MerchantCustomerItem("5", null, "QR-7", "", "", "", "M-1", "Shop", "", "", "", "", "", "", "", "",
                    false, "", "", "");
            SbpEditCustomerAcitvity activity = new SbpEditCustomerAcitvity();
            new SbpEditCustomerComponentImpl(g).customer(customer).build().inject(activity);
            // Attaching loads the form and sends both the unchanged item and the field description
            // to the view.
            activity.presenter.onAttach(calls.view(SbpQrCodeView.class));
            assertEquals(customer, calls.last("showClientModel")[0]);
            assertEquals(140, ((MetaValue) calls.last("showCustomer")[1]).getRestriction().getMaxLength());
            // Saving is enabled only while the client id is non-empty: C-1 enables it, and an
            // empty string disables it again.
            activity.presenter.onClientIdChanged("C-1");
            assertEquals(true, calls.last("setSaveEnabled")[0]);
            activity.presenter.onClientIdChanged("");
            assertEquals(false, calls.last("setSaveEnabled")[0]);
            // Re-enters a client id so the save runs on a valid form.
            activity.presenter.onClientIdChanged("C-1");
            activity.presenter.onClientNameChanged("Coffee shop");
            activity.presenter.save();
            assertTrue(calls.last("onRegistered") != null);
            // The customer id and name are stored as fields of the QR-7 topic in
            // SBP_CUSTOMERS_REF.
            assertEquals("C-1", server.refTopic("SBP_CUSTOMERS_REF", "QR-7").get("customer_id"));
            assertEquals("Coffee shop", server.refTopic("SBP_CUSTOMERS_REF", "QR-7").get("customer_name"));
        }
    }

    @Test
    public void withTheBankUnreachableTheEditorShowsTheLoadError() throws Exception {
        CoreGraph g;
        // The graph is built and the client loaded while the server runs; closing it before
        // attaching makes the form load fail.
        try (BankServer server = BankServer.start()) {
            g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
        }
        MerchantCustomerItem customer = new MerchantCustomerItem("5", null, "QR-7", "", "", "", "M-1", "Shop", "", "", "", "", "", "", "", "",
                false, "", "", "");
        SbpEditCustomerAcitvity activity = new SbpEditCustomerAcitvity();
        new SbpEditCustomerComponentImpl(g).customer(customer).build().inject(activity);
        activity.presenter.onAttach(calls.view(SbpQrCodeView.class));
        // The failure reaches showErrorMessage, and the customer fields are never shown.
        assertNotNull(calls.last("showErrorMessage"));
        assertNull(calls.last("showCustomer"));
    }
}
