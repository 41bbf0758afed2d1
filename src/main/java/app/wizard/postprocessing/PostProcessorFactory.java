package app.wizard.postprocessing;

import app.documents.DocumentDataLoader;
import app.documents.api.DocumentDataSource;
import app.documents2.DocumentFieldFiller;
import app.payment.clientinfo.PayloadDataSource;
import app.payment.type.PaymentTransferType;
import app.qr.payment.PaymentDocumentMapper;

import investment.documents.InvestmentDocumentBuilder;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import payment.document.QrDocumentModelMapper;

/**
 * Picks the payment wizard's document post-processor for a payment type (WizardModule.providePostProcessor):
 * what turns the document's field values into the content that is saved. Each is built only when its type
 * is asked for, and each pairs with the type's pre-processor (PaymentProcessorRouter):
 * <ul>
 * <li>payments to a counterparty, a private person, the budget, tax office or customs: DocumentDataLoader;</li>
 * <li>SBP QR codes: PaymentDocumentMapper clears the fields that do not belong to the chosen kind of QR code
 * (constant, disposable, changeable: app.profile.QrType, the kinds of that form);</li>
 * <li>SBP B2B QR code registration: DocumentFieldFiller (reusable QR code, HAS_NDS: profile.QrType);</li>
 * <li>SBP client binding: QrDocumentModelMapper (no amount; a lifetime unit only with a lifetime);</li>
 * <li>transfers between the client's own accounts (TO_MYSELF, SELF_TRANSFER: a payment, or a replenishment or
 * withdrawal of an investment): InvestmentDocumentBuilder (names, currency, contract, payer's and recipient's banks);</li>
 * <li>cash requests and every other type: the values as they are (PayloadDataSource).</li>
 * </ul>
 */
public final class PostProcessorFactory {
    private final Provider<DocumentDataLoader> paymentPostProcessor;
    private final Provider<PaymentDocumentMapper> sbpQrPostProcessor;
    private final Provider<DocumentFieldFiller> b2bQrPostProcessor;
    private final Provider<QrDocumentModelMapper> addClientPostProcessor;
    private final Provider<PayloadDataSource> defaultPostProcessor;
    private final Provider<InvestmentDocumentBuilder> ownAccountsPostProcessor;

    public PostProcessorFactory(Provider<DocumentDataLoader> paymentPostProcessor, Provider<PaymentDocumentMapper> sbpQrPostProcessor, Provider<DocumentFieldFiller> b2bQrPostProcessor, Provider<QrDocumentModelMapper> addClientPostProcessor, Provider<PayloadDataSource> defaultPostProcessor, Provider<InvestmentDocumentBuilder> ownAccountsPostProcessor) {
        this.paymentPostProcessor = paymentPostProcessor;
        this.sbpQrPostProcessor = sbpQrPostProcessor;
        this.b2bQrPostProcessor = b2bQrPostProcessor;
        this.addClientPostProcessor = addClientPostProcessor;
        this.defaultPostProcessor = defaultPostProcessor;
        this.ownAccountsPostProcessor = ownAccountsPostProcessor;
    }

    /** The post-processor for the wizard of this payment type. */
    public final DocumentDataSource create(PaymentTransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case TO_RECIPIENT:
            case TO_PRIVATE_PERSON:
            case TO_BUDGET:
            case TO_TAX:
            case TO_CUSTOMS:
                return paymentPostProcessor.get();
            case SBP_QR:
                return sbpQrPostProcessor.get();
            case SBP_B2B_QR_CODE_REG:
                return b2bQrPostProcessor.get();
            case SBP_ADD_CLIENT:
                return addClientPostProcessor.get();
            case TO_MYSELF:
            case SELF_TRANSFER:
                return ownAccountsPostProcessor.get();
            default:
                return defaultPostProcessor.get();
        }
    }
}
