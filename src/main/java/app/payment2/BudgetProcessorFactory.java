package app.payment2;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Factory whose newInstance creates an HcsDocumentPresenter from the model holder.
 */
public final class BudgetProcessorFactory implements Factory<HcsDocumentPresenter> {
    public static HcsDocumentPresenter newInstance(ModelHolder modelHolder) {
        return new HcsDocumentPresenter(modelHolder);
    }
}
