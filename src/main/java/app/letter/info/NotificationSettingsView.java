package app.letter.info;

import mvp.BaseView;

import ui.selectaccount.SelectAccountItem;

import app.attachments.model.DocumentAttachment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import letter.model.LetterScreenModel;

import phone.PhoneItem;

import letteritems.LetterAccountItem;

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

    void showEmptyMessage();

    // The presenter's names for the members above.

    /** The "use account" box: the account field shows while it is ticked. */
    default void setSignAvailable(boolean available) {
        setNotificationsEnabled(available);
    }

    /** Account choice is on: the box shows ticked, with the account field. */
    default void showAccountChoice() {
        showSmsSentMessage();
    }

    default void showAttachments(List<DocumentAttachment> attachments) {
        showSettings(attachments);
    }

    /** The send (sign) button shows only when signing letters is permitted. */
    default void setSignEnabled(Boolean enabled) {
        setSaveEnabled(enabled != null && enabled);
    }

    /** The account field is usable only once a recipient is chosen. */
    default void setItemSelected(boolean selected) {
        setLetterEnabled(selected);
    }

    default void showSelectedItem(LetterAccountItem item) {
        showAddPhoneDialog(PhoneItem.of(item));
    }

    default void openItemPicker(LetterAccountItem item) {
        showPhoneItem(PhoneItem.of(item));
    }

    default void showLetter(LetterScreenModel letter) {
        showAddressEdit(letter);
    }

    default String getSubject() {
        return getSelectedAddress();
    }

    default String getText() {
        return getPhoneName();
    }

    default void setAttachmentIds(List<Long> ids) {
        removeChannels(ids);
    }

    default void showConfirmDialog(int title, Integer message, Function1<? super Boolean, Unit> callback) {
        confirmDelete(title, message, callback);
    }

    /** Field limits: showConfirmation takes the subject's first, then the body's. */
    default void applyFieldSettings(MetaValue bodySettings, MetaValue subjectSettings) {
        showConfirmation(subjectSettings, bodySettings);
    }

    default void showSubjectRequired() {
        showEmpty();
    }

    default void showTextRequired() {
        showEmptyMessage();
    }

    default void showItemRequired() {
        showEmptyList();
    }

    default boolean hasAttachmentChanges() {
        return hasPhones();
    }

    default void showSignKeySelection() {
        onSelect();
    }

    /** Uploads the files added to the letter to the saved document. */
    default io.reactivex.Completable uploadAttachments(long docId) {
        return observeSmsSettings(docId);
    }

    /** Removes from the saved document the attachments taken off the list. */
    default io.reactivex.Completable removeAttachments(long docId) {
        return observeChannelSettings(docId);
    }

    default void onLetterSaved() {
        showProgress();
    }

    default void startSigning(SignKeyParam signKeyParam) {
        openSignKeyScreen(signKeyParam);
    }

    /** An error shown with the given text (the form's name for showError(int)). */
    default void showErrorDefault(int messageId) {
        showError(messageId);
    }
}
