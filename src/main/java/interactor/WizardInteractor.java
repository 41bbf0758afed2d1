package interactor;

import app.payment.type.PaymentTransferType;
import app.service.PaymentFileService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payment result screen's interactor: saves the document's print form, finds the wizard
 * kinds for a copy of it, and tells which actions the screen offers. All of it goes through the
 * PaymentFileService.
 */
public final class WizardInteractor {
    private final PaymentFileService paymentFileService;

    public WizardInteractor(PaymentFileService paymentFileService) {
        Intrinsics.checkNotNullParameter(paymentFileService, "paymentFileService");
        this.paymentFileService = paymentFileService;
    }

    /** Saves the document's print form as a file; completes when it is stored. */
    public final Completable requestAccess(String documentId, String docType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return this.paymentFileService.downloadPaymentFile(documentId, docType);
    }

    /** True when the document may be sent by e-mail (the screen then offers e-mail, not copy). */
    public final boolean canCreateDocument() {
        return this.paymentFileService.isEmailPermitted();
    }

    /** The wizard kinds a new document can be made from this one with. */
    public final Single<List<PaymentTransferType>> loadTypes(String documentId, String docType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return this.paymentFileService.getPaymentDocuments(documentId, docType);
    }

    /** True when the wizard should show the additional payment options step. */
    public final boolean isInline() {
        return this.paymentFileService.isPaymentOptionEnabled();
    }
}
