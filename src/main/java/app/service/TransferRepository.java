/*
 * Declares transfer operations keyed by a primitive long transfer id: sending, recording and
 * cancelling a transfer as a Completable, and reading a ContractorModel as a Single.
 */
package app.service;

import base.Repository;
import app.model4.ContractorModel;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface TransferRepository extends Repository {
    Completable sendTransfer(long transferId, String action, String email, String requestType, String amount);
    Completable recordTransfer(long transferId, long serviceId, String serviceName, String requestType, String amount, String action);
    /**
     * serviceId is a boxed Long here, so it admits null, whereas recordTransfer takes it as a
     * primitive long.
     */
    Completable cancelTransfer(Long serviceId, long transferId);
    Single<ContractorModel> getTransfer(long transferId);
}
