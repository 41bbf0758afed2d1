/*
 * The contract the wizard presenter drives. The view shows progress and messages, offers a type
 * chooser that reports the pick through a callback, and opens either the wizard or the document.
 * It also supplies the availability stream that is checked before the access request on older
 * Android.
 */
package app.payment.wizard4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mvp.BaseView;

import io.reactivex.Observable;

import app.payment.type.PaymentTransferType;

public interface QrWizardView extends BaseView {

    void onTypesLoaded();

    void openWizard(String documentId, PaymentTransferType paymentTransferType, String docType, boolean isInline);

    void chooseType(List<? extends PaymentTransferType> wizardTypes, Function1<? super PaymentTransferType, Unit> onSelected);

    void openDocument(String id, String docType);

    Observable<Boolean> checkAvailability();

    void closeScreen();

    /** The loading indicator while the wizard kinds load (the screen's progress dialog). */
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }
}
