package app.service;

import base.BaseRepository;
import app.model4.Task;
import app.action.DocumentAction;
import insurance.ChargeParam;
import insurance.VskCheckResponse;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PaymentTaskRepository extends BaseRepository {
    /**
     * The first id is a boxed Long and may be null by its type; the second is a primitive long and
     * cannot be.
     */
    Completable cancelTask( Long l,  long j,  String str);

    void clearTasks();

    Single<VskCheckResponse> prepareCharge( ChargeParam chargeParam,  boolean z);

    /**
     * Returns Observable rather than Single; four Strings come before the boolean.
     */
    Observable<List<Task>> getTasks( String str,  String str2,  String str3,  String str4,  boolean z);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    Single<Boolean> isReady();

    boolean isEmpty();

    Single<Boolean> isEnabled();

    Single<List<PaymentTransferType>> getPaymentTypes( String str);

    Completable deleteTask( long j);

    void clearCache();
}
