package app.wizard.commission;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getCommissionComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CommissionComponent {
    interface Builder {
    }
}
