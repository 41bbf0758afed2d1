package app.service;

import base.BaseService;

public interface ReadyCheck extends BaseService {

    /**
     * A primitive boolean answered at once, so it can never be null.
     */
    boolean isDone();

    /** The same as isDone. */
    default boolean isReady() {
        return isDone();
    }
}
