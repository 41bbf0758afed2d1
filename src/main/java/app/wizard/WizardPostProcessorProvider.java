/*
 * Dagger factory for the wizard's DocumentDataSource. get reads the payment type and the
 * PostProcessorFactory from their providers on each call and hands them to providePostProcessor,
 * which calls the module and rejects a null result.
 */
package app.wizard;

import app.documents.api.DocumentDataSource;

import app.payment.type.PaymentTransferType;

import app.wizard.postprocessing.PostProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardPostProcessorProvider implements Factory<DocumentDataSource> {
    /**
     * checkNotNullFromProvides throws a NullPointerException instead of returning null. Being
     * static, this method can be called without an instance.
     */
    public static DocumentDataSource providePostProcessor(WizardModule module, PaymentTransferType type, PostProcessorFactory postProcessorFactory) {
        return Preconditions.checkNotNullFromProvides(module.providePostProcessor(type, postProcessorFactory));
    }

    private final WizardModule module;
    private final javax.inject.Provider<PaymentTransferType> typeProvider;
    private final javax.inject.Provider<PostProcessorFactory> postProcessorFactoryProvider;

    public WizardPostProcessorProvider(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PostProcessorFactory> postProcessorFactoryProvider) {
        this.module = module;
        this.typeProvider = typeProvider;
        this.postProcessorFactoryProvider = postProcessorFactoryProvider;
    }

    /**
     * Does the same as the constructor and only wraps the three arguments, so the providers are
     * not read until get.
     */
    public static WizardPostProcessorProvider create(WizardModule module, javax.inject.Provider<PaymentTransferType> typeProvider, javax.inject.Provider<PostProcessorFactory> postProcessorFactoryProvider) {
        return new WizardPostProcessorProvider(module, typeProvider, postProcessorFactoryProvider);
    }

    @Override
    public DocumentDataSource get() {
        return providePostProcessor(module, typeProvider.get(), postProcessorFactoryProvider.get());
    }
}
