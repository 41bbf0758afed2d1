package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import java.util.List;

import models.ThesaurusModel;

import mvp.BaseView;

/**
 * The bank-with-mailboxes reference book as its presenter drives it: the mailboxes to pick from,
 * whether there are none, and the loading state.
 */
public interface BankWithMailboxesView extends BaseView {
    /** The mailboxes, each with its bank; selected is the position of the current pick or -1. */
    void showMailboxes(List<ThesaurusModel> mailboxes, int selected);

    void setEmptyVisible(boolean visible);
}
