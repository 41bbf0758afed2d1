package app.service;

import java.util.List;
import java.util.Map;

import base.BaseService;

import st.y_2;

public interface StatementService extends BaseService {

    /**
     * Each row is a Map from String keys to String values.
     */
    y_2<List<Map<String, String>>> listStatements(String currencyCode, String accountId);

}
