package app.service;

import base.BaseService;

import app.model4.IdCardInfo;

import io.reactivex.Single;

public interface LimitService extends BaseService {

    /**
     * amount is a primitive long and cannot be null.
     */
    Single<IdCardInfo> loadLimit(long amount);

    boolean isOverLimit();

    /**
     * The same load as loadLimit (the employee's identity document), under the name the cash request
     * presenter calls.
     */
    default Single<IdCardInfo> getDocType(long id) {
        return loadLimit(id);
    }
}
