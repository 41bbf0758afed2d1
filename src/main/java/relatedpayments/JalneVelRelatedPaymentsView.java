package relatedpayments;

import java.io.File;
import java.util.Date;
import java.util.List;

import app.payment.type.PaymentTransferType;
import app.settings2.EventType;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;

/**
 * The payments made for a tax calendar task (its tax payment and its penalty payment), as
 * JalneVelRelatedPaymentsPresenter drives the screen (JalneVelRelatedPaymentsActivity).
 */
public interface JalneVelRelatedPaymentsView extends BaseView {
    void showLoading(boolean isShow);

    /** The list, or (false) the error with its retry button. */
    void setPaymentsVisible(boolean isVisible);

    void setupAdapter(boolean showSign, boolean showCurrency, boolean showStatus);

    void updateItems(List<? extends ListItem> items);

    void openDocument(String paymentId, EventType eventType);

    /** Opens the saved payment in the wizard of wizardType, to change it. */
    void openWizard(String paymentId, PaymentTransferType wizardType, boolean openWithCopy);

    /** Opens the wizard of wizardType on a new payment made from the saved one. */
    void openWizardFromPayment(String paymentId, PaymentTransferType wizardType, boolean openWithCopy);

    void showPaymentEditor(String paymentId, String penaltyId, EventType type, Date paymentDate);

    /** Asks before an action; confirmCallBack runs on yes. */
    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void showPaymentDialog(String paymentId);

    void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    /** Closes the screen telling the task list that the task changed. */
    void finishWithResult();

    void close();

    void openFile(File file);
}
