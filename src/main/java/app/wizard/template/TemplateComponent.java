package app.wizard.template;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getTemplateComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface TemplateComponent {
    interface Builder {
    }
}
