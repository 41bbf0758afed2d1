package phone;

import letteritems.LetterAccountItem;

/**
 * The letter recipient under the name the letter screen's view contract uses: it is
 * letteritems.LetterAccountItem (receivers.PhoneItem is a Kotlin alias of this class).
 */
public final class PhoneItem extends LetterAccountItem {
    public PhoneItem(String id, String title, String bankId, String mailboxId, String clientId, String branchId) {
        super(id, title, bankId, mailboxId, clientId, branchId);
    }

    public PhoneItem(LetterAccountItem other) {
        super(other);
    }

    /** The item as a PhoneItem: itself when it already is one, else a copy; null stays null. */
    public static PhoneItem of(LetterAccountItem item) {
        if (item == null || item instanceof PhoneItem) {
            return (PhoneItem) item;
        }
        return new PhoneItem(item);
    }
}
