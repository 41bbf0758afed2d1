package loan;

/**
 * Subcomponent whose LoanComponentBuilder AppComponent hands out as {@code getLoanComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface LoanComponent {
    interface LoanComponentBuilder {
    }
}
