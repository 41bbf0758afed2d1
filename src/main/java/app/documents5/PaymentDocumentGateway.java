/*
 * Serves payment documents through PaymentDocumentService. Loading, deleting, fetching the print
 * file and reading transfer history each go to one use case or qualifier, with the document type
 * fixed to "payment". Feature switches are read from system properties, and right checks use
 * DocumentSignCheckUseCase, stored under the field name checkDocumentRightUseCase. No state is
 * kept between calls.
 */
package app.documents5;

import app.wizard.WizardQualifier;

import app.base.BaseRepository;

import app.action.DocumentAction;

import app.action.DocumentSignCheckUseCase;

import app.documents3.DocumentFileUseCase;

import app.documents4.LoadDocumentUseCase;

import app.document.DocModel;

import app.payment.type.PaymentTransferType;

import app.profile.SystemProperties;

import app.service.PaymentDocumentService;

import app.service.ReadyCheck;

import app.docdelete.DeleteDocumentUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

public final class PaymentDocumentGateway extends BaseRepository implements PaymentDocumentService {

    private final DeleteDocumentUseCase docDeleteUseCase;
    private final LoadDocumentUseCase loadDocUseCase;
    private final DocumentSignCheckUseCase checkDocumentRightUseCase;
    private final DocumentFileUseCase getFileForPrintPaymentUseCase;
    private final WizardQualifier baseWizardQualifier;
    private final SystemProperties systemProperties;
    private final ReadyCheck emailPermissionInteractor;

    public PaymentDocumentGateway(
        DeleteDocumentUseCase docDeleteUseCase,
        LoadDocumentUseCase loadDocUseCase,
        DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase,
        DocumentFileUseCase getFileForPrintPaymentUseCase, WizardQualifier baseWizardQualifier,
        SystemProperties systemProperties, ReadyCheck emailPermissionInteractor
    ) {
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailPermissionInteractor, "emailPermissionInteractor");
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        // The constructor parameter checkDocumentRightWithAllowedAccountsUseCase is stored in this
        // differently named field.
        this.checkDocumentRightUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.emailPermissionInteractor = emailPermissionInteractor;
    }

    @Override
    public Single<File> getPaymentFile(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return this.getFileForPrintPaymentUseCase.execute(new DocumentFileUseCase.DocumentParam(paymentId, null, 2, null));
    }

    @Override
    public Single<DocModel> loadPaymentDocument(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // The literal "payment" selects the document type, and delete and history use the same
        // literal, so all three address the same kind of document.
        return this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam("payment", paymentId));
    }

    @Override
    public Completable deletePaymentDocument(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return this.docDeleteUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams("payment", paymentId));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, final DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Only docType and action come from the caller; the remaining fields are passed as null,
        // false or the given constants.
        return this.checkDocumentRightUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public boolean isPaymentDocsEnabled() {
        // True if any of the four properties parses as true, and evaluation stops at the first
        // match. A missing property counts as false. For example, if only USE_CREDIT is set to
        // "TRUE", the result is still true, because parseBoolean ignores case.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isEmailPermitted() {
        // Email permission is whatever the readiness check reports at call time.
        return this.emailPermissionInteractor.isDone();
    }

    @Override
    public Single<List<PaymentTransferType>> loadPaymentHistory(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Transfer history comes from the wizard qualifier for this payment id.
        return this.baseWizardQualifier.qualify("payment", paymentId);
    }

    @Override
    public boolean isRecallApplyExecuted() {
        // Unlike the parseBoolean checks above, this is an exact, case-sensitive match. "true"
        // gives true, but "TRUE" or a missing property gives false.
        return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }
}
