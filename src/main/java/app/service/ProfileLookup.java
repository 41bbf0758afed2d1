package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileLookup extends BaseService {

    Single<Map<String, String>> loadDefaults(String key);

    /**
     * All three arguments are Strings, so type arrives as text.
     */
    Completable saveDefaults(String key, String value, String type);

    Single<Boolean> isReadable();

    Single<Map<String, String>> loadProperties(String key);

    Single<Boolean> checkProfile(String key, DocumentAction action);

    /**
     * Takes a String id, while the other members here take a key.
     */
    Completable deleteCard(String id);

}
