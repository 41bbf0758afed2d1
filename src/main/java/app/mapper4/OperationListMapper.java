/*
 * Maps an investment list response to investment models by passing each entry through the
 * OperationMapper singleton, in the response's order.
 */
package app.mapper4;

import api.response.InvestmentListResponse;
import api.response.InvestmentResponse;
import app.model4.Investment;
import mapper.Mapper;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Маппер из [InvestmentListResponse] в [Investment].
 */
public final class OperationListMapper implements Mapper<InvestmentListResponse, List<? extends Investment>> {

    public static final OperationListMapper INSTANCE = new OperationListMapper();

    private OperationListMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    public @NotNull List<Investment> map(@NotNull InvestmentListResponse from) {
        // The investments iterable is used directly with no null check, so the response must
        // supply it. The result list is presized to its count when it is a collection.
        Iterable<InvestmentResponse> investments = from.getInvestments();
        OperationMapper operationMapper = OperationMapper.INSTANCE;
        List<Investment> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(investments, 10));
        for (InvestmentResponse it : investments) {
            result.add(operationMapper.map(it));
        }
        return result;
    }
}
