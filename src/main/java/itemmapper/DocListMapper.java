package itemmapper;

import app.mailbox.Mailbox;

import docs.DocItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import letteritems.LetterAccountItem;

/**
 * Turns the banks of the mailbox reference book into the recipients a letter can be addressed to:
 * one per mailbox, in the order listed. A recipient's id, mailbox id and branch id (the letter's
 * MAILBOX_ID) are the mailbox's id, its title the mailbox's name; its bank id and client id are the
 * bank's id (the client's account group the letter's account is looked up in). Rows that are not
 * banks with mailboxes are skipped.
 */
public final class DocListMapper {
    public static final DocListMapper INSTANCE = new DocListMapper();

    private DocListMapper() {
    }

    public final List<LetterAccountItem> map(List<? extends DocItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        List<LetterAccountItem> result = new ArrayList<>();
        for (DocItem item : items) {
            if (!(item instanceof Mailbox)) {
                continue;
            }
            List<? extends Mailbox.Entry> entries = ((Mailbox) item).getEntries();
            if (entries == null) {
                continue;
            }
            for (Mailbox.Entry entry : entries) {
                result.add(new LetterAccountItem(entry.getId(), entry.getName(), item.getId(), entry.getId(), item.getId(), entry.getId()));
            }
        }
        return result;
    }
}
