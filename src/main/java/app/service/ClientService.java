package app.service;

import base.BaseService;

import client.ClientRegistration;
import app.model4.ClientInfo;
import types.ClientType;

import st.y_2;

public interface ClientService extends BaseService {

    boolean isRegistered();

    y_2<ClientInfo> findClient(long id);

    /**
     * type is a ClientType, while kind, resource and phone are plain Strings.
     */
    y_2<ClientRegistration> registerClient(String kind,
                                           String resource,
                                           ClientType type,
                                           String phone);

    /**
     * Answers at once as a plain String, not through y_2.
     */
    String clientId();
}
