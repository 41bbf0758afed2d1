/*
 * Offers the user a choice of payment kinds and turns the pick into a navigation. attachView binds
 * the view, then shows the constructor's PaymentTransferType list mapped to TransferTarget models.
 * onPaymentTypeSelected maps a picked target back and asks the view to navigate. The two mappings
 * are inverses over five pairs: TO_RECIPIENT pairs with TO_CONTRACTOR, and the other four pair by
 * matching names. Any other value is logged, shown to the view as an error with onError, and stops
 * that step.
 */
package payments.choose;

import app.api.PrintServiceBase;
import mvp.BasePresenter;
import mvp.BaseView;
import logging.ErrorLogger;
import app.payment.type.PaymentTransferType;
import app.resource.ids.ResourceIds2;
import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentTypeChoosePresenter extends BasePresenter<PaymentTypeChooseView, PrintServiceBase> {
   
   @NotNull
   private final List<PaymentTransferType> paymentTypes;
   
   public PaymentTypeChoosePresenter(@NotNull PrintServiceBase interactor, @NotNull List<? extends PaymentTransferType> paymentTypes) {
      super(interactor);
      // Null arguments fail here with an exception before the list is stored.
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
      this.paymentTypes = (List<PaymentTransferType>) paymentTypes;
   }
   
   // An unsupported type reports an error to the view and yields an empty list
   private final List<TransferTarget> mapToModels(List<? extends PaymentTransferType> types) {
      // The list is presized to the input's size, since each supported type yields exactly one
      // model.
      ArrayList<TransferTarget> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
      for (PaymentTransferType it : types) {
         TransferTarget model;
         switch (it) {
            case TO_RECIPIENT:
               model = TransferTarget.TO_CONTRACTOR;
               break;
            case TO_TAX:
               model = TransferTarget.TO_TAX;
               break;
            case TO_CUSTOMS:
               model = TransferTarget.TO_CUSTOMS;
               break;
            case TO_BUDGET:
               model = TransferTarget.TO_BUDGET;
               break;
            case TO_PRIVATE_PERSON:
               model = TransferTarget.TO_PRIVATE_PERSON;
               break;
            // One unsupported type discards the whole list, not just that entry. For example,
            // [TO_TAX, X] logs X, reports the error and returns an empty list, so nothing is
            // offered.
            default:
               ErrorLogger.logError((Object)types, "Передан неподдерживаемый тип платежа " + it, (Throwable)null, 2, (Object)null);
               // Both view calls are null-checked because no view may be bound. The error text
               // comes through BaseView's showErrorMessage, then this screen's onError.
               BaseView baseView = this.getView();
               if (baseView != null) {
                  baseView.showErrorMessage(ResourceIds2.errorText);
               }
               
               PaymentTypeChooseView view = this.getView();
               if (view != null) {
                  view.onError();
               }
               
               return CollectionsKt.emptyList();
         }
         
         models.add(model);
      }
      
      return models;
   }
   
   /**
    * This is the inverse of mapToModels. For example, TO_CONTRACTOR gives TO_RECIPIENT and TO_TAX
    * gives TO_TAX. Any other target gets the same log and error reporting and yields null.
    */
   private final PaymentTransferType mapToPaymentType(TransferTarget target) {
      PaymentTransferType paymentType;
      switch (target) {
         case TO_CONTRACTOR:
            paymentType = PaymentTransferType.TO_RECIPIENT;
            break;
         case TO_TAX:
            paymentType = PaymentTransferType.TO_TAX;
            break;
         case TO_CUSTOMS:
            paymentType = PaymentTransferType.TO_CUSTOMS;
            break;
         case TO_BUDGET:
            paymentType = PaymentTransferType.TO_BUDGET;
            break;
         case TO_PRIVATE_PERSON:
            paymentType = PaymentTransferType.TO_PRIVATE_PERSON;
            break;
         default:
            ErrorLogger.logError(
                  target,
                  "При формировании списка была допущена ошибка, допущен неподдерживаемый тип " + target,
                  (Throwable)null,
                  2,
                  (Object)null
            );
            BaseView baseView = this.getView();
            if (baseView != null) {
               baseView.showErrorMessage(ResourceIds2.errorText);
            }
            
            PaymentTypeChooseView view = this.getView();
            if (view != null) {
               view.onError();
            }
            
            // Null tells onPaymentTypeSelected that mapping failed, and the error has already been
            // shown.
            paymentType = null;
      }
      
      return paymentType;
   }
   
   public void attachView(@NotNull PaymentTypeChooseView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Binding comes before mapping so that an unsupported type can reach the view through
      // getView() with its error; the view still receives the resulting, possibly empty, list.
      super.bindView(view);
      view.showPaymentTypes(this.mapToModels(this.paymentTypes));
   }
   
   public final void onPaymentTypeSelected(@NotNull TransferTarget paymentType) {
      Intrinsics.checkNotNullParameter(paymentType, "paymentType");
      PaymentTransferType transferType = this.mapToPaymentType(paymentType);
      // A null type was already reported by mapToPaymentType, so no navigation follows.
      if (transferType != null) {
         PaymentTypeChooseView view = this.getView();
         // The view may have been unbound by now, in which case the selection is dropped.
         if (view != null) {
            view.navigateToPaymentType(transferType);
         }
      }
      
   }
}
