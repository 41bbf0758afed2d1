/*
 * Dagger factory for the wizard's DocumentProcessingService. On each get it reads the payment type
 * and the PaymentProcessorRouter from their providers and passes them to providePreProcessor,
 * which asks the module's providePreProcessor.
 */
package app.wizard;

import app.payment.route.PaymentProcessorRouter;

import app.payment.type.PaymentTransferType;

import processing.DocumentProcessingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardPreProcessorProvider implements Factory<DocumentProcessingService> {
    /**
     * A null from the module fails in checkNotNullFromProvides with a NullPointerException. The
     * method is static, so it also works without a provider instance.
     */
    public static DocumentProcessingService providePreProcessor(WizardModule module, PaymentTransferType type, PaymentProcessorRouter preProcessorFactory) {
        return Preconditions.checkNotNullFromProvides(module.providePreProcessor(type, preProcessorFactory));
    }

    private final WizardModule module;
    private final javax.inject.Provider<PaymentTransferType> typeProvider;
    private final javax.inject.Provider<PaymentProcessorRouter> preProcessorFactoryProvider;

    public WizardPreProcessorProvider(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PaymentProcessorRouter> preProcessorFactoryProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
        this.preProcessorFactoryProvider = preProcessorFactoryProvider;
    }

    public static WizardPreProcessorProvider create(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PaymentProcessorRouter> preProcessorFactoryProvider) {
        return new WizardPreProcessorProvider(module, typeProvider, preProcessorFactoryProvider);
    }

    @Override
    public DocumentProcessingService get() {
        // No caching: every get reads both providers again and runs the router's create for the
        // current type.
        return providePreProcessor(module, typeProvider.get(), preProcessorFactoryProvider.get());
    }
}
