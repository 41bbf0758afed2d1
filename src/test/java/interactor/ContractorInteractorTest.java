/*
 * Runs the contractor interactor from the app's module against a local BankServer signed in as
 * organization 42: it lists, loads, marks and deletes contractors, blocking on each Rx result.
 */
package interactor;

import static org.junit.Assert.assertEquals;

import app.di.impl.ContractorModule;
import app.model4.ContractorModel;

import auth.SignedIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The contractor screens' interactor, as the app's graph builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class ContractorInteractorTest {

    @Test
    public void listsMarksAndRemovesTheOrganizationsContractors() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Contractor 9 belongs to organization 43, so the list for 42 holds two entries.
            server.contractor(42L, 7L, "Alpha", "7701000001").contractor(42L, 8L, "Beta", "7701000002")
                    .contractor(43L, 9L, "Other org's", "7701000003");
            ContractorInteractor contractors = ContractorModule.contractorInteractor(SignedIn.organization(server, 42L));
            List<ContractorModel> list = contractors.loadContractors().blockingGet();
            assertEquals(2, list.size());
            assertEquals("Alpha", contractors.loadContractor(7L).blockingGet().getName());
            contractors.setMarked(7L, true).blockingAwait();
            // After marking, contractor 7 must report status ACTIVE.
            assertEquals(ContractorModel.Status.ACTIVE, contractors.loadContractor(7L).blockingGet().getStatus());
            contractors.deleteContractor(8L).blockingAwait();
            // After deleting 8, only contractor 7 remains, as first and single entry.
            assertEquals(7L, contractors.loadContractors().blockingGet().get(0).getId());
            assertEquals(1, contractors.loadContractors().blockingGet().size());
        }
    }
}
