package app.payment.binding;

/**
 * Subcomponent whose ContractorBinderBuilder AppComponent hands out as {@code getContractorBinderBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface ContractorBinderComponent {
    interface ContractorBinderBuilder {
    }
}
