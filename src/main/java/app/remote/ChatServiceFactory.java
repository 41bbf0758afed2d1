/*
 * Supplies ListQuerySource objects for Dagger. get() pulls a BankApi from the Provider on every
 * call and wraps it in a new ListQuerySource, so the factory reuses no source.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatServiceFactory implements Factory<ListQuerySource> {
    private final Provider<BankApi> provider;

    public ChatServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ChatServiceFactory create(Provider<BankApi> provider) {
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
