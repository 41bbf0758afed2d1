package app.wizard.steps;

/**
 * Part of the payment wizard's graph that WizardComponent hands out as {@code getStepsFactory()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface StepsFactory {
}
