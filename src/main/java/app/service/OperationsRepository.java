/*
 * Repository contract with two Single reads that each take an OperationFilter: a list of
 * OperationModel and a list of monthly total models.
 */
package app.service;

import base.BaseRepository;
import filter.OperationFilter;
import app.model4.OperationModel;
import app.model4.TransactionsMonthTotalAmountModel;
import io.reactivex.Single;

import java.util.List;

public interface OperationsRepository extends BaseRepository {
    Single<List<OperationModel>> getOperations( OperationFilter operationFilter);

    Single<List<TransactionsMonthTotalAmountModel>> getMonthlyTotals( OperationFilter operationFilter);
}
