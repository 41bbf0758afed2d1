package app.payment.binding;

/**
 * The builder AppComponent hands out as {@code getContractorBinderBuilder()}; it is the builder of
 * {@link ContractorBinder} under the name AppComponent uses.
 */
public interface ContractorBinderComponent {
    interface ContractorBinderBuilder extends ContractorBinder.Builder {
    }
}
