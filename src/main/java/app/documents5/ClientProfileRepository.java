/*
 * Exposes document-right checks, the current client info, a system-property flag, a role test and
 * the client's full credit list behind SessionService. Each method delegates to one injected
 * collaborator. No state beyond those dependencies is kept here, and each call that returns a
 * Single builds it from the use case at that moment.
 */
package app.documents5;

import app.session.SessionManager;

import app.documents3.ClientInfoLoader;
import app.documents3.CreditListUseCase;

import app.base.BaseRepository;

import app.usecase.UseCase2;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import kotlin.Pair;

import app.profile.SystemProperties;

import app.service.SessionService;

import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.CreditPayment;

import app.settings2.EmployeeRoleType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ClientProfileRepository extends BaseRepository implements SessionService {
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final CreditListUseCase clientCreditListUseCase;
    private final ClientInfoLoader clientInfoUseCase;

    public ClientProfileRepository(SystemProperties systemProperties, SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase, CreditListUseCase getClientICreditListUseCase, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientICreditListUseCase, "getClientICreditListUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.clientCreditListUseCase = getClientICreditListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Checks the given document type and action through the plain right-check use case, not
        // the sign-check use case that ContractorRepository uses; null is passed as the third
        // argument.
        return this.checkRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> checkDefaultDocumentRight() {
        // Uses the parameter set from DocumentParam's defaultParams, so callers need no document
        // type.
        return this.checkRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParams());
    }

    @Override
    public Single<ClientInfo> currentSession() {
        // Runs the client info loader with its default parameters.
        return UseCase2.executeWithDefaults(this.clientInfoUseCase, null, 1, null);
    }

    @Override
    public boolean isPaused() {
        // parseBoolean is true only for "true" in any letter case; a missing property (null) or
        // any other text yields false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public boolean isRunning() {
        // True only when the session user's role is BOSS; the chained getters assume a session
        // with a user is present.
        return this.sessionManager.getSession().getUser().getRole() == EmployeeRoleType.BOSS;
    }

    @Override
    public Single<List<Pair<Credit, List<CreditPayment>>>> listSessions() {
        // Requests credits with the ALL status filter; the double cast only retypes the use case's
        // Single, and no conversion happens.
        return (Single<List<Pair<Credit, List<CreditPayment>>>>) (Single) this.clientCreditListUseCase.execute(new CreditListUseCase.Params(CreditListUseCase.CreditStatusFilter.ALL));
    }
}
