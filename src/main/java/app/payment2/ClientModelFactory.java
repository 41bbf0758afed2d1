package app.payment2;

import app.documents3.BankSearchUseCase;

import models.ModelHolder;

import rt.d_2;

public final class ClientModelFactory implements d_2<BankSearchField> {
    /**
     * Returns a new BankSearchField on each call, with no caching.
     */
    public static BankSearchField createModel(ModelHolder modelHolder, BankSearchUseCase bankSearchUseCase) {
        return new BankSearchField(modelHolder, bankSearchUseCase);
    }
}
