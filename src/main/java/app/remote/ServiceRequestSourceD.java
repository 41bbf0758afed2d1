package app.remote;

import api.bindings.DeleteThesaurusItemsDs;

import api.request.ServiceRequestD;

import app.auth.BankApi;

import st.b_2;

public final class ServiceRequestSourceD implements DeleteThesaurusItemsDs {

    private final BankApi api;

    public ServiceRequestSourceD(BankApi api)
    {
        this.api = api;
    }

    @Override
    public b_2 load(ServiceRequestD request) {
        // Type and ids go to removeRefs unchanged; ItemRepository's cache is not cleared by this
        // call.
        return api.removeRefs(request.getType(), request.getIds());
    }
}
