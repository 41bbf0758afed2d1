package app.service;

import app.action.DocumentAction;
import app.model4.ContractorModel;
import app.model4.IndicatorCheckModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import qualifier.QualifiedAccount;

/**
 * One contractor's card (ContractorsRepositoryImpl): the contractor, renaming, commenting,
 * marking, deleting it and unlinking a contact, the indicator check and company name by INN, the
 * bank's name by BIC, the user's rights and the accounts a payment to it may use.
 */
public interface ContractorsDataSource {
    /** The bank's name for this BIC; "" when the lookup fails. */
    Single<String> getBankNameByBic(String bic);

    Single<IndicatorCheckModel> getIndicatorCheck(String inn);

    Completable addComment(long contractorId, String comment);

    Completable deleteContractor(long contractorId);

    Single<ContractorModel> getContractor(long contractorId);

    /** Removes the contact from the contractor. */
    Completable linkContractor(long contactId, long contractorId);

    Single<Boolean> hasDocumentRight(String docType, DocumentAction docRightType);

    Completable updateContractor(long contractorId, String name, List<String> contactIds);

    Single<Boolean> canCheckDocumentRight();

    boolean isPaymentOptionEnabled();

    Single<List<QualifiedAccount>> getAllowedAccounts(String inn, String account, String bic);

    /** The company's name by its INN. */
    Single<String> getInnRequisite(String inn);

    Completable setContractorFlag(long contractorId, boolean mark);
}
