package withdraw;

/**
 * Subcomponent whose WithdrawComponentBuilder AppComponent hands out as {@code getWithdrawComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WithdrawComponent {
    interface WithdrawComponentBuilder {
    }
}
