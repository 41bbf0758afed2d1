package app.wizard.processor;

import di.component.DialogInjector;

/**
 * Part of the payment wizard's graph that WizardComponent hands out as {@code getWizardProcessorComponent()}.
 */
public interface WizardProcessorComponent {
    DialogInjector create();
}
