package app.payment2;

import app.documents3.BankSearchUseCase;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class ClientModelFactory implements Factory<BankSearchField> {
    /**
     * Returns a new BankSearchField on each call, with no caching.
     */
    public static BankSearchField createModel(ModelHolder modelHolder, BankSearchUseCase bankSearchUseCase) {
        return new BankSearchField(modelHolder, bankSearchUseCase);
    }
}
