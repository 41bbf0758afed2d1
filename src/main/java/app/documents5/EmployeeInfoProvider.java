/*
 * Answers BalanceService questions from three sources. The session manager decides the role check,
 * the document-right use case decides access for a document type and action, and the employee
 * repository loads one employee by id, which AccountMapper turns into a TransferSource. Nothing is
 * cached; each call goes back to its source.
 */
package app.documents5;

import api.request.EmployeeInfoRequest;

import app.repository.EmployeeRepository;

import app.session.SessionManager;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentAction;

import app.mapper4.AccountMapper;

import app.service.BalanceService;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model4.TransferSource;

import app.settings2.EmployeeRoleType;

public final class EmployeeInfoProvider implements BalanceService {
    private final EmployeeRepository employeeRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SessionManager sessionManager;

    public EmployeeInfoProvider(EmployeeRepository employeeRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.employeeRepository = employeeRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.sessionManager = sessionManager;
    }

    /**
     * True only when the current session user's role is EmployeeRoleType.BOSS; any other role
     * gives false. The session is read on each call.
     */
    @Override
    public boolean isLinked() {
        return this.sessionManager.getSession().getUser().getRole() == EmployeeRoleType.BOSS;
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The document type and action are passed on to the right-check use case, whose Single
        // carries the verdict.
        return this.checkDocumentRightUseCase.checkRight(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public io.reactivex.Single<Boolean> checkDefaultDocumentRight() {
        // Checks the right described by DocumentParam.Companion.empty() rather than a caller-given
        // type and action.
        return this.checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.DocumentParam.Companion.empty());
    }

    @Override
    public io.reactivex.Single<TransferSource> loadBalance(long employeeId) {
        final EmployeeInfoRequest employeeInfoRequest = new EmployeeInfoRequest(employeeId);
        // The employee endpoint's result is cast to Single, and its emission is mapped through
        // AccountMapper.
        io.reactivex.Single call = (io.reactivex.Single) this.employeeRepository.getEmployee().call(employeeInfoRequest);
        final Function1 mapper = new EmployeeInfoMapperRef(AccountMapper.INSTANCE);
        io.reactivex.Single<TransferSource> map = call.map(o -> mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

}
