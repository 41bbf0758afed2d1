package app.letter.info;

import mvp.BaseView;

import ui.selectaccount.SelectAccountItem;

import app.attachments.model.DocumentAttachment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import letter.model.LetterScreenModel;

import phone.PhoneItem;

import meta.MetaValue;

import signkey.SignKeyParam;

/**
 * Contract for a screen that combines channel, SMS, phone, account and letter settings.
 */
public interface NotificationSettingsView extends BaseView {
    io.reactivex.Completable observeChannelSettings(long id);

    void setNotificationsEnabled(boolean enabled);

    io.reactivex.Completable observeSmsSettings(long id);

    void setSaveEnabled(boolean enabled);

    void showAccounts(List<SelectAccountItem> accounts, String first, String second, String third);

    void showProgress();

    void showAddressEdit(LetterScreenModel letterScreenModel);

    void setLetterEnabled(boolean enabled);

    void onSelect();

    void showConfirmation(MetaValue first, MetaValue second);

    void openSignKeyScreen(SignKeyParam signKeyParam);

    void close();

    void showSettings(List<DocumentAttachment> attachments);

    String getSelectedAddress();

    void showSmsSentMessage();

    String getPhoneName();

    /**
     * The answer reaches the caller through the callback as a Boolean, not as a return value.
     */
    void confirmDelete(int first, Integer second, Function1<? super Boolean, Unit> callback);

    void showAddPhoneDialog(PhoneItem phoneItem);

    void showEmpty();

    void showEmptyList();

    void showPhoneItem(PhoneItem phoneItem);

    void removeChannels(List<Long> ids);

    void hideLoading();

    boolean hasPhones();
}
