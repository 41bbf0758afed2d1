package app.service;

import base.Repository;
import io.reactivex.Single;

public interface ConnectionRepository extends Repository {
    /**
     * isConnected answers at once, while checkAccess returns a Single per account.
     */
    boolean isConnected();
    Single<Boolean> checkAccess(String accountId);
}
