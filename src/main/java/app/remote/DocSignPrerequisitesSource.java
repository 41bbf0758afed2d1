/*
 * Fetches the signing prerequisites for one document by passing the request's document id and
 * options to BankApi, so each load reaches the API.
 */
package app.remote;

import api.bindings.ListSourceD;

import api.request.ListRequestD;

import api.response.DocSignPrerequisites;

import app.auth.BankApi;

import io.reactivex.Single;

public final class DocSignPrerequisitesSource implements ListSourceD {

    private final BankApi api;

    public DocSignPrerequisitesSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<DocSignPrerequisites> load(ListRequestD request) {
        return api.getDocSignPrerequisites(request.getDocId(), request.getOptions());
    }
}
