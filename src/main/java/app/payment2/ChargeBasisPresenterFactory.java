package app.payment2;

import app.documents3.DocumentsProvider;
import app.holder.ModelHolder;
import rt.d_2;

public final class ChargeBasisPresenterFactory implements d_2<ChargeBasisPresenter> {

    /**
     * Creates a new ChargeBasisPresenter from the model holder and documents provider on every
     * call.
     */
    public static ChargeBasisPresenter create(ModelHolder modelHolder, DocumentsProvider documentsProvider) {
        return new ChargeBasisPresenter(modelHolder, documentsProvider);
    }

}
