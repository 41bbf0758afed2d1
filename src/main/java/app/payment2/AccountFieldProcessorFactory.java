package app.payment2;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Factory whose newInstance creates an AccountFieldProcessor from the model holder.
 */
public final class AccountFieldProcessorFactory implements Factory<AccountFieldProcessor> {
    public static AccountFieldProcessor newInstance(ModelHolder modelHolder) {
        return new AccountFieldProcessor(modelHolder);
    }
}
