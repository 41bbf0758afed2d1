package app.service;

import base.BaseRepository;
import filter.OperationFilter;
import app.model4.OperationModel;
import app.model4.TransactionsMonthTotalAmountModel;
import st.y_2;

import java.util.List;

public interface OperationsRepository extends BaseRepository {
    /**
     * Both queries take the same OperationFilter.
     */
    y_2<List<OperationModel>> getOperations( OperationFilter operationFilter);

    y_2<List<TransactionsMonthTotalAmountModel>> getMonthlyTotals( OperationFilter operationFilter);
}
