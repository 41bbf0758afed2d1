package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import mvp.BaseView;

/**
 * The contact edit screen as its controller drives it: whether it is a new contact, the saving
 * state, a missing name, and closing once the contact is saved.
 */
public interface ContactEditScreen extends BaseView {

    /** The title: a new contact, or an existing one being edited. */
    void showTitle(boolean isNew);

    void showSaving(boolean saving);

    /** The name field is empty (shown = true) or the error is cleared. */
    void showFioRequired(boolean shown);

    /** Fills the form with the contact being edited. */
    void showContact(String fio, String position, String phone, String email);

    /** The contact was saved; the screen closes with RESULT_OK. */
    void onSaved();
}
