package app.di.impl;

import app.dataprovider.ConfirmDataSources;
import app.dialog2.ItemSelectionDialog;
import app.documents.confirm.DocumentConfirmFragment;
import app.documents.confirm.FragmentPresenterInjector;
import app.documents.confirm.presenter.DocumentConfirmPresenter;
import app.documents5.PaymentConfirmationService;

import java.util.ArrayList;

/**
 * AppComponent.documentConfirmComponentBuilder(): ItemSelectionDialog.Builder, built as Dagger
 * would. build() carries the document ids, their type and the sequential flag the fragment sets
 * (the with* setters of the same builder interface feed the same values).
 */
public final class DocumentConfirmComponentBuilderImpl implements ItemSelectionDialog.Builder {
    private final CoreGraph graph;
    private ArrayList<String> docIds;
    private String docType;
    private boolean sequentialConfirmation;

    public DocumentConfirmComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public ItemSelectionDialog.Builder withTitle(String title) {
        return docType(title);
    }

    @Override
    public ItemSelectionDialog.Builder withItems(ArrayList<String> items) {
        return docIds(items);
    }

    @Override
    public ItemSelectionDialog.Builder withCancelable(boolean value) {
        return sequentialConfirmation(value);
    }

    @Override
    public ItemSelectionDialog.Builder docIds(ArrayList<String> docIds) {
        this.docIds = docIds;
        return this;
    }

    @Override
    public ItemSelectionDialog.Builder docType(String docType) {
        this.docType = docType;
        return this;
    }

    @Override
    public ItemSelectionDialog.Builder sequentialConfirmation(boolean sequentialConfirmation) {
        this.sequentialConfirmation = sequentialConfirmation;
        return this;
    }

    @Override
    public ItemSelectionDialog build() {
        return new Component(graph, docIds, docType, sequentialConfirmation);
    }

    /** The confirmation data sources, one per graph (the server's confirm/VSK endpoints). */
    static ConfirmDataSources confirmDataSources(CoreGraph g) {
        return g.single("app.dataprovider.ConfirmDataSources", () -> new ConfirmDataSources(
                new app.remote.RemoteTokenSource(NetModule.bankApi(g)), new app.remote.ProfileSingleUseCase(NetModule.bankApi(g)),
                new app.remote.ListSingleUseCase(NetModule.bankApi(g)), new app.remote.SessionStarter(NetModule.bankApi(g)),
                new app.remote.VskConfirmationSource(NetModule.vskService(g)), new app.remote.RemoteUpdateSource(NetModule.bankApi(g)),
                new app.remote.ConfirmCaseSource(NetModule.bankApi(g)), new app.remote.ListQuerySource(NetModule.bankApi(g)),
                new app.remote.ListFetcher(NetModule.bankApi(g))));
    }

    /** The payment confirmation service (PaymentConfirmationContract), one per graph. */
    static PaymentConfirmationService paymentConfirmationService(CoreGraph g) {
        return g.single("app.documents5.PaymentConfirmationService", () -> {
            ConfirmDataSources sources = confirmDataSources(g);
            app.documents3.ConfirmTypesUseCase confirmTypes = new app.documents3.ConfirmTypesUseCase(sources);
            return new PaymentConfirmationService(sources, new app.documents3.ConfirmDocumentUseCase(sources),
                    new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(g), AuthModule.systemProperties(g), NetModule.sessionManager(g), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(g))),
                    confirmTypes, new app.documents3.SelectConfirmTypeUseCase(confirmTypes), new app.documents3.GroupConfirmDocumentUseCase(sources),
                    new app.documents3.AppLocaleNameUseCase(AuthModule.systemProperties(g), NetModule.localeRepository(g)),
                    new app.documents3.DfpDataUseCase(new app.dfp.Currency()));
        });
    }

    /** The device's VSK token store, one per graph. */
    static VskTokenStorage vskTokenStorage(CoreGraph g) {
        return g.single("app.di.impl.VskTokenStorage", () -> new VskTokenStorage(g.preferences()));
    }

    static final class Component implements ItemSelectionDialog {
        private final CoreGraph graph;
        private final ArrayList<String> docIds;
        private final String docType;
        private final boolean sequentialConfirmation;

        Component(CoreGraph graph, ArrayList<String> docIds, String docType, boolean sequentialConfirmation) {
            this.graph = graph;
            this.docIds = docIds;
            this.docType = docType;
            this.sequentialConfirmation = sequentialConfirmation;
        }

        @Override
        public void select(DocumentConfirmFragment target) {
            inject(target);
        }

        @Override
        public void inject(DocumentConfirmFragment target) {
            FragmentPresenterInjector.injectPresenter(target, new DocumentConfirmPresenter(paymentConfirmationService(graph), vskTokenStorage(graph), docIds, docType, sequentialConfirmation));
        }
    }
}
