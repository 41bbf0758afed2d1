/*
 * Field presenter for the payment model's target field. bindView applies the model's mask to an
 * edit view, switches the view to password mode and observes the model's text changes. On each
 * emission, onFilterChanged empties the target field's text and sets its focused flag from whether
 * the payment is an own transfer.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;

import app.model.ModelHolder;

import app.binding2.TransferAbstractKt;
import app.inputfield.InputFieldViewModel;
import app.ext.StringExt;

public final class FieldBindingProcessor extends BaseFieldPresenter {
   public FieldBindingProcessor(ModelHolder modelHolder) {
      super(modelHolder);
      Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
   }

   /**
    * Ignores both the emitted text and the change flag; only the payment model decides the new
    * state.
    */
   private static final Unit onFilterChanged(FieldBindingProcessor processor, String it, boolean isTextChanged) {
      Intrinsics.checkNotNullParameter(it, "<unused var>");
      processor.getPaymentModel().getTargetField().setFocused(TransferAbstractKt.isOwnTransfer(processor.getPaymentModel()));
      processor.getPaymentModel().getTargetField().setText(StringExt.empty(StringCompanionObject.INSTANCE));

      return Unit.INSTANCE;
   }

   @Override
   protected InputFieldViewModel getPreparedAccount() {
      return this.getPaymentModel().getTargetField();
   }

   /**
    * An optional target field counts as valid whatever it holds; otherwise the base class check
    * decides.
    */
   @Override
   public boolean isValid() {
      if (this.getPaymentModel().getTargetField().isOptional()) {
         return true;
      } else {
         return super.isValid();
      }
   }

   public final void bindView(EditFieldView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.applyMask(this.getPaymentModel().getMaskField().getMask());
      view.setPasswordMode();
      this.getPaymentModel().getTextChanges().observe((until, isTextChanged) -> onFilterChanged(this, until, (boolean)isTextChanged));
   }
}
