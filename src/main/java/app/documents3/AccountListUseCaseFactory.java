/*
 * Dagger Factory that creates a new AccountListUseCase on every get(), pulling one instance from
 * each of four providers and passing them to the constructor in the same order. create builds the
 * factory from the providers, and newInstance builds the use case straight from instances without
 * providers. No instance is cached, so each get() also calls get() on every provider.
 */
package app.documents3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListUseCaseFactory implements Factory<AccountListUseCase> {

    /**
     * Providers are kept instead of their values, so resolution happens anew on each get() call.
     */
    private final Provider<GetClientInfoUseCase> clientInfoUseCase;
    private final Provider<FilteredThesaurusUseCase> filteredThesaurusUseCase;
    private final Provider<GetClientInvestmentListUseCase> clientInvestmentListUseCase;
    private final Provider<CreditListUseCase> clientCreditListUseCase;

    public AccountListUseCaseFactory(
            Provider<GetClientInfoUseCase> clientInfoUseCase,
            Provider<FilteredThesaurusUseCase> filteredThesaurusUseCase,
            Provider<GetClientInvestmentListUseCase> clientInvestmentListUseCase,
            Provider<CreditListUseCase> clientCreditListUseCase
    ) {
        this.clientInfoUseCase = clientInfoUseCase;
        this.filteredThesaurusUseCase = filteredThesaurusUseCase;
        this.clientInvestmentListUseCase = clientInvestmentListUseCase;
        this.clientCreditListUseCase = clientCreditListUseCase;
    }

    public static AccountListUseCaseFactory create(
            Provider<GetClientInfoUseCase> clientInfoUseCase,
            Provider<FilteredThesaurusUseCase> filteredThesaurusUseCase,
            Provider<GetClientInvestmentListUseCase> clientInvestmentListUseCase,
            Provider<CreditListUseCase> clientCreditListUseCase
    ) {
        return new AccountListUseCaseFactory(
                clientInfoUseCase,
                filteredThesaurusUseCase,
                clientInvestmentListUseCase,
                clientCreditListUseCase
        );
    }

    public static AccountListUseCase newInstance(
            GetClientInfoUseCase clientInfoUseCase,
            FilteredThesaurusUseCase filteredThesaurusUseCase,
            GetClientInvestmentListUseCase clientInvestmentListUseCase,
            CreditListUseCase clientCreditListUseCase

    ) {
        return new AccountListUseCase(
                clientInfoUseCase,
                filteredThesaurusUseCase,
                clientInvestmentListUseCase,
                clientCreditListUseCase
        );
    }

    /**
     * The argument order follows the AccountListUseCase constructor: client info, filtered
     * thesaurus, investment list, then credit list.
     */
    @Override
    public AccountListUseCase get() {
        return newInstance(
                clientInfoUseCase.get(),
                filteredThesaurusUseCase.get(),
                clientInvestmentListUseCase.get(),
                clientCreditListUseCase.get()
        );
    }
}
