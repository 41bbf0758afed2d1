/*
 * Builds BankSearchField instances for Dagger, even though the class is named after a client
 * model. get reads a ModelHolder and a BankSearchUseCase from its providers and passes them to
 * createModel, which calls the constructor. A new field is created on every get call.
 */
package app.payment2;

import app.documents3.BankSearchUseCase;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientModelFactory implements Factory<BankSearchField> {
    public static BankSearchField createModel(ModelHolder modelHolder, BankSearchUseCase bankSearchUseCase) {
        return new BankSearchField(modelHolder, bankSearchUseCase);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<BankSearchUseCase> bankSearchUseCaseProvider;

    public ClientModelFactory(Provider<ModelHolder> modelHolderProvider, Provider<BankSearchUseCase> bankSearchUseCaseProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.bankSearchUseCaseProvider = bankSearchUseCaseProvider;
    }

    @Override
    public BankSearchField get() {
        return createModel(this.modelHolderProvider.get(), this.bankSearchUseCaseProvider.get());
    }
}
