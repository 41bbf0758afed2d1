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
}
