package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * Each get() returns a new ListQuerySource built from the BankApi the provider supplies at that
 * call.
 */
public final class ChatServiceFactory implements d_2<ListQuerySource> {
    private final a_2<BankApi> provider;

    public ChatServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ChatServiceFactory create(a_2<BankApi> provider) {
        return new ChatServiceFactory(provider);
    }

    public static ListQuerySource newInstance(BankApi api) {
        return new ListQuerySource(api);
    }

    @Override
    public ListQuerySource get() {
        return newInstance(provider.get());
    }
}
