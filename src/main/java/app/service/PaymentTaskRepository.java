package app.service;

import base.BaseRepository;
import app.model4.Task;
import app.action.DocumentAction;
import insurance.ChargeParam;
import insurance.VskCheckResponse;
import app.payment.type.PaymentTransferType;
import st.b_2;
import st.p_2;
import st.y_2;

import java.util.List;

public interface PaymentTaskRepository extends BaseRepository {
    /**
     * The first id is a boxed Long and may be null by its type; the second is a primitive long and
     * cannot be.
     */
    b_2 cancelTask( Long l,  long j,  String str);

    void clearTasks();

    y_2<VskCheckResponse> prepareCharge( ChargeParam chargeParam,  boolean z);

    /**
     * Returns p_2 rather than y_2; four Strings come before the boolean.
     */
    p_2<List<Task>> getTasks( String str,  String str2,  String str3,  String str4,  boolean z);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    y_2<Boolean> isReady();

    boolean isEmpty();

    y_2<Boolean> isEnabled();

    y_2<List<PaymentTransferType>> getPaymentTypes( String str);

    b_2 deleteTask( long j);

    void clearCache();
}
