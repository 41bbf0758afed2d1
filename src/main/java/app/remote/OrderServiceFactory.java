package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * get() builds a fresh DocSignPrerequisitesSource from whatever BankApi the provider yields at that
 * moment. No instance is cached.
 */
public final class OrderServiceFactory implements Factory<DocSignPrerequisitesSource> {
    private final Provider<BankApi> provider;

    public OrderServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static OrderServiceFactory create(Provider<BankApi> provider) {
        return new OrderServiceFactory(provider);
    }

    public static DocSignPrerequisitesSource newInstance(BankApi api) {
        return new DocSignPrerequisitesSource(api);
    }

    @Override
    public DocSignPrerequisitesSource get() {
        return newInstance(provider.get());
    }
}
