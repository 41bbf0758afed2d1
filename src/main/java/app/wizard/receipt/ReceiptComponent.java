package app.wizard.receipt;

/**
 * Part of the payment wizard's graph: WizardComponent hands out its Builder as {@code getReceiptComponent()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ReceiptComponent {
    interface Builder {
    }
}
