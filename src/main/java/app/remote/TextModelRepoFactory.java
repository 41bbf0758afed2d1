/*
 * Dagger factory for TextModelRepo wrapping a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextModelRepoFactory implements Factory<TextModelRepo> {
    private final Provider<BankApi> provider;
    public TextModelRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static TextModelRepoFactory create(Provider<BankApi> provider) {
        return new TextModelRepoFactory(provider);
    }
    public static TextModelRepo newInstance(BankApi api) {
        return new TextModelRepo(api);
    }
    @Override
    public TextModelRepo get() {
        // Every get resolves BankApi and constructs a new TextModelRepo; the factory itself holds
        // only the provider.
        return newInstance(provider.get());
    }
}
