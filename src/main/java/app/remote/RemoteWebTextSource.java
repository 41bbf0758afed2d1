package app.remote;

import api.bindings.ActionHandlerJ;
import api.request.WebTextRequest;

import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named web text of the bank in a language (GET webtext/{locale}/{webTextName}); asks the server
 * every time, so there is nothing to clear.
 */
public final class RemoteWebTextSource implements ActionHandlerJ {
    private final BankApi api;

    public RemoteWebTextSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object send(Object request) {
        Intrinsics.checkNotNullParameter(request, "request");
        WebTextRequest webText = (WebTextRequest) request;
        return this.api.getWebText(webText.getLocale(), webText.getWebTextName());
    }

    @Override
    public Object request(Object request) {
        return send(request);
    }

    @Override
    public void clear() {
    }
}
