package app.dataprovider;

import api.bindings.ListSourceB;
import repository.TreasuryAccountsRepository;

public final class TreasuryAccountsDeps implements TreasuryAccountsRepository {
    /**
     * Typed as the general ListSourceB, so any ListSourceB passed in is what treasuryAccountsDs()
     * returns.
     */
    private final ListSourceB treasuryAccountsDs;

    @Override
    public ListSourceB treasuryAccountsDs() {
        return treasuryAccountsDs;
    }

    public TreasuryAccountsDeps(final ListSourceB treasuryAccountsDs) {
        this.treasuryAccountsDs = treasuryAccountsDs;
    }
}
