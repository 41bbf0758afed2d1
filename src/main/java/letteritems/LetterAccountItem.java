package letteritems;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The recipient chosen for a letter: a bank mailbox. id is what the letter's recipient list
 * stores, title the text shown in the recipients field; bankId and mailboxId open the mailbox
 * reference book at it; clientId is the client the mailbox serves (a new letter preselects the
 * main account's client) and branchId the branch saved with the letter. Compared by value, so an
 * unchanged choice counts as no change. phone.PhoneItem and receivers.PhoneItem are this class.
 */
public class LetterAccountItem {
    private final String id;
    private final String title;
    private final String bankId;
    private final String mailboxId;
    private final String clientId;
    private final String branchId;

    public LetterAccountItem(String id, String title, String bankId, String mailboxId, String clientId, String branchId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.bankId = bankId;
        this.mailboxId = mailboxId;
        this.clientId = clientId;
        this.branchId = branchId;
    }

    /** A copy of another item (any of its names). */
    public LetterAccountItem(LetterAccountItem other) {
        this(other.id, other.title, other.bankId, other.mailboxId, other.clientId, other.branchId);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getMailboxId() {
        return this.mailboxId;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    /** What a stored letter names its recipient by (its RECIPIENT = title), to find this item again. */
    public final String getBankCode() {
        return this.title;
    }

    /** The recipient's name as the letter stores it (= title). */
    public final String getName() {
        return this.title;
    }

    /** The client group the letter's account is looked up in (= clientId). */
    public final String getGroupId() {
        return this.clientId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterAccountItem)) {
            return false;
        }
        LetterAccountItem item = (LetterAccountItem) other;
        return Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.title, item.title)
                && Intrinsics.areEqual(this.bankId, item.bankId) && Intrinsics.areEqual(this.mailboxId, item.mailboxId)
                && Intrinsics.areEqual(this.clientId, item.clientId) && Intrinsics.areEqual(this.branchId, item.branchId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.bankId, this.mailboxId, this.clientId, this.branchId);
    }

    @Override
    public String toString() {
        return "LetterAccountItem(id=" + this.id + ", title=" + this.title + ", bankId=" + this.bankId + ", mailboxId=" + this.mailboxId
                + ", clientId=" + this.clientId + ", branchId=" + this.branchId + ")";
    }
}
