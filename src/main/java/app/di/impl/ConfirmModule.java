/*
 * Supplies the confirmation pieces as graph singletons: confirmDataSources bundles nine remote
 * sources, paymentConfirmationService wires that one bundle into several confirmation use cases,
 * and vskTokenStorage sits over the default preferences. Since each provider goes through
 * CoreGraph.single, the first caller builds the instance and later callers, from any screen, get
 * the same one.
 */
package app.di.impl;

import app.dataprovider.ConfirmDataSources;
import app.documents5.PaymentConfirmationService;

/**
 * Providers of the document confirmation pieces (the server's confirm/VSK endpoints, the payment
 * confirmation service, the device's VSK token), one of each per graph, shared by the screens that
 * confirm documents.
 */
public final class ConfirmModule {
    private ConfirmModule() {
    }

    static ConfirmDataSources confirmDataSources(CoreGraph g) {
        // The sources are created inside the factory, so they exist once per graph along with the
        // bundle; all but VskConfirmationSource, which uses the VSK service, call BankApi.
        return g.single("app.dataprovider.ConfirmDataSources", () -> new ConfirmDataSources(
                new app.remote.RemoteTokenSource(NetModule.bankApi(g)), new app.remote.ProfileSingleUseCase(NetModule.bankApi(g)),
                new app.remote.ListSingleUseCase(NetModule.bankApi(g)), new app.remote.SessionStarter(NetModule.bankApi(g)),
                new app.remote.VskConfirmationSource(NetModule.vskService(g)), new app.remote.RemoteUpdateSource(NetModule.bankApi(g)),
                new app.remote.ConfirmCaseSource(NetModule.bankApi(g)), new app.remote.ListQuerySource(NetModule.bankApi(g)),
                new app.remote.ListFetcher(NetModule.bankApi(g))));
    }

    static PaymentConfirmationService paymentConfirmationService(CoreGraph g) {
        return g.single("app.documents5.PaymentConfirmationService", () -> {
            // Calling confirmDataSources here nests a single call inside this factory; the bundle
            // is the same object the other confirm screens get.
            ConfirmDataSources sources = confirmDataSources(g);
            // Kept in a local so the service and SelectConfirmTypeUseCase share one
            // ConfirmTypesUseCase.
            app.documents3.ConfirmTypesUseCase confirmTypes = new app.documents3.ConfirmTypesUseCase(sources);
            return new PaymentConfirmationService(sources, new app.documents3.ConfirmDocumentUseCase(sources),
                    new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(g), AuthModule.systemProperties(g), NetModule.sessionManager(g), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(g))),
                    confirmTypes, new app.documents3.SelectConfirmTypeUseCase(confirmTypes), new app.documents3.GroupConfirmDocumentUseCase(sources),
                    new app.documents3.AppLocaleNameUseCase(AuthModule.systemProperties(g), NetModule.localeRepository(g)),
                    new app.documents3.DfpDataUseCase(new app.dfp.Currency()));
        });
    }

    static VskTokenStorage vskTokenStorage(CoreGraph g) {
        // Reads and writes go to the default preferences, not to the separate server settings
        // file.
        return g.single("app.di.impl.VskTokenStorage", () -> new VskTokenStorage(g.preferences()));
    }
}
