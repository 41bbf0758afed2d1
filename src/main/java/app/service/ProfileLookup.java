package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import st.b_2;
import st.y_2;

public interface ProfileLookup extends BaseService {

    y_2<Map<String, String>> loadDefaults(String key);

    /**
     * All three arguments are Strings, so type arrives as text.
     */
    b_2 saveDefaults(String key, String value, String type);

    y_2<Boolean> isReadable();

    y_2<Map<String, String>> loadProperties(String key);

    y_2<Boolean> checkProfile(String key, DocumentAction action);

    /**
     * Takes a String id, while the other members here take a key.
     */
    b_2 deleteCard(String id);

}
