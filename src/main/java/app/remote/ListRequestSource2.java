package app.remote;

import api.bindings.ListSourceD;

import api.request.ListRequestD;

import api.response.DocSignPrerequisites;

import app.auth.BankApi;

import st.y_2;

public final class ListRequestSource2 implements ListSourceD {

    private final BankApi api;

    public ListRequestSource2(BankApi api)
    {
        this.api = api;
    }

    @Override
    public y_2<DocSignPrerequisites> load(ListRequestD request) {
        // Doc id and options go unchanged to getDocSignPrerequisites; nothing is cached.
        return api.getDocSignPrerequisites(request.getDocId(), request.getOptions());
    }
}
