package app.dataprovider;

import api.bindings.ListSourceB;
import repository.TreasuryAccountsRepository;

public final class TreasuryAccountsDeps implements TreasuryAccountsRepository, app.di5.Currency {
    /**
     * Typed as the general ListSourceB, so any ListSourceB passed in is what treasuryAccountsDs()
     * returns.
     */
    private final ListSourceB treasuryAccountsDs;

    @Override
    public ListSourceB treasuryAccountsDs() {
        return treasuryAccountsDs;
    }

    /** The same source under the name app.di5.Currency (the tax settings' treasury accounts repository) gives it. */
    @Override
    public ListSourceB getListSourceB() {
        return treasuryAccountsDs;
    }

    public TreasuryAccountsDeps(final ListSourceB treasuryAccountsDs) {
        this.treasuryAccountsDs = treasuryAccountsDs;
    }
}
