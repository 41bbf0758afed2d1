package app.service;

import base.BaseService;

import client.ClientRegistration;
import app.model4.ClientInfo;
import app.profile.ClientType;

import io.reactivex.Single;

public interface ClientService extends BaseService {

    boolean isRegistered();

    Single<ClientInfo> findClient(long id);

    /**
     * type is a ClientType, while kind, resource and phone are plain Strings.
     */
    Single<ClientRegistration> registerClient(String kind,
                                           String resource,
                                           ClientType type,
                                           String phone);

    /**
     * Answers at once as a plain String, not through Single.
     */
    String clientId();
}
