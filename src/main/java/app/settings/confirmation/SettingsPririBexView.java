package app.settings.confirmation;

import app.model4.ConfirmTypesModel;

import java.util.List;

import mvp.BaseView;

/**
 * The document confirmation settings screen: which way documents are confirmed (the VSK app or
 * SMS), the phones to pick the VSK one from, and whether the user may change it.
 */
public interface SettingsPririBexView extends BaseView {

    /** The options: VSK selected (else SMS), the VSK app's name and phone (none: no VSK option), whether SMS is offered. */
    void showConfirmOptions(boolean vskSelected, String vskName, String vskPhone, boolean smsOptionVisible);

    /** The VSK phones to choose from. */
    void showPhoneList(List<ConfirmTypesModel.TokenInfoModel> phoneList);

    /** VSK on the given phone is now the confirmation type. */
    void selectVsk(String phone);

    /** SMS is now the confirmation type. */
    void selectSms();

    /** The user may not change the confirmation type. */
    void blockChanges();
}
