package contractor;

/**
 * The builder AppComponent hands out as {@code getContractorViewNavigatorBuilder()}; it is the builder of
 * {@link ContractorViewNavigator} under the name AppComponent uses.
 */
public interface ContractorViewNavigatorComponent {
    interface ContractorViewNavigatorBuilder extends ContractorViewNavigator.Builder {
    }
}
