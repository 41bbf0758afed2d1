package app.payment2;

import app.documents3.DocumentsProvider;
import app.model.ModelHolder;
import dagger.internal.Factory;

public final class ChargeBasisPresenterFactory implements Factory<ChargeBasisPresenter> {

    /**
     * Creates a new ChargeBasisPresenter from the model holder and documents provider on every
     * call.
     */
    public static ChargeBasisPresenter create(ModelHolder modelHolder, DocumentsProvider documentsProvider) {
        return new ChargeBasisPresenter(modelHolder, documentsProvider);
    }

}
