/*
 * Holds four client-related data sources passed in at construction and hands each one back
 * unchanged through its getter, so code typed against ClientRepository can reach them from one
 * object. No getter does any work of its own. Every field is final and set once in the
 * constructor, so each call returns the same reference.
 */
package app.dataprovider;

import api.bindings.ClientBalanceDataSource;
import api.bindings.ClientInfoDataSource;
import api.bindings.ClientShortInfoDataSource;
import api.bindings.RestrictionsDataSource;
import app.di5.ClientRepository;

/**
 * Data Sources for Client
 **/
public final class ClientDataSources implements ClientRepository {

    private final ClientInfoDataSource clientInfoDataSource;
    private final RestrictionsDataSource restrictionsDataSource;
    private final ClientBalanceDataSource clientBalanceDataSource;
    private final ClientShortInfoDataSource clientShortInfoDataSource;

    /**
     * Each parameter has a distinct type, so a caller that passes them in the wrong order fails to
     * compile. A null argument is stored as given and later returned as null.
     */
    public ClientDataSources(
            ClientInfoDataSource clientInfoDs,
            RestrictionsDataSource restrictionsDs,
            ClientBalanceDataSource clientBalanceDs,
            ClientShortInfoDataSource clientShortInfoDs
    ) {
        this.clientInfoDataSource = clientInfoDs;
        this.restrictionsDataSource = restrictionsDs;
        this.clientBalanceDataSource = clientBalanceDs;
        this.clientShortInfoDataSource = clientShortInfoDs;
    }

    @Override
    public ClientShortInfoDataSource getClientShortInfoDataSource() {
        return this.clientShortInfoDataSource;
    }

    @Override
    public ClientInfoDataSource getClientInfoDataSource() {
        return this.clientInfoDataSource;
    }

    @Override
    public ClientBalanceDataSource getClientBalanceDataSource() {
        return this.clientBalanceDataSource;
    }

    public RestrictionsDataSource getRestrictionsDataSource() {
        return this.restrictionsDataSource;
    }

}
