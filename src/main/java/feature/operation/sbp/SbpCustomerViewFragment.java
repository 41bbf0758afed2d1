package feature.operation.sbp;

import app.error.AppError;
import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;
import app.payment.type.PaymentTransferType;
import app.settings2.EventType;

import b2cmodel.SbpB2COperationModel;

import bottomaction.BottomAction;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mvp.BaseView;

import operation.model.SbpB2BOperationModel;

/**
 * The operation details screen as SbpOperationPresenter drives it (the screen implements it as
 * sbpoperation.SbpOperationView). The screen implements the abstract methods; the presenter's
 * names for the same calls are the default methods below.
 */
public interface SbpCustomerViewFragment extends BaseView {
    /** A statement operation (Operation or SbpOperation event) with its counterparty's indicator. */
    void showOperation(OperationModel operation, IndicatorCheckModel indicator, EventType eventType);

    /** An SBP B2B operation. */
    void showStatement(SbpB2BOperationModel operation, EventType eventType);

    /** An SBP B2C operation. */
    void showTransfer(SbpB2COperationModel operation, EventType eventType);

    void showBottomActions(List<? extends BottomAction> actions);

    void showActionsMenu(List<? extends BottomAction> actions);

    /** Lets the user pick one of several wizard kinds. */
    void showPaymentTypes(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    /** Opens the wizard of that kind prefilled with content (a repeat of the operation). */
    void startWizard(PaymentTransferType wizardType, HashMap<String, String> content, boolean startedWithoutForm);

    /** Opens the SBP refund wizard for the operation given by content. */
    void startSbpRefund(HashMap<String, String> content);

    /** Opens the operation's details (the repeat-payment screen) as a dialog. */
    void showDetailsDialog(String id, String accountId, EventType itemType, Date operationDate);

    void openFile(File file);

    void onCloseClick();

    /** Shows the counterparty's indicator page (html) for its INN. */
    void showWebPage(String html, String inn);

    default void showB2BOperation(SbpB2BOperationModel operation, EventType eventType) {
        showStatement(operation, eventType);
    }

    default void showB2COperation(SbpB2COperationModel operation, EventType eventType) {
        showTransfer(operation, eventType);
    }

    default void showActions(List<? extends BottomAction> actions) {
        showBottomActions(actions);
    }

    default void showShareMenu(List<? extends BottomAction> actions) {
        showActionsMenu(actions);
    }

    default void showWizardPicker(List<? extends PaymentTransferType> types, Function1<? super PaymentTransferType, Unit> onPicked) {
        showPaymentTypes(types, onPicked);
    }

    default void showWizard(PaymentTransferType wizardType, HashMap<String, String> content, boolean startedWithoutForm) {
        startWizard(wizardType, content, startedWithoutForm);
    }

    default void showDetails(HashMap<String, String> content) {
        startSbpRefund(content);
    }

    default void openPaymentScreen(String id, String accountId, EventType itemType, Date operationDate) {
        showDetailsDialog(id, accountId, itemType, operationDate);
    }

    default void close() {
        onCloseClick();
    }

    /** The error, whose dismissal runs onDismiss. */
    default void showErrorDialog(AppError error, Function0<Unit> onDismiss) {
        showCancellableError(error, onDismiss);
    }

    default void showErrorMessage(AppError error) {
        showError(error);
    }

    default void setLoading(boolean isLoading) {
        setProgressVisible(isLoading);
    }

    default void showContractName(String html, String inn) {
        showWebPage(html, inn);
    }
}
