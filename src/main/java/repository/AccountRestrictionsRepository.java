package repository;

import api.bindings.AccountRestrictionsDs;

/**
 * The data sources that AccountRestrictionsDeps in app.dataprovider holds, one getter each.
 */
public interface AccountRestrictionsRepository {
    AccountRestrictionsDs accountRestrictionsDs();
}

