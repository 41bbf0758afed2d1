package app.service;

import base.BaseRepository;
import app.payment.type.PaymentTransferType;
import st.b_2;
import st.y_2;

import java.util.List;

public interface AccountListRepository extends BaseRepository {
    /**
     * Two Strings in a row; their order must match the implementation.
     */
    b_2 saveAccount( String str,  String str2);

    y_2<List<PaymentTransferType>> getAccountList( String str,  String str2);

    boolean isEmpty();

    boolean isReady();
}
