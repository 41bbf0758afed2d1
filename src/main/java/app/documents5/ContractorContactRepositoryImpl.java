/*
 * Exposes create, update, delete and read of a contractor's contacts as Rx streams by sending
 * requests through the injected ContractorsRepository. Create and update take the contact's name,
 * position, phone and email and wrap them in request objects built by two private helpers. Delete
 * uses the contact and contractor ids, and the read fetches a contractor and converts the response
 * with ContractorMapping. No state is kept beyond the repository reference, so the calls have no
 * required order.
 */
package app.documents5;

import api.request.AddContractorContactsRequest;
import api.request.PersonContactInfo;
import api.request.ContractorContactUpdateRequest;
import api.request.ContractorsRequest;
import api.request.DeleteContractorContactRequest;

import api.response.ContractorResponse;

import app.di5.ContractorsRepository;

import app.base.BaseRepository;

import app.mapper4.ContractorMapper;

import app.model4.ContractorModel;

import app.service.TransferRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ContractorContactRepositoryImpl extends BaseRepository implements TransferRepository {

    private final ContractorsRepository contractorRepo;

    public ContractorContactRepositoryImpl(ContractorsRepository contractorRepo) {
        this.contractorRepo = contractorRepo;
    }

    /**
     * Nests the four contact fields in a PersonContactInfo under the contractor id.
     */
    private final AddContractorContactsRequest buildCreateRequest(long contractorId, String fullName, String position, String phone, String email) {
        return new AddContractorContactsRequest(contractorId, new PersonContactInfo(fullName, position, phone, email));
    }

    /**
     * Unlike the create request, the update request carries the fields flat, plus the id of the
     * contact being changed.
     */
    private final ContractorContactUpdateRequest buildUpdateRequest(long contractorId, long contactId, String fullName, String position, String phone, String email) {
        return new ContractorContactUpdateRequest(contractorId, contactId, fullName, position, phone, email);
    }

    @Override
    public Completable sendTransfer(long contractorId, String fullName, String position, String phone, String email) {
        // ignoreElement drops the create call's response, so subscribers see only completion or
        // the error.
        return contractorRepo.createContact().request(buildCreateRequest(contractorId,
                fullName, position, phone, email)).ignoreElement();
    }

    @Override
    public Completable recordTransfer(
            long contractorId,
            long contactId,
            String fullName,
            String position,
            String phone,
            String email) {
        return contractorRepo.updateContact().request(
                buildUpdateRequest(
                        contractorId,
                        contactId,
                        fullName,
                        position,
                        phone,
                        email));
    }

    @Override
    public Completable cancelTransfer(Long contractorId, long contactId) {
        // The delete request takes the contact id first and the contractor id second; contractorId
        // is unboxed here, so a null value throws NullPointerException before any request is sent.
        return (Completable) contractorRepo.deleteContact().request(
                new DeleteContractorContactRequest(contactId, contractorId.longValue()));
    }

    @Override
    public Single<ContractorModel> getTransfer(long contractorId) {
        // Each call wraps ContractorMapper.INSTANCE in a new ContractorMapping, which turns the
        // ContractorResponse into a ContractorModel when the Single succeeds.
        return ((Single<ContractorResponse>) contractorRepo.contractors().request(
                new ContractorsRequest(contractorId))).map(new ContractorMapping(ContractorMapper.INSTANCE)::invoke);
    }
}
