package agreement;

/**
 * Subcomponent whose AgreementComponentBuilder AppComponent hands out as {@code getAgreementComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface AgreementComponent {
    interface AgreementComponentBuilder {
    }
}
