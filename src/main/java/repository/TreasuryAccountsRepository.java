package repository;

import api.bindings.ListSourceB;

/**
 * The data sources that TreasuryAccountsDeps in app.dataprovider holds, one getter each.
 */
public interface TreasuryAccountsRepository {
    ListSourceB treasuryAccountsDs();

    /** The treasury accounts source under the name the use cases call it by. */
    default ListSourceB getRepository() {
        return treasuryAccountsDs();
    }

    default ListSourceB getApi() {
        return treasuryAccountsDs();
    }

    /** The treasury accounts source under the name BankingDirectory calls it by. */
    default ListSourceB getTreasuryAccounts() {
        return treasuryAccountsDs();
    }
}
