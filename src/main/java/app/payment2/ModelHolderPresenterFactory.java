package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new TextFieldHandler from the model holder on every call.
 */
public final class ModelHolderPresenterFactory implements Factory<TextFieldHandler> {
   public static TextFieldHandler create(ModelHolder modelHolder) {
      return new TextFieldHandler(modelHolder);
   }
}
