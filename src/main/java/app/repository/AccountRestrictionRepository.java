package app.repository;

import api.bindings.AccountRestrictionsDs;

/**
 * Where the account restrictions come from: restrictionRequests() loads an account's restrictions from the
 * server (through the AccountRestrictionsDs data source, which keeps each answer in its cache).
 */
public interface AccountRestrictionRepository {

    AccountRestrictionsDs accountRestrictionsDs();

    /** load(AccountRestrictionsRequest) gives the Single of the server's answer. */
    default RestrictionRequests restrictionRequests() {
        AccountRestrictionsDs ds = accountRestrictionsDs();
        return ds::refresh;
    }

    interface RestrictionRequests {
        Object load(Object request);
    }
}
