package app.service;

import base.BaseService;

import app.service.FeeRequest;

public interface FeeService extends BaseService {

    /**
     * Returns a boxed Integer, so a null fee is allowed by type.
     */
    Integer calculateFee(FeeRequest request);

}
