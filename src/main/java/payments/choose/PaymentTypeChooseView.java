/*
 * Lets the presenter show the offered transfer targets, signal a failed type mapping with onError,
 * and open the chosen payment type's flow.
 */
package payments.choose;

import mvp.BaseView;
import app.payment.type.PaymentTransferType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;

import java.util.List;

public interface PaymentTypeChooseView extends BaseView {
  void showPaymentTypes(List<? extends TransferTarget> models);

  void onError();

  void navigateToPaymentType(PaymentTransferType paymentType);
}
