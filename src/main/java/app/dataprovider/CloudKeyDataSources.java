/*
 * Holds five cloud-key data sources set at construction and exposes them through getters for code
 * typed against CloudKeysRepository. Two getters, getDeleteNotConfirmedCloudKeyDataSource and
 * getCompletableRequestSource, return the same stored CompletableRequestSource, so both names
 * reach one object. Fields are final and set once, so every call returns the same reference.
 */
package app.dataprovider;

import api.bindings.ActionHandlerP;
import api.bindings.ChangeCloudKeyPasswordDataSource;
import api.bindings.CompletableRequestSource;
import api.bindings.CreateEsDataSource;
import api.bindings.NotConfirmedKeysDataSource;
import app.di5.CloudKeysRepository;

/**
 * Data Sources for CloudKeys
 **/
public final class CloudKeyDataSources implements CloudKeysRepository {

    private final NotConfirmedKeysDataSource notConfirmedKeysDataSource;
    /**
     * Typed as ActionHandlerP and returned unchanged by getConfirmCloudKeyDataSource.
     */
    private final ActionHandlerP confirmCloudKeyDataSource;
    private final ChangeCloudKeyPasswordDataSource changeCloudKeyPasswordDataSource;
    /**
     * This single reference backs two getters, so replacing it changes what both return.
     */
    private final CompletableRequestSource deleteNotConfirmedCloudKeyDataSource;
    private final CreateEsDataSource createEsDataSource;

    /**
     * The five parameters have distinct types, so the compiler rejects a reordered call. No
     * argument is checked for null.
     */
    public CloudKeyDataSources(
            NotConfirmedKeysDataSource notConfirmedKeysDs,
            ActionHandlerP confirmCloudKeyDs,
            ChangeCloudKeyPasswordDataSource changeCloudKeyPassword,
            CompletableRequestSource deleteNotConfirmedCloudKeyDs,
            CreateEsDataSource createEsDs
    ) {
        this.notConfirmedKeysDataSource = notConfirmedKeysDs;
        this.confirmCloudKeyDataSource = confirmCloudKeyDs;
        this.changeCloudKeyPasswordDataSource = changeCloudKeyPassword;
        this.deleteNotConfirmedCloudKeyDataSource = deleteNotConfirmedCloudKeyDs;
        this.createEsDataSource = createEsDs;
    }

    @Override
    public NotConfirmedKeysDataSource getNotConfirmedKeysDataSource() {
        return this.notConfirmedKeysDataSource;
    }

    @Override
    public ActionHandlerP getConfirmCloudKeyDataSource() {
        return this.confirmCloudKeyDataSource;
    }

    public ChangeCloudKeyPasswordDataSource getChangeCloudKeyPasswordDataSource() {
        return this.changeCloudKeyPasswordDataSource;
    }

    @Override
    public CompletableRequestSource getDeleteNotConfirmedCloudKeyDataSource() {
        return this.deleteNotConfirmedCloudKeyDataSource;
    }

    public CreateEsDataSource getCreateEsDataSource() {
        return this.createEsDataSource;
    }

    /**
     * Returns the same object as getDeleteNotConfirmedCloudKeyDataSource, not a separate source.
     */
    @Override
    public CompletableRequestSource getCompletableRequestSource() {
        return deleteNotConfirmedCloudKeyDataSource;
    }
}
