/*
 * Dagger factory for CreditListUseCase. get() asks both providers for fresh values and passes them
 * to provide. provide constructs a new use case on every call.
 */
package app.documents3;

import app.action.DocumentRightCheckUseCase;
import app.di5.CreditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditListUseCaseFactory implements Factory<CreditListUseCase> {
    private final Provider<DocumentRightCheckUseCase> checkRightUseCaseProvider;
    private final Provider<CreditRepository> creditRepositoryProvider;

    public CreditListUseCaseFactory(Provider<DocumentRightCheckUseCase> checkRightUseCaseProvider, Provider<CreditRepository> creditRepositoryProvider) {
        this.checkRightUseCaseProvider = checkRightUseCaseProvider;
        this.creditRepositoryProvider = creditRepositoryProvider;
    }

    public static CreditListUseCaseFactory create(Provider<DocumentRightCheckUseCase> checkRightUseCaseProvider, Provider<CreditRepository> creditRepositoryProvider) {
        return new CreditListUseCaseFactory(checkRightUseCaseProvider, creditRepositoryProvider);
    }

    /**
     * Argument order mirrors the CreditListUseCase constructor: right check first, then
     * repository.
     */
    public static CreditListUseCase provide(DocumentRightCheckUseCase checkRightUseCase, CreditRepository creditRepository) {
        return new CreditListUseCase(checkRightUseCase, creditRepository);
    }

    @Override
    public CreditListUseCase get() {
        return provide(this.checkRightUseCaseProvider.get(), this.creditRepositoryProvider.get());
    }
}
