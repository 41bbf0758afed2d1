/*
 * Dagger factory for ChargeCreatorField. On every call, get() pulls the model holder, the per-type
 * statuses use case, the all-statuses use case and the fields updater from their providers. It
 * passes them to create, so each call yields a new field with its own editField and listener
 * guard.
 */
package app.payment2;

import app.documents3.ChargeCreatorStatusesUseCase;
import app.documents3.ChargeFieldsUpdater;
import app.documents4.GetChargeStatusesUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargeCreatorFieldFactory implements Factory<ChargeCreatorField> {
    /**
     * Argument order follows the ChargeCreatorField constructor: the per-type statuses use case
     * comes before the all-statuses one.
     */
    public static ChargeCreatorField create(ModelHolder modelHolder, ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase, GetChargeStatusesUseCase chargeStatusesUseCase, ChargeFieldsUpdater chargeFieldsUpdater) {
        return new ChargeCreatorField(modelHolder, chargeCreatorStatusesUseCase, chargeStatusesUseCase, chargeFieldsUpdater);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ChargeCreatorStatusesUseCase> chargeCreatorStatusesUseCaseProvider;
    private final Provider<GetChargeStatusesUseCase> chargeStatusesUseCaseProvider;
    private final Provider<ChargeFieldsUpdater> chargeFieldsUpdaterProvider;

    public ChargeCreatorFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<ChargeCreatorStatusesUseCase> chargeCreatorStatusesUseCaseProvider, Provider<GetChargeStatusesUseCase> chargeStatusesUseCaseProvider, Provider<ChargeFieldsUpdater> chargeFieldsUpdaterProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.chargeCreatorStatusesUseCaseProvider = chargeCreatorStatusesUseCaseProvider;
        this.chargeStatusesUseCaseProvider = chargeStatusesUseCaseProvider;
        this.chargeFieldsUpdaterProvider = chargeFieldsUpdaterProvider;
    }

    @Override
    public ChargeCreatorField get() {
        return create(this.modelHolderProvider.get(), this.chargeCreatorStatusesUseCaseProvider.get(), this.chargeStatusesUseCaseProvider.get(), this.chargeFieldsUpdaterProvider.get());
    }
}
