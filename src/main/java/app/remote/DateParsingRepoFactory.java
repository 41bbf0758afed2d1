/*
 * Dagger factory for DateParsingRepo, holding the BankApi provider given to create.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateParsingRepoFactory implements Factory<DateParsingRepo> {
    private final Provider<BankApi> provider;
    public DateParsingRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static DateParsingRepoFactory create(Provider<BankApi> provider) {
        return new DateParsingRepoFactory(provider);
    }
    public static DateParsingRepo newInstance(BankApi api) {
        return new DateParsingRepo(api);
    }
    @Override
    public DateParsingRepo get() {
        // Each get pulls a BankApi from the provider and constructs a new DateParsingRepo around
        // it.
        return newInstance(provider.get());
    }
}
