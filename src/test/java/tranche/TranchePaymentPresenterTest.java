/*
 * Drives the credit tranche request form against the BankServer. A helper wires PaymentPresenter
 * by hand from the signed-in graph's modules. The test then saves twice through a recording
 * PaymentScreenView, and the presenter reads the form from the answer given to getFormState on
 * each save. An empty form must give field errors and no alert. A filled form must store a
 * credit_tranche document, which is then read back by the id the alert carries.
 */
package tranche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.auth.BankApi;
import app.dataprovider.CreditDataSources;
import app.dataprovider.DocumentDataSources;
import app.dataprovider.ThesaurusDeps;
import app.di.impl.AuthModule;
import app.di.impl.CoreGraph;
import app.di.impl.DocsModule;
import app.di.impl.EnvModule;
import app.di.impl.NetModule;
import app.docsign.SaveAttachUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.CreditTrancheContentBuilder;
import app.documents3.DocSaveUseCase;
import app.documents3.SaveAttachmentsUseCase;
import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;
import app.documents5.CreditInfoProvider;
import app.mapper4.DocMapper;
import app.remote.AddSource;
import app.remote.ConfigFetcher;
import app.remote.DownloadHeaderFetcher;
import app.remote.PaymentCreditLinesSource;
import app.remote.ProfileDetailFetcher;
import app.remote.RemoteDeleteSource;
import app.remote.ServiceRequestSourceD;
import app.remote.ValidateSource;
import app.remote.credits.RemoteCreditListSource;
import app.remote.refs.RemoteSaveTopicSource;
import app.document.DocumentChangeAction;
import app.model4.ScreenState;
import app.payment.view3.PaymentScreenView;
import app.remote.RxTestSchedulers;

import auth.SignedIn;
import auth.ViewCalls;

import attachdelete.DeleteAttachUseCase;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.provider.ReportRequestSource;

import standin.bank.BankServer;

/** The tranche request form's presenter, as GetCreditTrancheComponentBuilderImpl builds it, against the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class TranchePaymentPresenterTest {
    @Rule
    public final RxTestSchedulers schedulers = new RxTestSchedulers();

    private final ViewCalls calls = new ViewCalls();

    /** As GetCreditTrancheComponentBuilderImpl builds it (it waits outside the build with its screen, CreditTrancheActivity). */
    private static PaymentPresenter presenter(CoreGraph g, Long creditLineId) {
        // Resolves client 42 with blockingGet before any loader or use case below is built.
        AuthModule.authInteractor(g).findClient(42L).blockingGet();
        // This one BankApi is the source for every remote source built below.
        BankApi api = NetModule.bankApi(g);
        // The same ClientInfoLoader goes to both the credit info provider and the tranche content
        // builder.
        ClientInfoLoader clientInfo = new ClientInfoLoader(EnvModule.clientRepository(g));
        DocumentDataSources documents = DocsModule.documentDataSources(g);
        CreditInfoProvider credits = new CreditInfoProvider(clientInfo, new CreditDataSources(new RemoteCreditListSource(api),
                new ValidateSource(api), new AddSource(api), new ConfigFetcher(api), new DownloadHeaderFetcher(api),
                NetModule.apiModule(g).createMapApi(api), new ProfileDetailFetcher(api), new PaymentCreditLinesSource(api)));
        // Saving goes through DocSaveUseCase. It gets an attachments use case that pairs an
        // attachment save source with an attachment delete source, both over the same api.
        DocSaveUseCase save = new DocSaveUseCase(documents, new SaveAttachmentsUseCase(new SaveAttachUseCase(new RemoteDeleteSource(api)::execute,
                g.context()), new DeleteAttachUseCase(new ReportRequestSource(api))));
        ThesaurusDeps thesaurus = new ThesaurusDeps(NetModule.apiModule(g).createSessionApi(api), NetModule.apiModule(g).createOrderApi(api),
                NetModule.apiModule(g).createUploadApi(api), new RemoteSaveTopicSource(api), NetModule.apiModule(g).createAvatarApi(api),
                new ServiceRequestSourceD(api));
        // DocumentChangeAction.NEW, together with the given credit line id, makes this presenter
        // work on a new tranche document for that line.
        return new PaymentPresenter(credits, g.context(), new CreditTrancheContentBuilder(AuthModule.systemProperties(g), clientInfo,
                new GetNewDocContentUseCase(documents)), save, new LoadDocumentUseCase(documents, new DocMapper()), thesaurus,
                AuthModule.systemProperties(g), creditLineId, null, DocumentChangeAction.NEW);
    }

    @Test
    public void asksForTheAmountAndAccountThenSavesTheTrancheOnTheLine() throws Exception {
        try (BankServer server = BankServer.start()) {
            server.credit(42L, 1L, "L-1", null, "ACTIVE").account(42L, "1", "044525225", "76", "40702810000000000076", "RUB", "CURRENT");
            PaymentPresenter presenter = presenter(SignedIn.organization(server, 42L), 1L);
            // The first answer is twelve empty fields, which stands for a form submitted
            // untouched.
            calls.answer("getFormState", new ScreenState("", "", "", "", "", "", "", "", "", "", "", ""));
            presenter.attachView(calls.view(PaymentScreenView.class));
            // The submit button is enabled straight after attach, even with the form empty.
            assertEquals(true, calls.last("setSubmitEnabled")[0]);
            presenter.onClickSave();
            // The field errors come keyed by field name. Both AMOUNT and ACCOUNT must be among
            // them.
            Map<?, ?> errors = (Map<?, ?>) calls.last("showFields")[0];
            assertTrue(errors.containsKey("AMOUNT") && errors.containsKey("ACCOUNT"));
            // A null last call means showAlert was never called, so nothing was saved.
            assertEquals(null, calls.last("showAlert"));

            // The second answer fills the amount, the account and the ninth field (the purpose).
            // All other fields stay empty.
            calls.answer("getFormState", new ScreenState("150000", "40702810000000000076", "", "", "", "", "", "", "For goods", "", "", ""));
            presenter.onClickSave();
            // A valid form is still shown an error map, but an empty one.
            assertEquals(0, ((Map<?, ?>) calls.last("showFields")[0]).size());
            // The alert's first argument is the document type and its second is the new document
            // id as text.
            assertEquals("credit_tranche", calls.last("showAlert")[0]);
            // Parses the id from the alert and reads that document of organization 42 from the
            // server. The content must hold the credit line id passed to the presenter ("1"), the
            // typed account and the purpose.
            Map<?, ?> saved = server.documentContent(42L, "credit_tranche", Integer.parseInt((String) calls.last("showAlert")[1]));
            assertEquals("1", saved.get("CREDIT_LINE_ID"));
            assertEquals("40702810000000000076", saved.get("ACCOUNT"));
            assertEquals("For goods", saved.get("PURPOSE"));
        }
    }
}
