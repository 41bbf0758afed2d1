package app.service;

import java.util.List;

import base.BaseService;

import api.response.CreditDetailsResponse;

import st.y_2;

public interface HistoryLookup extends BaseService {

    y_2<List<CreditDetailsResponse.Entry>> findHistory(List<String> ids);

    /**
     * includeEmpty is a required primitive, while from, to and period are all Strings.
     */
    y_2<List<CreditDetailsResponse.Entry>> listHistory(String from, String to,
                                                       String period, boolean includeEmpty);

}
