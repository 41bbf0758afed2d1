package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import api.ApiResponse;
import api.ChangePasswordResponse;
import document.DocModel;
import document.DocumentOperationResult;
import meta.MetaValue;
import app.model4.ClientInfo;
import request.ChangePasswordRequest;

import st.b_2;
import st.y_2;

import kotlin.Pair;
import kotlin.Triple;

public interface LoginService extends BaseService {

    boolean isLoggedIn();

    y_2<Boolean> checkLogin(String login);

    y_2<Boolean> checkSession(String id);

    /**
     * flags is a boxed Long and may be null. idHex and timestamp are Strings, and the result is a
     * boxed Integer.
     */
    y_2<Integer> login(String url,
                       String method,
                       String body,
                       Long flags,
                       String address,
                       String idHex,
                       String timestamp);

    y_2<Boolean> logout(String address, String metaId);

    y_2<Map<String, String>> updateSession(String url, Map<String, String> headers);

    y_2<Boolean> checkLoginAccess(String id, DocumentAction action);

    boolean isLoginActive(String id);

    /**
     * Answers at once as a plain String, not through y_2.
     */
    String currentToken();

    y_2<String> buildLoginUrl(String key, Map<String, String> headers);

    b_2 setLoginValue(String value);

    /**
     * force is a required primitive. Because params is wildcard-typed, any value type is accepted.
     */
    y_2<Pair<DocumentOperationResult, Map<String, Object>>> loadUser(String accountId, Map<String, ?> params,
                                                                      boolean force);

    b_2 changeUser(String login, String password);

    y_2<ApiResponse> loadUserInfo(String id);

    y_2<ChangePasswordResponse> fetchResponse(ChangePasswordRequest request);

    y_2<ClientInfo> currentClient();

    /**
     * The Triple holds the MetaValue map first, a Boolean second and a String third.
     */
    y_2<Triple<Map<String, MetaValue>, Boolean, String>> loadMeta(String id);

    y_2<DocModel> loadDocument(String id, String docId);
}
