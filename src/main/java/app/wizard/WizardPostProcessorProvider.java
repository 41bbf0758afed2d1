package app.wizard;

import app.documents.api.DocumentDataSource;

import app.payment.type.PaymentTransferType;

import app.wizard.postprocessing.PostProcessorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardPostProcessorProvider implements Factory<DocumentDataSource> {
    /**
     * Wraps the module call so that a null result throws rather than being injected.
     */
    public static DocumentDataSource providePostProcessor(WizardModule module, PaymentTransferType type, PostProcessorFactory postProcessorFactory) {
        return Preconditions.checkNotNullFromProvides(module.providePostProcessor(type, postProcessorFactory));
    }
}
