package app.service;

import base.BaseService;

import model.LimitModel;

import io.reactivex.Single;

public interface LimitService extends BaseService {

    /**
     * amount is a primitive long and cannot be null.
     */
    Single<LimitModel> loadLimit(long amount);

    boolean isOverLimit();
}
