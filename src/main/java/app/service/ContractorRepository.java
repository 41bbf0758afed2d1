/*
 * Repository contract for contractors: the list, payment types, a right check and readiness arrive
 * through Single, deletion and activation finish through Completable, and clearContractors and
 * hasCache answer directly.
 */
package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;
import api.response.Contractor;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ContractorRepository extends BaseRepository {
    Completable deleteContractor( long j);

    void clearContractors();

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    /**
     * Readiness is wrapped in Single, while hasCache answers at once; a caller must subscribe to
     * learn readiness.
     */
    Single<Boolean> isReady();

    boolean hasCache();

    Completable setContractorActive( long j,  boolean z);

    Single<List<Contractor>> getContractors();

    Single<List<PaymentTransferType>> getPaymentTypes( String str,  String str2,  String str3);
}
