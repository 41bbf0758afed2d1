/*
 * Wires the tax calendar's data layer into the CoreGraph. taxDeps builds a TaxDeps over eleven
 * remote sources, all created from NetModule.bankApi, and calendarRepository returns that same
 * object as a CalendarRepository. paymentTaskRepository layers the calendar's task repository on
 * it, together with document rights and sign checks, client info and the document loader.
 * jalneVelChanges exposes the relay the calendar reloads on. Every public accessor goes through
 * the graph's single under a fixed key.
 */
package app.di.impl;

import app.dataprovider.TaxDeps;
import app.di5.CalendarRepository;

/**
 * The tax calendar and tax settings part of the graph: the first commit's TaxDeps over the eleven
 * BankApi sources (calendar tasks, counts, settings, offices), one per graph. It is the
 * app.di5.CalendarRepository the tax screens read through.
 */
public final class TaxModule {
    private TaxModule() {
    }

    public static TaxDeps taxDeps(CoreGraph g) {
        // Only the pending count source, the overdue counter and the profile handler get their own
        // single keys, so other graph code asking for those keys can share them. The other eight
        // sources are built fresh whenever this supplier runs.
        return g.single("app.dataprovider.TaxDeps", () -> new TaxDeps(
                new app.remote.BooleanSingleUseCase(NetModule.bankApi(g)),
                new app.remote.SearchListHandler(NetModule.bankApi(g)),
                new app.remote.RemoteSubmitSource(NetModule.bankApi(g)),
                new app.remote.PaymentSource(NetModule.bankApi(g)),
                g.single("app.remote.PendingCountSource", () -> new app.remote.PendingCountSource(NetModule.bankApi(g))),
                g.single("app.remote.OverdueCounter", () -> new app.remote.OverdueCounter(NetModule.bankApi(g))),
                new app.remote.RemoteDownloadSource(NetModule.bankApi(g)),
                g.single("app.remote.ProfileHandler", () -> new app.remote.ProfileHandler(NetModule.bankApi(g))),
                new app.remote.CartRemoveHandler(NetModule.bankApi(g)),
                new app.remote.ConfigFetchSource(NetModule.bankApi(g)),
                new app.remote.ModelSingleUseCase(NetModule.bankApi(g))));
    }

    public static CalendarRepository calendarRepository(CoreGraph g) {
        // Has no key of its own: it returns whatever taxDeps yields, which is why TaxDeps has to
        // implement CalendarRepository.
        return taxDeps(g);
    }

    /** The tax calendar's tasks, payments and rights (app.documents5.PaymentTaskRepositoryImpl). */
    public static app.service.PaymentTaskRepository paymentTaskRepository(CoreGraph g) {
        // Nothing inside is shared. Four separate ClientInfoLoader instances are built, and three
        // DocumentRightCheckUseCase instances, because documentRightCheckUseCase constructs a new
        // one on every call.
        return g.single("app.documents5.PaymentTaskRepositoryImpl", () -> new app.documents5.PaymentTaskRepositoryImpl(
                calendarRepository(g),
                documentRightCheckUseCase(g),
                new app.documents3.ClientInfoLoader(EnvModule.clientRepository(g)),
                new wizard.WizardQualifier(new app.documents4.LoadDocumentUseCase(DocsModule.documentDataSources(g), new app.mapper4.DocMapper()),
                        new app.documents3.ClientInfoLoader(EnvModule.clientRepository(g))),
                AuthModule.systemProperties(g),
                new app.action.DocumentSignCheckUseCase(
                        new app.documents3.AccountCheckUseCase(
                                new app.documents3.GetClientInfoUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(g))),
                                new app.documents3.CheckSelfTransferAccountsUseCase(new app.documents3.ClientInfoLoader(EnvModule.clientRepository(g)),
                                        documentRightCheckUseCase(g), AuthModule.systemProperties(g)),
                                AuthModule.systemProperties(g)),
                        documentRightCheckUseCase(g))));
    }

    /** The event the tax calendar's lists reload on (a task was completed, taken back or paid). */
    public static ui.state.EventRelay<app.event.AppComponent> jalneVelChanges(CoreGraph g) {
        return g.single("ui.state.EventRelay<app.event.AppComponent>", () -> new ui.state.EventRelay<app.event.AppComponent>());
    }

    private static app.action.DocumentRightCheckUseCase documentRightCheckUseCase(CoreGraph g) {
        // Built fresh on each call, with no single key, so callers in this class get independent
        // instances over the same rights checker, system properties and session manager.
        return new app.action.DocumentRightCheckUseCase(AuthModule.documentRightsChecker(g), AuthModule.systemProperties(g),
                NetModule.sessionManager(g), new app.documents4.GetSignModesUseCase(AuthModule.systemProperties(g)));
    }
}
