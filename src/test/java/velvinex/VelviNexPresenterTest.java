/*
 * Loads tax settings from the BankServer into the presenter that VelviNexComponentImpl injects,
 * changes the tax system and saves. Each step checks both the policy the view shows and what the
 * server stores. shownPolicy reads the policy from the most recent showVelviNex call, so each
 * check sees the latest state sent to the view. The assertions show that a tax system change
 * resets the tax object and period to that system's defaults, while sections the change does not
 * touch are saved as they were loaded.
 */
package velvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.VelviNexComponentImpl;
import app.model4.VelviNex;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;
import app.settings2.TaxObject;
import app.settings2.TaxPeriodType;
import app.settings2.TaxSystem;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** The tax settings screen, its presenter injected as VelviNexComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class VelviNexPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Fails with a NullPointerException if showVelviNex has not been called yet.
     */
    private VelviNex.TaxPolicySettings shownPolicy() {
        return ((VelviNex) calls.last("showVelviNex")[0]).getTaxPolicySettings();
    }

    @Test
    public void aChangedTaxSystemGetsItsDefaultsAndIsSavedAtTheBank() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Seeds USN with INCOME_LESS_EXPENSE, the isPresent flag and a requisites inn. No
            // period is set.
            server.taxSettings().setting(42L, "policy", "taxSystem", "USN").setting(42L, "policy", "taxObject", "INCOME_LESS_EXPENSE")
                    .setting(42L, "policy", "isPresent", true).setting(42L, "requisites", "inn", "7707083893");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            VelviNexActivity activity = new VelviNexActivity();
            new VelviNexComponentImpl(g).inject(activity);
            VelviNexPresenter presenter = activity.presenter;
            presenter.bindView(calls.view(VelviNexView.class));
            assertEquals(TaxSystem.USN, shownPolicy().getTaxSystem());
            assertEquals(TaxObject.INCOME_LESS_EXPENSE, shownPolicy().getTaxObject());
            // With no period stored on the server, the shown period is null.
            assertNull(shownPolicy().getTaxPeriod());

            // The new system is passed as its resource label text, as the picker would send it,
            // not as an enum value.
            presenter.onChangeTaxSystem(RuntimeEnvironment.getApplication().getString(ResourceIds2.tax_system_osn));
            assertEquals(TaxSystem.OSN, shownPolicy().getTaxSystem());
            // Switching to OSN clears the tax object and sets the period to MONTHLY.
            assertNull(shownPolicy().getTaxObject());
            assertEquals(TaxPeriodType.MONTHLY, shownPolicy().getTaxPeriod());

            presenter.onSaveSettingsClick();
            assertNotNull(calls.last("showSaveSuccess"));
            // The saved policy stores the period under "periodType". taxObject is absent or null,
            // and isPresent keeps its loaded value.
            Map<String, Object> saved = server.taxSettings().settings(42L).get("policy");
            assertEquals("OSN", saved.get("taxSystem"));
            assertEquals("MONTHLY", saved.get("periodType"));
            assertNull(saved.get("taxObject"));
            assertEquals(true, saved.get("isPresent"));
            // The requisites section is not touched by the change and reaches the bank unchanged.
            assertEquals("7707083893", server.taxSettings().settings(42L).get("requisites").get("inn"));

            // Switching back to USN sets the object to INCOME, not to the INCOME_LESS_EXPENSE
            // loaded at first, and clears the period.
            presenter.onChangeTaxSystem(RuntimeEnvironment.getApplication().getString(ResourceIds2.tax_system_usn));
            assertEquals(TaxObject.INCOME, shownPolicy().getTaxObject());
            assertNull(shownPolicy().getTaxPeriod());
        }
    }
}
