package app.service;

import base.BaseService;

import app.action.DocumentAction;

import io.reactivex.Single;

public interface TokenService extends BaseService {

    /**
     * Takes a key rather than an id, unlike the other check methods here.
     */
    Single<Boolean> checkToken(String key, DocumentAction action);

    /** Whether the user may do the action with documents of the type. */
    Single<Boolean> checkDocumentRight(String docType, DocumentAction action);
}
