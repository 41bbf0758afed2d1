package app.payment.route;

import app.documents.ClientInfoLoader;
import app.documents2.InstallmentDefaultsMapper;
import app.payment.clientinfo.ClientInfoMapper;
import app.payment.type.PaymentTransferType;

import app.profile.PeriodUnit;
import app.profile.QrType;

import investment.documents.ClientInfoEnricher;

import io.reactivex.Single;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import payment.document.ClientDefaultsEnricher;

import payment.document2.PaymentDocument;

import processing.DocumentProcessingService;

/**
 * Picks the payment wizard's document pre-processor for a payment type (WizardModule.providePreProcessor):
 * what fills a document before the wizard shows it. Each processor is built only when its type is asked
 * for. The types follow the fields each processor fills:
 * <ul>
 * <li>payments to a counterparty, a private person, the budget, tax office or customs: the payer's INN and
 * the UIP and REZ fields of the payment details step (app.documents.ClientInfoLoader, DOCUMENTS.PAYMENT.*);</li>
 * <li>cash requests: client, INN, branch and the symbol list flag (app.payment.clientinfo.ClientInfoMapper,
 * DOCUMENTS.CASH_REQUEST.*);</li>
 * <li>SBP B2B QR code registration: VAT 20%, HAS_NDS and a one-time QR code, the kinds that form offers
 * (InstallmentDefaultsMapper, profile.QrType);</li>
 * <li>SBP client binding: the QR code of type "add client" with its size, unit and lifetime
 * (ClientDefaultsEnricher);</li>
 * <li>a payment on the company's SBP QR code: payer and recipient are the company, with its SBP number
 * (investment.documents.ClientInfoEnricher);</li>
 * <li>a merchant's SBP QR code registration: a permanent code, its validity period counted in minutes, what
 * its form checks by default (SBP_QR_DEFAULTS).</li>
 * </ul>
 * Any other type passes the document on unchanged.
 */
public final class PaymentProcessorRouter {
    /** The processor of the types without one: every step of DocumentProcessingService passes the document on. */
    private static final DocumentProcessingService PASS_THROUGH = new DocumentProcessingService() { };

    /**
     * The QR code form's default kind and validity unit (its radio_default and default_period_radio, checked
     * before their listeners are attached, so they write nothing): the first of the QR code defaults that
     * app.qr.payment.PaymentFormDefaultsUseCase (not in the build) sets.
     */
    private static final DocumentProcessingService SBP_QR_DEFAULTS = new DocumentProcessingService() {
        @Override
        public Single enrich(PaymentDocument model) {
            model.getQrType().setValue(QrType.CONSTANT.getValue());
            model.getQrTtlUnit().setValue(PeriodUnit.MINUTES.getCode());
            return Single.just(model);
        }
    };

    private final Provider<ClientInfoLoader> paymentPreProcessor;
    private final Provider<ClientInfoMapper> cashRequestPreProcessor;
    private final Provider<InstallmentDefaultsMapper> b2bQrPreProcessor;
    private final Provider<ClientDefaultsEnricher> addClientPreProcessor;
    private final Provider<ClientInfoEnricher> getPaymentPreProcessor;

    public PaymentProcessorRouter(Provider<ClientInfoLoader> paymentPreProcessor, Provider<ClientInfoMapper> cashRequestPreProcessor, Provider<InstallmentDefaultsMapper> b2bQrPreProcessor, Provider<ClientDefaultsEnricher> addClientPreProcessor, Provider<ClientInfoEnricher> getPaymentPreProcessor) {
        this.paymentPreProcessor = paymentPreProcessor;
        this.cashRequestPreProcessor = cashRequestPreProcessor;
        this.b2bQrPreProcessor = b2bQrPreProcessor;
        this.addClientPreProcessor = addClientPreProcessor;
        this.getPaymentPreProcessor = getPaymentPreProcessor;
    }

    /** The pre-processor for the wizard of this payment type. */
    public final DocumentProcessingService create(PaymentTransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case TO_RECIPIENT:
            case TO_PRIVATE_PERSON:
            case TO_BUDGET:
            case TO_TAX:
            case TO_CUSTOMS:
                return paymentPreProcessor.get();
            case CASH_REQUEST:
                return cashRequestPreProcessor.get();
            case SBP_B2B_QR_CODE_REG:
                return b2bQrPreProcessor.get();
            case SBP_ADD_CLIENT:
                return addClientPreProcessor.get();
            case SBP_GET_PAYMENT:
                return getPaymentPreProcessor.get();
            case SBP_QR:
                return SBP_QR_DEFAULTS;
            default:
                return PASS_THROUGH;
        }
    }
}
