/*
 * Repository contract for payment tasks: charge preparation, rights checks, availability and
 * transfer types arrive through Single, task search streams through an Observable, payment
 * creation and charge deletion finish through Completable, and the two cache resets and
 * isPaymentOperationEnabled run synchronously.
 */
package app.service;

import base.BaseRepository;
import app.model4.Task;
import app.action.DocumentAction;
import charge.ChargeParam;
import charge.PreparedCharge;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PaymentTaskRepository extends BaseRepository {
    /**
     * Takes a boxed Long, which can be null, before a primitive long and a string.
     */
    Completable createPayment( Long l,  long j,  String str);

    void resetSettingsCache();

    Single<PreparedCharge> prepareCharge( ChargeParam chargeParam,  boolean z);

    /**
     * Returns Observable rather than Single; four Strings come before the boolean.
     */
    Observable<List<Task>> searchTasks( String str,  String str2,  String str3,  String str4,  boolean z);

    Single<Boolean> checkDocumentRight( String str,  DocumentAction documentAction);

    Single<Boolean> checkPaymentRight();

    boolean isPaymentOperationEnabled();

    Single<Boolean> isJalneVelAvailable();

    Single<List<PaymentTransferType>> getTransferTypes( String str);

    Completable deleteCharge( long j);

    void clearCache();
}
