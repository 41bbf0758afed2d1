/*
 * Presenter for the transaction model's customer name field, with the customer id accepted as an
 * alternative. attachAccountField limits input using the name field's current state and, after
 * each edit, resets the hints of both fields. isValid then puts an error hint on the name field
 * when both fields are empty.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.ConstantsLookup;

import app.inputfield.InputFieldViewModel;

import app.resource.ids.ResourceIds2;

import app.model.ModelHolder;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AccountTextPresenter extends BaseFieldPresenter {
   private final Context context;

   public AccountTextPresenter(ModelHolder modelHolder, Context context) {
      super(modelHolder);
      Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final void attachAccountField(EditFieldView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.applyInputRestrictions(this.getTransactionModel().getCustomerName().getCurrentState(), view.getEditText());
      view.getEditText().addTextChangedListener((TextWatcher)(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            InputFieldViewModel field = AccountTextPresenter.this.getTransactionModel().getCustomerId();
            String constant = ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
            field.setHint(constant);
            field = AccountTextPresenter.this.getTransactionModel().getCustomerName();
            field.setHint(constant);
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      }));
   }

   @Override
   protected InputFieldViewModel getPreparedAccount() {
      // This is the field the base presenter works on for this class: the customer name, not the
      // id.
      return this.getTransactionModel().getCustomerName();
   }

   public final void resetAccountField() {
      // Resets both the text and the hint of the name field to the ConstantsLookup constant; the
      // id field is left untouched.
      this.getTransactionModel().getCustomerName().setText(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
      this.getTransactionModel().getCustomerName().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
   }

   @Override
   public boolean isValid() {
      // A failing base check returns false and leaves the hint as it is. Otherwise either field
      // being non-empty is enough: name "" with id "123" passes and clears the hint, while both
      // empty sets the customer_required_error text and fails.
      if (super.isValid()) {
         if (this.getTransactionModel().getCustomerName().getDisplayText().length() > 0 || this.getTransactionModel().getCustomerId().getDisplayText().length() > 0) {
            this.getTransactionModel().getCustomerName().setHint(ConstantsLookup.getConstant(StringCompanionObject.INSTANCE));
            return true;
         }

         this.getTransactionModel().getCustomerName().setHint(this.context.getString(ResourceIds2.customer_required_error));
      }

      return false;
   }
}
