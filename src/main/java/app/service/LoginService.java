package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import api.ApiResponse;
import api.ChangePasswordResponse;
import app.document.DocModel;
import document.DocumentOperationResult;
import meta.MetaValue;
import app.model4.ClientInfo;
import request.ChangePasswordRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Triple;

public interface LoginService extends BaseService {

    boolean isLoggedIn();

    Single<Boolean> checkLogin(String login);

    Single<Boolean> checkSession(String id);

    /**
     * flags is a boxed Long and may be null. idHex and timestamp are Strings, and the result is a
     * boxed Integer.
     */
    Single<Integer> login(String url,
                       String method,
                       String body,
                       Long flags,
                       String address,
                       String idHex,
                       String timestamp);

    Single<Boolean> logout(String address, String metaId);

    Single<Map<String, String>> updateSession(String url, Map<String, String> headers);

    Single<Boolean> checkLoginAccess(String id, DocumentAction action);

    boolean isLoginActive(String id);

    /**
     * Answers at once as a plain String, not through Single.
     */
    String currentToken();

    Single<String> buildLoginUrl(String key, Map<String, String> headers);

    Completable setLoginValue(String value);

    /**
     * force is a required primitive. Because params is wildcard-typed, any value type is accepted.
     */
    Single<Pair<DocumentOperationResult, Map<String, Object>>> loadUser(String accountId, Map<String, ?> params,
                                                                      boolean force);

    Completable changeUser(String login, String password);

    Single<ApiResponse> loadUserInfo(String id);

    Single<ChangePasswordResponse> fetchResponse(ChangePasswordRequest request);

    Single<ClientInfo> currentClient();

    /**
     * The Triple holds the MetaValue map first, a Boolean second and a String third.
     */
    Single<Triple<Map<String, MetaValue>, Boolean, String>> loadMeta(String id);

    Single<DocModel> loadDocument(String id, String docId);
}
