package app.jalnevel.presenter;

import java.util.List;

import app.jalnevel.data.JalneVelFilter;
import app.payment.type.PaymentTransferType;
import app.settings2.EventType;
import charge.PreparedCharge;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mvp.BaseView;
import taxitem.TaxCalendarItemModel;

/** The tax calendar's task list for one tab (jalnevel.JalneVelTasksFragment), as its presenter drives it. */
public interface JalneVelView extends BaseView {
    void showItems(List<? extends ListItem> items);

    /** Lets the user pick the wizard for a payment; the choice goes to onPaymentChoose. */
    void showPaymentTypeChooser(List<? extends PaymentTransferType> paymentTypes, Function1<? super PaymentTransferType, Unit> onPaymentChoose);

    /** Asks for the comment a task is completed with. */
    void showTextInputDialog(Function1<? super String, Unit> callback);

    void setListEmptyState(boolean show);

    /** Asks before a completed task is taken back; isActual: its due date has passed. */
    void showConfirmDialog(boolean isActual, Function0<Unit> callback);

    void setRefreshing(boolean isRefreshing);

    /** Opens the payment wizard on a payment prepared for a task. */
    void openPaymentWizard(PreparedCharge jalneVelPayment);

    /** Opens the list of the tax and penalty payments made for a task. */
    void openRelatedPayments(TaxCalendarItemModel.DocInfo paymentDoc, TaxCalendarItemModel.DocInfo penaltyDoc);

    void openDocument(String paymentId, EventType eventType);

    /** Opens a saved (draft) payment in the wizard of wizardType. */
    void openWizard(String paymentId, PaymentTransferType wizardType, boolean isTemplate);

    void setUnavailableState(boolean isUnavailable);

    /** Shows the tab's search and period filter panels for the filter. */
    void applyFilter(JalneVelFilter filter);

    /** Opens the tax settings (the calendar is off until they are filled). */
    void openVelviNex();
}
