package app.service;

import base.BaseService;

import st.y_2;

public interface CounterService extends BaseService {

    /**
     * The count arrives through y_2, while isVisible answers at once.
     */
    y_2<Integer> countPending();

    boolean isVisible();

}
