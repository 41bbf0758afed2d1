package app.mailbox;

import docs.DocItem;

import java.util.List;

/**
 * A bank as the mailbox reference book lists it for letters: its id (the client's account group
 * there), its title and the bank's mailboxes a letter can be sent to (MailboxGroup is one).
 */
public interface Mailbox extends DocItem {
    List<? extends Entry> getEntries();

    /** One mailbox of the bank: its id (the letter's MAILBOX_ID) and name. */
    interface Entry {
        String getId();

        String getName();
    }
}
