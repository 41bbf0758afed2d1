/*
 * Dagger factory for RequestCompletableUseCase; create captures a Provider<BankApi>, and
 * newInstance builds from a given BankApi.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestCompletableUseCaseFactory implements Factory<RequestCompletableUseCase> {
    private final Provider<BankApi> provider;
    public RequestCompletableUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static RequestCompletableUseCaseFactory create(Provider<BankApi> provider) {
        return new RequestCompletableUseCaseFactory(provider);
    }
    public static RequestCompletableUseCase newInstance(BankApi api) {
        return new RequestCompletableUseCase(api);
    }
    @Override
    public RequestCompletableUseCase get() {
        // Each get call makes one provider lookup and builds one new use case.
        return newInstance(provider.get());
    }
}
