package installment;

/**
 * Subcomponent whose InstallmentComponentBuilder AppComponent hands out as {@code getInstallmentComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface InstallmentComponent {
    interface InstallmentComponentBuilder {
    }
}
