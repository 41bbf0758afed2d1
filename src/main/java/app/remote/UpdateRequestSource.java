/*
 * Saves a comment for a contractor by passing the contractor id and comment text to
 * BankApi.setContractorComment; completion or failure comes straight from that call.
 */
package app.remote;

import api.bindings.SetContractorCommentDataSource;

import api.request.SetContractorCommentRequest;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class UpdateRequestSource implements SetContractorCommentDataSource {

    private final BankApi api;

    public UpdateRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(SetContractorCommentRequest request) {
        return api.setContractorComment(request.getContractorId(), request.getComment());
    }
}
