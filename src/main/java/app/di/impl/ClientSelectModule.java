package app.di.impl;

import app.action.DocumentRightCheckUseCase;
import app.device.DeviceInfoCollector;
import app.dfp.Currency;
import app.documents3.DfpDataUseCase;
import app.documents4.GetDocumentIdsUseCase;
import app.documents4.GetSignModesUseCase;
import app.documents5.SessionDocumentsRepository;
import app.service.ReportService;

/**
 * The client choice's data: the client list by account token, the sign-in into the chosen client
 * and the user manual (ReportService = SessionDocumentsRepository), one per application.
 */
public final class ClientSelectModule {
    private ClientSelectModule() {
    }

    public static ReportService reportService(CoreGraph g) {
        return g.single("app.documents5.SessionDocumentsRepository", () -> new SessionDocumentsRepository(
                EnvModule.clientInfoDeps(g), AuthModule.authRepository(g), new DeviceInfoCollector(),
                NetModule.sessionManager(g), NetModule.deviceCredentialsStorage(g),
                new DocumentRightCheckUseCase(AuthModule.documentRightsChecker(g), AuthModule.systemProperties(g),
                        NetModule.sessionManager(g), new GetSignModesUseCase(AuthModule.systemProperties(g))),
                new GetDocumentIdsUseCase(DocsModule.documentDataSources(g)), new DfpDataUseCase(new Currency()),
                g.context().getCacheDir().getPath()));
    }
}
