/*
 * Seeds the policy, requisites and insurance sections for organization 42 and keeps a copy of them
 * as the server holds them. It then loads them into the presenter and saves without any edit.
 * Finally it compares every copied field with what the server holds after the save. Along the way
 * it checks which tax system options the view is offered.
 */
package velvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.VelviNexComponentImpl;
import app.remote.RxTestSchedulers;
import app.resource.ids.ResourceIds2;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.bank.BankServer;

/** Tax settings saved as read: every requisite the bank sent comes back to it unchanged (VelviNexComponentImpl). */
@RunWith(RobolectricTestRunner.class)
public class VelviNexRoundTripTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void settingsSavedUnchangedReachTheBankAsTheyCame() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Each pair is a field key and its value under "requisites". The test only compares
            // these values and never interprets them.
            String[][] requisites = {{"inn", "7707083893"}, {"kpp", "773601001"}, {"name", "IFNS 36"}, {"bic", "044525000"},
                {"bankName", "GU Bank of Russia"}, {"corrAccount", "40102810045370000002"}, {"recipientAccount", "03100643000000017300"},
                {"oktmo", "45000000"}};
            String[][] insurance = {{"inn", "7703363868"}, {"kpp", "770301001"}, {"name", "SFR"}, {"oktmo", "45380000"}};
            // The policy section is OSN with a QUARTERLY period and the isPresent and isFilled
            // flags both true.
            server.taxSettings().setting(42L, "policy", "taxSystem", "OSN").setting(42L, "policy", "periodType", "QUARTERLY")
                    .setting(42L, "policy", "isPresent", true).setting(42L, "policy", "isFilled", true);
            for (String[] field : requisites) {
                server.taxSettings().setting(42L, "requisites", field[0], field[1]);
            }
            for (String[] field : insurance) {
                server.taxSettings().setting(42L, "insurance", field[0], field[1]);
            }
            // Copies each section into a new LinkedHashMap before the presenter runs. The
            // comparison below is then made against the values as sent, even if the save replaces
            // the server's maps.
            Map<String, Map<String, Object>> sent = new LinkedHashMap<>();
            for (String part : new String[] {"policy", "requisites", "insurance"}) {
                sent.put(part, new LinkedHashMap<>(server.taxSettings().settings(42L).get(part)));
            }
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            VelviNexActivity activity = new VelviNexActivity();
            new VelviNexComponentImpl(g).inject(activity);
            activity.presenter.bindView(calls.view(VelviNexView.class));
            // The organization's tax systems leave out the patent (PSN).
            List<?> options = (List<?>) calls.last("showTaxSystemOptions")[0];
            assertTrue(options.contains(RuntimeEnvironment.getApplication().getString(ResourceIds2.tax_system_osn)));
            // The PSN label is found through the enum's description resource and must not be among
            // the options.
            assertFalse(options.contains(RuntimeEnvironment.getApplication().getString(app.settings2.TaxSystem.PSN.getDescriptionResId())));

            // Saves with no change made after loading.
            activity.presenter.onSaveSettingsClick();
            assertNotNull(calls.last("showSaveSuccess"));
            for (String part : sent.keySet()) {
                for (Map.Entry<String, Object> field : sent.get(part).entrySet()) {
                    // Both sides go through String.valueOf, so a Boolean true and the text "true"
                    // compare equal. A field missing after the save reads "null" and fails. The
                    // message "part.key" names the field that differs.
                    assertEquals(part + "." + field.getKey(), String.valueOf(field.getValue()),
                            String.valueOf(server.taxSettings().settings(42L).get(part).get(field.getKey())));
                }
            }
        }
    }
}
