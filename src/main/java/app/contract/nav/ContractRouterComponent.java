package app.contract.nav;

/**
 * Subcomponent whose ContractRouterBuilder AppComponent hands out as {@code getContractRouterBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ContractRouterComponent {
    interface ContractRouterBuilder {
    }
}
