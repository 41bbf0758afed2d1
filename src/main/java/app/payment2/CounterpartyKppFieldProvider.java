/*
 * Dagger factory for CounterpartyKppField: get resolves the ModelHolder provider on each call and
 * passes it to the static create, so every request constructs a new field.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CounterpartyKppFieldProvider implements Factory<CounterpartyKppField> {
    public static CounterpartyKppField create(ModelHolder modelHolder) {
        CounterpartyKppField instance = new CounterpartyKppField(modelHolder);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public CounterpartyKppFieldProvider(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public CounterpartyKppField get() {
        return create(this.modelHolderProvider.get());
    }
}
