/*
 * Declares the calls a presenter makes on a payment screen: toggling progress, submit and field
 * availability; showing amounts, dates, recipient and transfer details, hints and alerts; and
 * asking for confirmation with a callback. getFormState is the only member that returns a value,
 * letting the caller read the current screen state back.
 */
package app.payment.view3;

import mvp.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.text.Spannable;

import app.model4.ScreenState;

import app.settings2.AccountType;
import app.settings2.Operation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import meta.MetaValue;

import signkey.SignKeyParam;

public interface PaymentScreenView extends BaseView {
    void askConfirmation(String str, Function0<Unit> function0);

    ScreenState getFormState();

    void hideProgress();

    /**
     * Eight positional flags that mix visibility and enabled states; callers must keep this exact
     * order, because the compiler cannot tell the same-typed booleans apart.
     */
    void setFieldsEnabled(boolean creditVisible, boolean fromAccountVisible, boolean fromAccountEnabled, boolean editRecipientEnabled, boolean addRecipientEnabled, boolean chooseTargetCurrencyEnabled, boolean addFromAccountEnabled, boolean currencyNoticeVisible);

    void setProgressVisible(boolean z);

    void setSubmitEnabled(boolean z);

    void setSwitchChecked(boolean z);

    void showAlert(String amount, String date);

    void showAmount(BigDecimal bigDecimal);

    void showAttachments(String currency, long amount, ArrayList<String> id, boolean states);

    void showConfirmation(String recipientName, String recipientPhone, String bankName);

    void showCurrency(SignKeyParam recipientInfo, String balanceNeeded);

    void showDate(Date date);

    void showEmptyState();

    void showFields(Map<String, String> map);

    void showHint(Spannable message);

    void showMessage(String bankName);

    /**
     * date is a boxed Long and so may be null, unlike the primitive long in showAttachments.
     */
    void showRecipientDetails(String name, String bankName, Long date, List<? extends AccountType> bankLogo, boolean attachmentsTitle, boolean attachmentAdded);

    void showScheduleOption(boolean currency, Date account, Operation comment);

    /**
     * Six MetaValue parameters in a row, so passing them in the wrong order still compiles.
     */
    void showSummary(MetaValue sum, MetaValue exceedInfo, MetaValue currency, MetaValue budgetRegistrationFields, MetaValue linkAccountsFields, MetaValue recipient, String budgetRegistrationRequirements, Date requirementsVisibility);

    /**
     * Nine String parameters, so argument order is checked only by the caller.
     */
    void showTransferDetails(String name, String currency, String linkAccounts, String paymentIdentifier, String phone, String recipientAccount, String comment, String comment2, String comment3);
}
