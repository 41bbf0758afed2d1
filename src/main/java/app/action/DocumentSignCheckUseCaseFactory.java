/*
 * Dagger factory for DocumentSignCheckUseCase. Each get pulls an AccountCheckUseCase and a
 * DocumentRightCheckUseCase from their providers and builds a new use case.
 */
package app.action;

import app.documents3.AccountCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentSignCheckUseCaseFactory implements Factory<DocumentSignCheckUseCase> {
    private final Provider<AccountCheckUseCase> checkAllowedAccountsUseCaseProvider;
    private final Provider<DocumentRightCheckUseCase> documentRightCheckUseCaseProvider;

    /**
     * presenter supplies the account check and presenter2 the right check; both are read only in
     * get.
     */
    public DocumentSignCheckUseCaseFactory(final Provider<AccountCheckUseCase> presenter, final Provider<DocumentRightCheckUseCase> presenter2) {
        this.checkAllowedAccountsUseCaseProvider = presenter;
        this.documentRightCheckUseCaseProvider = presenter2;
    }

    public static DocumentSignCheckUseCaseFactory create(final Provider<AccountCheckUseCase> presenter, final Provider<DocumentRightCheckUseCase> presenter2) {
        return new DocumentSignCheckUseCaseFactory(presenter, presenter2);
    }

    /**
     * Builds directly from given values, without providers.
     */
    public static DocumentSignCheckUseCase newInstance(final AccountCheckUseCase accountCheckUseCase, final DocumentRightCheckUseCase documentRightCheckUseCase) {
        return new DocumentSignCheckUseCase(accountCheckUseCase, documentRightCheckUseCase);
    }

    @Override
    public DocumentSignCheckUseCase get() {
        // Both providers are asked on every call, so each use case gets whatever instances they
        // return.
        return newInstance(this.checkAllowedAccountsUseCaseProvider.get(), this.documentRightCheckUseCaseProvider.get());
    }
}
