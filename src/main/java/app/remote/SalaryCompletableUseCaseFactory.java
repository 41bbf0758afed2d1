/*
 * Dagger factory that constructs SalaryCompletableUseCase from a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SalaryCompletableUseCaseFactory implements Factory<SalaryCompletableUseCase> {
    private final Provider<BankApi> provider;
    public SalaryCompletableUseCaseFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static SalaryCompletableUseCaseFactory create(Provider<BankApi> provider) {
        return new SalaryCompletableUseCaseFactory(provider);
    }
    public static SalaryCompletableUseCase newInstance(BankApi api) {
        return new SalaryCompletableUseCase(api);
    }
    @Override
    public SalaryCompletableUseCase get() {
        // get does not cache: each call fetches BankApi from the provider and builds a new
        // SalaryCompletableUseCase through newInstance.
        return newInstance(provider.get());
    }
}
