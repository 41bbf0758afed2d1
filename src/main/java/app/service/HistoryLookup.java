/*
 * Declares two credit detail item queries through Single: one by a list of ids, one by from, to
 * and period with an includeEmpty switch.
 */
package app.service;

import java.util.List;

import base.BaseService;

import api.response.CreditDetailsResponse;

import io.reactivex.Single;

public interface HistoryLookup extends BaseService {

    Single<List<CreditDetailsResponse.Item>> findHistory(List<String> ids);

    Single<List<CreditDetailsResponse.Item>> listHistory(String from, String to,
                                                       String period, boolean includeEmpty);

}
