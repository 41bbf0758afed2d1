/*
 * Defines the screen contract for a multi-step payment wizard: step display and reset,
 * confirmation, account and recipient lists, progress, navigation and messages. selectWizardTypes
 * hands the chosen type back through its click function. observeLoading exposes loading as an
 * Observable stream. The static openWizard$default bridges callers that leave out cardNumber,
 * substituting null before delegating to openWizard.
 */
package app.payment.wizard3;

import mvp.BaseView;

import kotlin.Unit;

import app.payment.type.PaymentTransferType;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import model.recipient.RecipientItemModel;

import items.ListItem;
import io.reactivex.Observable;

import com.melrinia.mobile.presentation.feature.payments.choose.model.TransferTarget;

public interface PaymentWizardView extends BaseView {

    void showStep(int stepIndex);

    void reset();

    void showConfirmation(PaymentTransferType type, HashMap<String, String> data, boolean hasOtp);

    void showAccounts(List<? extends ListItem> accounts);

    void dismissDialog();

    void finish();

    void setProgressVisible(boolean enabled);

    void openWizard(PaymentTransferType wizardType, String cardNumber, boolean isCorporateCard);

    void selectWizardTypes(List<? extends PaymentTransferType> wizardTypes, Function1<? super PaymentTransferType, Unit> clickAction);

    Observable<Boolean> observeLoading();

    void showPaymentData(TransferTarget item);

    void showPaymentItems(List<RecipientItemModel> items);

    void showEmptyState();

    void goBack();

    void hideKeyboard();

    void showMessage(String message);

    // Bridge for the default cardNumber argument: bit 1 of the mask means "use null".
    static void openWizard$default(PaymentWizardView view, PaymentTransferType wizardType, String cardNumber, boolean isCorporateCard, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which is rejected outright.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openWizard");
        }
        // For example, mask 2 opens the wizard with a null card number. Mask 0 passes cardNumber
        // through, and other bits do not affect it.
        view.openWizard(wizardType, (mask & 2) != 0 ? null : cardNumber, isCorporateCard);
    }
}
