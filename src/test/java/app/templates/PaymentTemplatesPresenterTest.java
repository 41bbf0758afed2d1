/*
 * Builds the payment template list presenter through TemplateComponentImpl, outside edit mode, for
 * a client whose payment documents are seeded in BankServer. It checks the rows listed and how a
 * query narrows them. Each row is flattened by shown() from the latest showItems call.
 */
package app.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.TemplateComponentImpl;
import app.model2.TemplateItemModel;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.bank.BankServer;

/** The payment template list, its presenter injected as TemplateComponentImpl does, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTemplatesPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /**
     * Formats each TemplateItemModel as "name amount recipient #id", so a whole row is compared as
     * one string.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (Object item : (List<?>) calls.last("showItems")[0]) {
            TemplateItemModel template = (TemplateItemModel) item;
            names.add(template.getName() + " " + template.getAmount() + " " + template.getRecipient() + " #" + template.getId());
        }
        return names;
    }

    @Test
    public void listsTheTemplatesAndASearchNarrowsThem() throws Exception {
        try (BankServer server = BankServer.start()) {
            // Two payment documents, 31 and 32, for client 42; as the expected row for 31 shows,
            // CLIENT_COMMENT becomes the template name, AMOUNT the amount and RCPT_NAME the
            // recipient.
            server.document(42L, "payment", 31, 10).documentField(42L, "payment", 31, "CLIENT_COMMENT", "Office rent")
                    .documentField(42L, "payment", 31, "AMOUNT", "50000.00").documentField(42L, "payment", 31, "RCPT_NAME", "Landlord");
            server.document(42L, "payment", 32, 10).documentField(42L, "payment", 32, "CLIENT_COMMENT", "Internet")
                    .documentField(42L, "payment", 32, "AMOUNT", "900.00").documentField(42L, "payment", 32, "RCPT_NAME", "Provider");
            CoreGraph g = SignedIn.organization(server, 42L);
            AuthModule.authInteractor(g).findClient(42L).blockingGet();
            TemplateListFragment fragment = new TemplateListFragment();
            new TemplateComponentImpl.Builder(g).isInEditMode(false).build().inject(fragment);
            fragment.presenter.attach(calls.view(PaymentTemplatesView.class));
            assertNull(calls.last("showErrorDialog"));
            assertEquals(2, shown().size());
            // Document 31 is listed first.
            assertEquals("Office rent 50000.00 Landlord #31", shown().get(0));
            assertEquals(false, calls.last("setEmptyVisible")[0]);

            // The query matches regardless of case: RENT finds "Office rent" and leaves out
            // "Internet".
            fragment.presenter.onQueryChanged("RENT");
            assertEquals(1, shown().size());
            assertEquals("Office rent 50000.00 Landlord #31", shown().get(0));
            // No match gives an empty list and makes the empty view visible.
            fragment.presenter.onQueryChanged("nothing");
            assertEquals(0, shown().size());
            assertEquals(true, calls.last("setEmptyVisible")[0]);
        }
    }
}
