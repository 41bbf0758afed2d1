package app.service;

import java.util.Date;
import java.util.List;

import app.model4.MonthlyAmount;

import io.reactivex.Single;

/**
 * Monthly operation totals for one account, or for all the client's accounts when no account id
 * is given, over a date range.
 */
public interface OperationsService {
    Single<List<MonthlyAmount>> getOperations(String accountId, Date dateFrom, Date dateTo);
}
