package app.contractor.list;

/**
 * Subcomponent of the contractor list ({@link ContractorListFragment}).
 */
public interface ContractorListComponent {
    void inject(ContractorListFragment fragment);
}
