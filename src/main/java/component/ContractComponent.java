package component;

/**
 * The builder AppComponent hands out as {@code getContractComponentBuilder()}; it is the builder of
 * {@link ui.component.ContractComponent} under the name AppComponent uses.
 */
public interface ContractComponent {
    interface ContractComponentBuilder extends ui.component.ContractComponent.ComponentBuilder {
    }
}
