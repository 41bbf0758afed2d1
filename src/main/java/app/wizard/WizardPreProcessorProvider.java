package app.wizard;

import app.payment.route.PaymentProcessorRouter;

import app.payment.type.PaymentTransferType;

import processing.DocumentProcessingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardPreProcessorProvider implements Factory<DocumentProcessingService> {
    /**
     * Wraps the module call so that a null result throws NullPointerException instead of being
     * injected.
     */
    public static DocumentProcessingService providePreProcessor(WizardModule module, PaymentTransferType type, PaymentProcessorRouter preProcessorFactory) {
        return Preconditions.checkNotNullFromProvides(module.providePreProcessor(type, preProcessorFactory));
    }
}
