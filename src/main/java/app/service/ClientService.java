package app.service;

import base.BaseService;

import api.auth.response.ClientRegistration;
import app.model4.ClientInfo;
import app.settings2.AuthType;

import io.reactivex.Single;

public interface ClientService extends BaseService {

    boolean isRegistered();

    Single<ClientInfo> findClient(long id);

    /**
     * type is an AuthType, while kind, resource and phone are plain Strings.
     */
    Single<ClientRegistration> registerClient(String kind,
                                           String resource,
                                           AuthType type,
                                           String phone);

    /**
     * Answers at once as a plain String, not through Single.
     */
    String clientId();

    /** Whether the signed-in client's access is restricted (its settings screens stay closed). */
    boolean isRestricted();
}
