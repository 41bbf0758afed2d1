package app.service;

import base.BaseService;

import model.LimitModel;

import st.y_2;

public interface LimitService extends BaseService {

    /**
     * amount is a primitive long and cannot be null.
     */
    y_2<LimitModel> loadLimit(long amount);

    boolean isOverLimit();
}
