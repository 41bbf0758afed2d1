/*
 * Builds card transaction lists and monthly totals for an account and period. getTransactions
 * requests one page of raw transactions by offset and limit, maps it with CardMapper, and then
 * filters locally with TransactionFilterPredicate. In parallel it loads the MCC category list.
 * Both branches are subscribed on the io scheduler, and a zip waits for both before filling each
 * transaction's category name. getMonthlyTotals makes a separate range request, maps it, and
 * applies no filtering or enrichment.
 */
package app.documents5;

import api.request.ForecastRequest;
import api.request.ItemRangeRequest;
import api.response.ObdeDexTransaction;
import api.response.TransactionsMonthTotalAmountResponse;

import app.core.UseCase2;
import app.documents3.MccCodeSearchUseCase;
import app.filter.TransactionFilter;
import app.filter.TransactionFilterPredicate;
import app.mapper4.CardMapper;
import app.mapper4.MonthlyGroupMapper;
import app.model4.CardTransaction;
import app.model4.MccCategory;
import app.model4.TransactionsMonthTotalAmountModel;
import app.repository.TransactionsRepository;
import app.service.ObdeDexTransactionService;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexTransactionRepository implements ObdeDexTransactionService {
    private final TransactionsRepository obdeDexTransactionsRepository;
    private final MccCodeSearchUseCase mccCodesUseCase;

    public ObdeDexTransactionRepository(TransactionsRepository obdeDexTransactionsRepository, MccCodeSearchUseCase mccCodesUseCase) {
        Intrinsics.checkNotNullParameter(obdeDexTransactionsRepository, "obdeDexTransactionsRepository");
        Intrinsics.checkNotNullParameter(mccCodesUseCase, "mccCodesUseCase");
        this.obdeDexTransactionsRepository = obdeDexTransactionsRepository;
        this.mccCodesUseCase = mccCodesUseCase;
    }

    @Override // app.service.ObdeDexTransactionService
    public Single<List<CardTransaction>> getTransactions(final TransactionFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Singles singles = Singles.INSTANCE;
        // The account id is sent as a string, together with the filter's period bounds and its
        // paging offset and limit.
        Single single = (Single) this.obdeDexTransactionsRepository.loadTransactions().call(new ForecastRequest(String.valueOf(filter.getAccountId()), filter.getPeriod().getFrom(), filter.getPeriod().getTo(), filter.getOffset(), filter.getLimit()));
        final Function1<List<ObdeDexTransaction>, List<CardTransaction>> mapper = CardMapper.INSTANCE::map;
        Single singleD = single.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return mapper.invoke((List<ObdeDexTransaction>) obj);
        });
        // Filtering runs after the server has applied offset and limit. For example, a page of 20
        // where 5 items fail the predicate returns 15 items.
        final Function1<List, List> transactionFilter = list -> _get_transactions_$lambda$1(filter, list);
        Single singleB = singleD.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return transactionFilter.invoke((List) obj);
        });
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        // Runs the MCC use case with its default parameter. The null and the mask 1 select that
        // default.
        Single singleD2 = UseCase2.execute$default(this.mccCodesUseCase, null, 1, null);
        // Both sources use subscribeOn(io), so when zip subscribes they run concurrently. A
        // failure in either one fails the whole result.
        Single singleM = singleB.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleM, "subscribeOn(...)");
        Single singleM2 = singleD2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleM2, "subscribeOn(...)");
        // fills each transaction's category name from the MCC code list, empty when no code matches
        Single<List<CardTransaction>> singleA0 = Single.zip(singleM, singleM2, new BiFunction<List<CardTransaction>, List<MccCategory>, List<CardTransaction>>() {
            @Override
            public final List<CardTransaction> apply(List<CardTransaction> t, List<MccCategory> u) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(u, "u");
                List<MccCategory> list = u;
                // Presizes the output from the transaction count, using 10 if the input is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(t, 10));
                for (CardTransaction cardTransaction : t) {
                    // Linear scan of the category list for each transaction. For example, 50
                    // transactions and 300 categories cost up to 15,000 comparisons.
                    Iterator<MccCategory> it = list.iterator();
                    MccCategory mccCategory = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        MccCategory next = it.next();
                        // The comparison is null-safe, and the first category whose code equals
                        // the transaction's MCC code is taken.
                        if (Intrinsics.areEqual(next.getCode(), cardTransaction.getMccCode())) {
                            mccCategory = next;
                            break;
                        }
                    }
                    String name = mccCategory != null ? mccCategory.getName() : null;
                    // The mask 15871 is 16383 minus 512. Of the fourteen copy arguments, only the
                    // tenth, the category name, is replaced; the rest keep the transaction's own
                    // values.
                    arrayList.add(CardTransaction.copy$default(cardTransaction, null, null, null, null, null, null, null, null, null, name == null ? "" : name, null, null, null, null, 15871, null));
                }
                return arrayList;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(singleA0, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return singleA0;
    }

    /**
     * Keeps the list order and drops items the predicate rejects. An empty input gives an empty
     * list.
     */
    private static final List _get_transactions_$lambda$1(TransactionFilter filter, List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // One predicate built from the filter is reused for every item in this page.
        Function1 predicate = new TransactionFilterPredicate(filter);
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if ((Boolean) predicate.invoke(obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // app.service.ObdeDexTransactionService
    public Single<List<TransactionsMonthTotalAmountModel>> getMonthlyTotals(TransactionFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // This request sends only the account id and period bounds, with no offset or limit.
        Single single = (Single) this.obdeDexTransactionsRepository.loadMonthTotals().call(new ItemRangeRequest(String.valueOf(filter.getAccountId()), filter.getPeriod().getFrom(), filter.getPeriod().getTo()));
        final Function1<TransactionsMonthTotalAmountResponse, List<TransactionsMonthTotalAmountModel>> mapper = MonthlyGroupMapper.INSTANCE::map;
        Single singleD = single.map(obj -> {
            Intrinsics.checkNotNullParameter(obj, "p0");
            return mapper.invoke((TransactionsMonthTotalAmountResponse) obj);
        });
        // The mapped Single still runs on the subscriber's scheduler, because no subscribeOn is
        // applied here.
        Intrinsics.checkNotNullExpressionValue(singleD, "map(...)");
        return singleD;
    }
}
