package app.payment2;

import app.documents3.ChargeCreatorStatusesUseCase;
import app.documents3.ChargeFieldsUpdater;
import app.documents4.GetChargeStatusesUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Creates a ChargeCreatorField with the given collaborators passed straight to its constructor.
 */
public final class ChargeCreatorFieldFactory implements Factory<ChargeCreatorField> {
    public static ChargeCreatorField create(ModelHolder modelHolder, ChargeCreatorStatusesUseCase chargeCreatorStatusesUseCase, GetChargeStatusesUseCase chargeStatusesUseCase, ChargeFieldsUpdater chargeFieldsUpdater) {
        return new ChargeCreatorField(modelHolder, chargeCreatorStatusesUseCase, chargeStatusesUseCase, chargeFieldsUpdater);
    }
}
