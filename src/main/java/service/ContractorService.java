package service;

import api.response.Contractor;

import app.action.DocumentAction;
import app.payment.type.PaymentTransferType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * The client's contractors (ContractorRepository in app.documents5): the list, marking as
 * favourite, deleting, the user's rights and the payments a contractor's requisites allow.
 */
public interface ContractorService {
    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    Single<Boolean> checkDefaultDocumentRight();

    /** The payment kinds open to a recipient with this INN, account and bank BIC. */
    Single<List<PaymentTransferType>> qualifyContractor(String inn, String account, String bic);

    boolean isExtendedPaymentEnabled();

    Completable markContractor(long id, boolean isFavorite);

    Completable deleteContractor(long id);

    Single<List<Contractor>> getContractors();

    /** Drops the kept contractor list, so the next getContractors asks the bank. */
    void clearContractorsCache();
}
