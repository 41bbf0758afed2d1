package accounts;

/**
 * Subcomponent whose AccountComponentBuilder AppComponent hands out as {@code getAccountComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface AccountComponent {
    interface AccountComponentBuilder {
    }
}
