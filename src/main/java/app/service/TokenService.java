package app.service;

import base.BaseService;

import app.action.DocumentAction;

import st.y_2;

public interface TokenService extends BaseService {

    /**
     * Takes a key rather than an id, unlike the other check methods here.
     */
    y_2<Boolean> checkToken(String key, DocumentAction action);
}
