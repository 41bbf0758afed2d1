/*
 * Dagger factory that builds CommentCompletableUseCase from a Provider<BankApi>; the static
 * newInstance builds one from an already resolved BankApi.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentCompletableUseCaseFactory implements Factory<CommentCompletableUseCase> {
    private final Provider<BankApi> provider;
    public CommentCompletableUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static CommentCompletableUseCaseFactory create(Provider<BankApi> provider) {
        return new CommentCompletableUseCaseFactory(provider);
    }
    public static CommentCompletableUseCase newInstance(BankApi api) {
        return new CommentCompletableUseCase(api);
    }
    @Override
    public CommentCompletableUseCase get() {
        // Resolves BankApi anew on each call and returns a fresh use case; nothing is cached here.
        return newInstance(provider.get());
    }
}
