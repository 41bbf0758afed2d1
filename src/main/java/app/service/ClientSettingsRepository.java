/*
 * Repository contract for client settings: values, indicator checks, client models, rights,
 * support and payment types are read through Single, while renaming, deleting, linking, saving
 * parameters and enabling a client finish through Completable; only isReady answers synchronously.
 */
package app.service;

import base.BaseRepository;
import app.model4.ContractorModel;
import app.model4.IndicatorCheckModel;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ClientSettingsRepository extends BaseRepository {
    Single<String> getClientSetting( String str);

    Single<IndicatorCheckModel> getIndicatorCheck( String str);

    Completable updateClientName( long j,  String str);

    Completable deleteClient( long j);

    Single<ContractorModel> getClientById( long j);

    /**
     * Takes two longs of the same type, so the compiler cannot catch a swapped order.
     */
    Completable linkClient( long j,  long j2);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    Completable saveClientParams( long j,  String str,  List<String> list);

    Single<Boolean> isSupported();

    Single<String> getClientDisplayName( String str);

    boolean isReady();

    Completable setClientEnabled( long j,  boolean z);

    Single<List<PaymentTransferType>> getPaymentTypes( String str,  String str2,  String str3);
}
