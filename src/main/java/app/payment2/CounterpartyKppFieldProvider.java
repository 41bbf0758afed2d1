package app.payment2;

import app.model.ModelHolder;

import rt.d_2;

/**
 * Returns a new CounterpartyKppField on every call.
 */
public final class CounterpartyKppFieldProvider implements d_2<CounterpartyKppField> {
    public static CounterpartyKppField create(ModelHolder modelHolder) {
        CounterpartyKppField instance = new CounterpartyKppField(modelHolder);
        return instance;
    }
}
