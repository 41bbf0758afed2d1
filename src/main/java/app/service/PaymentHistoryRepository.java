package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import st.b_2;
import st.y_2;

import java.util.List;
import java.util.Map;

public interface PaymentHistoryRepository extends BaseRepository {
    /**
     * The filter arrives as a String-to-String map, not as typed fields.
     */
    y_2<List<PaymentTransferType>> getPaymentTypes( Map<String, String> map);

    b_2 deletePayment( String str,  String str2);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isReady();

    b_2 deleteItem( String str);

    /**
     * Two int arguments follow the String, so swapping them compiles.
     */
    y_2<List<Map<String, String>>> getPagedItems( String str,  int i,  int i2);

    /**
     * Takes one item map and answers with its details as another map.
     */
    y_2<Map<String, String>> getItemDetails( Map<String, String> map);
}
