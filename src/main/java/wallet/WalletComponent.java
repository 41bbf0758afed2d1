package wallet;

/**
 * Subcomponent whose WalletComponentBuilder AppComponent hands out as {@code getWalletComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WalletComponent {
    interface WalletComponentBuilder {
    }
}
