/*
 * Supplies the wizard's post-processor, pre-processor and owner by passing the payment transfer
 * type to the matching factory's create and returning its result unchanged. The three provider
 * classes call these methods and reject a null result.
 */
package app.wizard;

import app.documents.api.DocumentDataSource;

import app.payment.factory.PaymentHandlerFactory;

import app.payment.route.PaymentProcessorRouter;

import app.payment.type.PaymentTransferType;

import wizard.WizardOwner;

import app.wizard.postprocessing.PostProcessorFactory;

import processing.DocumentProcessingService;

public final class WizardModule {

    public final DocumentDataSource providePostProcessor(PaymentTransferType type, PostProcessorFactory wizardModelPostProcessorFactory) {
        return wizardModelPostProcessorFactory.create(type);
    }

    public final DocumentProcessingService providePreProcessor(PaymentTransferType type, PaymentProcessorRouter wizardModelPreProcessorFactory) {
        return wizardModelPreProcessorFactory.create(type);
    }

    public final WizardOwner provideOwner(PaymentTransferType type, PaymentHandlerFactory wizardOwnerFactory) {
        return wizardOwnerFactory.create(type);
    }
}
