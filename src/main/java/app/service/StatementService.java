/*
 * Declares statement listing by currency code and account id, each row being a String map.
 */
package app.service;

import java.util.List;
import java.util.Map;

import base.BaseService;

import io.reactivex.Single;

public interface StatementService extends BaseService {

    Single<List<Map<String, String>>> listStatements(String currencyCode, String accountId);

}
