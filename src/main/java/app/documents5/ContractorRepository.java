/*
 * Serves the contractor screens. It lists contractors through the contractors request, and it
 * marks or deletes a contractor and then clears that request. It also qualifies contractor
 * requisites into payment transfer types, and answers right checks and the extended-payment flag.
 * Because mark and delete clear the list request only after success, a later getContractors call
 * does not rely on what the request held before the change.
 */
package app.documents5;

import api.request.ContractorMarkRequest;
import api.request.ContractorListRequest;
import api.response.Contractor;
import api.response.RemoveContractorRequest;

import app.action.DocumentSignCheckUseCase;
import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.di5.ContractorsRepository;

import app.payment.type.PaymentTransferType;

import app.profile.SystemProperties;

import service.ContractorService;

import wizard.WizardQualifier;

import app.base.BaseRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ContractorRepository extends BaseRepository implements ContractorService {
    private final ContractorsRepository contractorsRepository;
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final WizardQualifier baseWizardQualifier;
    private final SystemProperties systemProperties;
    /**
     * Sign-check use case that also considers allowed accounts; it serves per-type checks, while
     * the default check below uses the plain right-check use case.
     */
    private final DocumentSignCheckUseCase checkRightAllowedAccountsUseCase;

    public ContractorRepository(ContractorsRepository contractorsRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, WizardQualifier baseWizardQualifier, SystemProperties systemProperties, DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.contractorsRepository = contractorsRepository;
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.checkRightAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only the document type and action come from the caller; null is passed as the third
        // argument and false for both flags.
        return this.checkRightAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public Single<Boolean> checkDefaultDocumentRight() {
        return this.checkRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParams());
    }

    @Override
    public Single<List<PaymentTransferType>> qualifyContractor(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Delegates to the wizard qualifier; all three requisites must be non-null, though empty
        // strings pass the check.
        return this.baseWizardQualifier.qualifyByRequisites(inn, account, bic);
    }

    @Override
    public boolean isExtendedPaymentEnabled() {
        // True when any one of the four payment options is switched on; the checks short-circuit,
        // so later properties are not read once one is true. A missing property counts as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Completable markContractor(long id, boolean isFavorite) {
        // doOnComplete runs the cache clear only after the server call completes without error; a
        // failed mark leaves the list request untouched.
        Completable completable = this.contractorsRepository.markRequest().call(new ContractorMarkRequest(id, isFavorite)).doOnComplete(this::clearContractorsCache);
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    @Override
    public Completable deleteContractor(long id) {
        // Same ordering as markContractor: the list request is cleared only after a successful
        // delete.
        Completable completable = this.contractorsRepository.deleteRequest().call(new RemoveContractorRequest(id)).doOnComplete(this::clearContractorsCache);
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    @Override
    public Single<List<Contractor>> getContractors() {
        // Result of the contractors list request, cast to the list type; markContractor and
        // deleteContractor clear this same request.
        return (Single) this.contractorsRepository.contractorsRequest().call(new ContractorListRequest());
    }

    @Override
    public void clearContractorsCache() {
        // Also public through ContractorService, so callers can drop the list request's held data
        // themselves.
        this.contractorsRepository.contractorsRequest().clear();
    }
}
