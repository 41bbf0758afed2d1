package app.contract.nav;

/**
 * The builder AppComponent hands out as {@code getContractRouterBuilder()}; it is the builder of
 * {@link ContractRouter} under the name AppComponent uses.
 */
public interface ContractRouterComponent {
    interface ContractRouterBuilder extends ContractRouter.Builder {
    }
}
