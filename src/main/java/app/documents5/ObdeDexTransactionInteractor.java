/*
 * Loads details for one card transaction and looks up MccCode info. getCardTransactionInfo loads
 * an ObdeDexTransaction from the repository's transaction-info data source and maps it through
 * CardMapper into an ObdeDexTransactionInfoModel. getMccCodeInfo runs MccCodeSearchUseCase for a
 * code and keeps only the first MccCodeModel it returns. The two paths share nothing but the
 * injected repository and use case.
 */
package app.documents5;

import api.request.ServiceRequestE;

import api.response.ObdeDexTransaction;

import repository.TransactionRepository;

import app.documents3.MccCodeSearchUseCase;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.service.ObdeDexTransactionService;

import app.mapper4.CardMapper;

import app.model4.MccCodeModel;
import app.model4.ObdeDexTransactionInfoModel;
import kotlin.collections.CollectionsKt;

public final class ObdeDexTransactionInteractor
        implements ObdeDexTransactionService {

    private final TransactionRepository obdeDexTransactionsRepository;
    private final MccCodeSearchUseCase mccCodesUseCase;

    public ObdeDexTransactionInteractor(
            TransactionRepository obdeDexTransactionsRepository,
            MccCodeSearchUseCase mccCodesUseCase
    ) {

        Intrinsics.checkNotNullParameter(
                obdeDexTransactionsRepository,
                "obdeDexTransactionsRepository"
        );

        Intrinsics.checkNotNullParameter(
                mccCodesUseCase,
                "mccCodesUseCase"
        );

        this.obdeDexTransactionsRepository =
                obdeDexTransactionsRepository;

        this.mccCodesUseCase =
                mccCodesUseCase;
    }

    /**
     * Takes the first element of the search result. An empty list makes CollectionsKt.first throw
     * NoSuchElementException, which map delivers as an error of the returned Single.
     */
    private static MccCodeModel extractFirstItem(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (MccCodeModel) CollectionsKt.first(it);
    }

    /**
     * Adapter for the map lambda in getMccCodeInfo. It rejects a null input and casts the result
     * to MccCodeModel.
     */
    private static MccCodeModel applyFirstItemMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MccCodeModel) tmp0.invoke(p0);
    }

    /**
     * Same adapter shape for getCardTransactionInfo, casting the mapped value to
     * ObdeDexTransactionInfoModel.
     */
    private static ObdeDexTransactionInfoModel applyTransactionMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObdeDexTransactionInfoModel) tmp0.invoke(p0);
    }

    @Override
    public io.reactivex.Single<ObdeDexTransactionInfoModel> getCardTransactionInfo(String cardId, String transactionId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");

        // This data source is called through load rather than execute, with the card and
        // transaction ids packed into one ServiceRequestE.
        io.reactivex.Single d =
                (io.reactivex.Single) this.obdeDexTransactionsRepository.getTransactionInfoDataSource().load(new ServiceRequestE(cardId, transactionId));

        Function1<ObdeDexTransaction, ObdeDexTransactionInfoModel> function1 = new TransactionMapperReference(CardMapper.INSTANCE);

        io.reactivex.Single m1 = d.map(o -> applyTransactionMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(m1, "map(...)");
        return m1;
    }

    @Override
    public io.reactivex.Single<MccCodeModel> getMccCodeInfo(String mccCode) {
        Intrinsics.checkNotNullParameter(mccCode, "mccCode");
        io.reactivex.Single c =
                this.mccCodesUseCase.execute(mccCode);

        // If the search returns several codes, only the first in the returned order is kept.
        Function1<List, MccCodeModel> function1 = e -> extractFirstItem(e);

        io.reactivex.Single m1 = c.map(o -> applyFirstItemMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(m1, "map(...)");
        return m1;
    }
}
