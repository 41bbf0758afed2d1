/*
 * Declares operation loads by id, or by a from-to pair with an expiry Date, plus two refund
 * lookups, all answered through RxJava Single.
 */
package app.service;

import java.util.Date;

import base.BaseService;

import app.model4.OperationModel;
import app.model4.SbpRefundCheckModel;
import app.model4.SbpRefundMaxAmount;

import io.reactivex.Single;

public interface DirectoryService extends BaseService {

    Single<OperationModel> loadDirectory(String id);

    Single<OperationModel> searchDirectory(String from, String to, Date expiresAt);

    Single<SbpRefundCheckModel> listDirectories();

    Single<SbpRefundMaxAmount> findDirectory(String id);
}
