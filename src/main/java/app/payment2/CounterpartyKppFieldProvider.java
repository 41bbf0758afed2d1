package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Returns a new CounterpartyKppField on every call.
 */
public final class CounterpartyKppFieldProvider implements Factory<CounterpartyKppField> {
    public static CounterpartyKppField create(ModelHolder modelHolder) {
        CounterpartyKppField instance = new CounterpartyKppField(modelHolder);
        return instance;
    }
}
