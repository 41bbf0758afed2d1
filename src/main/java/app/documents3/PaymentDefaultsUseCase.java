package app.documents3;

import app.profile.SystemProperties;

import io.reactivex.Single;

import java.util.Objects;

import payment.document2.PaymentDocument;

import app.usecase.UseCase;
import app.usecase.UseCase2;

/**
 * Prepares payment document form with predefined values.
 * <p>
 * This use case receives payment document model and sets "0" into the empty fields
 * of the payment flags that are enabled by system properties.
 * </p>
 *
 */
public final class PaymentDefaultsUseCase extends UseCase2<PaymentDocument, PaymentDefaultsUseCase.PaymentModelParam> {

    private final SystemProperties systemProperties;

    /**
     * Creates the use case.
     *
     * @param systemProperties provider of system properties that enable payment flags
     */
    public PaymentDefaultsUseCase(final SystemProperties systemProperties) {
        this.systemProperties = systemProperties;
    }

    /**
     * Applies predefined values for payment document fields.
     *
     * @param model payment document model that must be updated with default values
     * @return updated payment document model
     */
    @Override
    protected Single<PaymentDocument> buildUseCaseSingle(final PaymentModelParam model) {
        if (model == null) {
            throwMissingParams();
        }
        // The document from the param is changed in place and the same instance is returned,
        // unlike PaymentFlagsFilterUseCase, which copies its input. Properties are read on
        // subscription.
        return Single.fromCallable(() -> {
            final PaymentDocument paymentDocument = model.getModel();

            // Only an empty display text becomes "0"; any other text is written back unchanged, so
            // "" becomes "0" and "5" stays "5". A missing property, or one not equal to "true",
            // leaves the field untouched. The same rule applies to each of the four flags.
            if (Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
                paymentDocument.getRateProlongedField().setText(
                        paymentDocument.getRateProlongedField().getDisplayText().isEmpty()
                                ? "0"
                                : paymentDocument.getRateProlongedField().getDisplayText()
                );
            }

            if (Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
                paymentDocument.getUrgentPayment().setText(
                        paymentDocument.getUrgentPayment().getDisplayText().isEmpty()
                                ? "0"
                                : paymentDocument.getUrgentPayment().getDisplayText()
                );
            }

            if (Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
                paymentDocument.getCounterPayment().setText(
                        paymentDocument.getCounterPayment().getDisplayText().isEmpty()
                                ? "0"
                                : paymentDocument.getCounterPayment().getDisplayText()
                );
            }

            if (Boolean.parseBoolean(systemProperties.getProperty(
                    "DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
                paymentDocument.getUseCredit().setText(
                        paymentDocument.getUseCredit().getDisplayText().isEmpty()
                                ? "0"
                                : paymentDocument.getUseCredit().getDisplayText()
                );
            }

            return paymentDocument;
        });
    }

    /**
     * Input parameters for {@link PaymentDefaultsUseCase}.
     */
    public static final class PaymentModelParam {
        private final PaymentDocument model;

        public PaymentModelParam(final PaymentDocument model) {
            this.model = model;
        }

        public PaymentDocument getModel() {
            return model;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentModelParam)) {
                return false;
            }
            final PaymentModelParam other = (PaymentModelParam) o;
            return Objects.equals(model, other.model);
        }

        @Override
        public int hashCode() {
            // model must be non-null to hash, although equals accepts null.
            return model.hashCode();
        }

        @Override
        public String toString() {
            return "Param(model=" + model + ")";
        }
    }
}
