package app.service;

import base.BaseService;

/**
 * The payment side of the app as ClientDocumentsGateway asks it: whether the connection is up.
 */
public interface PaymentInteractor extends BaseService {

    boolean isConnected();
}
