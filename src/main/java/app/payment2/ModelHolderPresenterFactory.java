/*
 * Dagger factory that builds a new TextFieldHandler from the provided model holder, either through
 * get or by calling create directly.
 */
package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelHolderPresenterFactory implements Factory<TextFieldHandler> {
   public static TextFieldHandler create(ModelHolder modelHolder) {
      return new TextFieldHandler(modelHolder);
   }

    private final Provider<ModelHolder> modelHolderProvider;

    public ModelHolderPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public TextFieldHandler get() {
        return create(this.modelHolderProvider.get());
    }
}
