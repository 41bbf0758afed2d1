package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Dagger factory; every create call builds a new FlagFieldStep from the model holder.
 */
public final class AccountSearchPresenterFactory implements Factory<FlagFieldStep> {
    public static FlagFieldStep create(ModelHolder modelHolder) {
        return new FlagFieldStep(modelHolder);
    }
}
