/*
 * Repository contract for payment history: payment types, paged items of string maps, item details
 * and a right check arrive through Single, two deletions finish through Completable, and isReady
 * answers directly.
 */
package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface PaymentHistoryRepository extends BaseRepository {
    Single<List<PaymentTransferType>> getPaymentTypes( Map<String, String> map);

    Completable deletePayment( String str,  String str2);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    Completable deleteItem( String str);

    /**
     * Pages are chosen by a string and two ints that the types do not tell apart, so their order
     * must be kept.
     */
    Single<List<Map<String, String>>> getPagedItems( String str,  int i,  int i2);

    Single<Map<String, String>> getItemDetails( Map<String, String> map);
}
