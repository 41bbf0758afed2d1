package docs;

/**
 * A row of a reference book a document is addressed through: its id and the title it is shown
 * with (for letters, a bank with its mailboxes - see app.mailbox.Mailbox).
 */
public interface DocItem {
    String getId();

    String getTitle();
}
