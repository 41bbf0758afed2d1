package app.payment2;

import app.viewmodel.ModelHolder;

import rt.d_2;

/**
 * Builds a new TextFieldHandler from the model holder on every call.
 */
public final class ModelHolderPresenterFactory implements d_2<TextFieldHandler> {
   public static TextFieldHandler create(ModelHolder modelHolder) {
      return new TextFieldHandler(modelHolder);
   }
}
