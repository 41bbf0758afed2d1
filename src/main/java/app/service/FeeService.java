package app.service;

import base.BaseService;

import app.eventfilter.EventFilter;

public interface FeeService extends BaseService {

    /**
     * Returns a boxed Integer, so a null resource (no error) is allowed by type.
     */
    Integer getErrorResource(EventFilter state);

}
