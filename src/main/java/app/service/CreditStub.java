package app.service;

import base.BaseService;

/**
 * Marker of the credit stand-in service (app.documents5.DefaultCreditStub); it declares no members.
 */
public interface CreditStub extends BaseService {
}
