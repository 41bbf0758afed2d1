package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

/**
 * Subcomponent of the bank-with-mailboxes reference book ({@link BankWithMailboxesThesaurusActivity});
 * its builder takes the current pick.
 */
public interface BankWithMailboxesComponent {
    void inject(BankWithMailboxesThesaurusActivity activity);

    interface Builder {
        Builder bankId(String bankId);

        Builder mailboxId(String mailboxId);

        BankWithMailboxesComponent build();
    }
}
