/*
 * Removes reference items of a given type by sending the type and ids to BankApi.removeRefs, and
 * completes when that call does.
 */
package app.remote;

import api.bindings.DeleteThesaurusItemsDs;

import api.request.ServiceRequestD;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class ServiceRequestSourceD implements DeleteThesaurusItemsDs {

    private final BankApi api;

    public ServiceRequestSourceD(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(ServiceRequestD request) {
        return api.removeRefs(request.getType(), request.getIds());
    }
}
