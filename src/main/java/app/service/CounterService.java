package app.service;

import base.BaseService;

import io.reactivex.Single;

public interface CounterService extends BaseService {

    /**
     * The count arrives through Single, while isVisible answers at once.
     */
    Single<Integer> countPending();

    boolean isVisible();

}
