package lettersmodel;

import java.util.Date;
import java.util.Map;

import app.document.DocStatus;

import items.ListItem;

import tabs.LetterTab;

/**
 * A letter row of the letters list, as the row composable (letter.item.LetterItem) draws it:
 * the folder it is listed in, its status, subject, the sender / recipient labels by language,
 * the attachment count and the flags that decide which actions the row offers.
 */
public interface LetterModel extends ListItem {
    String getId();

    LetterTab tab();

    DocStatus status();

    String getSubject();

    /** The letter's language: the key of the label maps. */
    String getLanguage();

    /** Who sent the letter (shown on the inbox tab), by language. */
    Map<String, String> inboxLabel();

    /** Whom the letter is for (shown on the other tabs), by language. */
    Map<String, String> outBoxLabel();

    Date getDate();

    /** Number of attached files. */
    int count();

    /** An important letter. */
    boolean isFlagged();

    /** A letter already read (an unread inbox letter is drawn in bold). */
    boolean isReadOnly();

    /** The letter is marked as a favourite. */
    boolean isFavourite();

    boolean isFavouriteAvailable();

    /** The client may write letters: reply and copy are offered. */
    boolean isInteractive();

    boolean isDeletionAllowed();
}
