/*
 * Serves payment-file operations by delegating to injected collaborators. Downloads go to the
 * print use case, document qualification goes to the wizard qualifier, and the email check goes to
 * a readiness check. The payment-option switch is read from system properties on each call, so
 * nothing is kept beyond the four injected references.
 */
package app.documents5;

import app.base.BaseRepository;

import app.documents3.PaymentDocPrintUseCase;

import app.payment.type.PaymentTransferType;

import app.profile.SystemProperties;

import app.service.PaymentFileService;
import app.service.ReadyCheck;

import app.wizard.WizardQualifier;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class PaymentFileProvider extends BaseRepository implements PaymentFileService {
    private final PaymentDocPrintUseCase downloadPaymentAsFileUseCase;

    private final ReadyCheck emailPermissionsInteractor;

    private final WizardQualifier baseWizardQualifier;

    private final SystemProperties systemProperties;

    public PaymentFileProvider(PaymentDocPrintUseCase downloadPaymentAsFileUseCase, ReadyCheck emailPermissionsInteractor, WizardQualifier baseWizardQualifier, SystemProperties systemProperties) {
        super();
        this.downloadPaymentAsFileUseCase = downloadPaymentAsFileUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
    }

    @Override
    public Completable downloadPaymentFile(String paymentId, String docType) {
        // Completes when the use case finishes producing the file for paymentId and docType.
        return this.downloadPaymentAsFileUseCase.executeCompletable(new PaymentDocPrintUseCase.PaymentDocParams(paymentId, docType));
    }

    @Override
    public Single<List<PaymentTransferType>> getPaymentDocuments(String docId, String docType) {
        // Arguments are passed as docType and then docId, the reverse of this method's own order.
        return this.baseWizardQualifier.qualifyDocument(docType, docId);
    }

    @Override
    public boolean isPaymentOptionEnabled() {
        // True when any of the four flags reads "true", ignoring case. Boolean.parseBoolean turns
        // null or any other text into false, and evaluation stops at the first enabled flag.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean isEmailPermitted() {
        // Returns whatever the readiness check's isDone reports at the moment of the call.
        return emailPermissionsInteractor.isDone();
    }

}
