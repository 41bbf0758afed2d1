/*
 * Holds one snapshot of the letter form as an immutable value: recipient, subject and body are
 * required, while docId, account and mailBoxId may be null. equals and hashCode cover the same
 * seven fields, so a change in any one of them, the needAccount flag included, makes two snapshots
 * differ.
 */
package mail.doc;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import letteritems.LetterAccountItem;

/**
 * What the letter form saves: the edited letter's id (null for a new one), the recipient, subject,
 * body, the chosen account and whether the letter names it, and the recipient's mailbox id.
 * Compared by value: the form compares the state on exit with the one taken after loading.
 */
public final class LetterSaveParam {
    private final String docId;
    private final LetterAccountItem recipient;
    private final String subject;
    private final String body;
    private final String account;
    private final boolean needAccount;
    private final String mailBoxId;

    /**
     * Kotlin's Intrinsics check throws at once if recipient, subject or body is null; the other
     * three are stored unchecked.
     */
    public LetterSaveParam(String docId, LetterAccountItem recipient, String subject, String body, String account, boolean needAccount, String mailBoxId) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        this.docId = docId;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
        this.account = account;
        this.needAccount = needAccount;
        this.mailBoxId = mailBoxId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final LetterAccountItem getRecipient() {
        return this.recipient;
    }

    /** The recipient (the form's name for it). */
    public final LetterAccountItem getAccountItem() {
        return this.recipient;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getAccount() {
        return this.account;
    }

    public final boolean isNeedAccount() {
        return this.needAccount;
    }

    public final String getMailBoxId() {
        return this.mailBoxId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterSaveParam)) {
            return false;
        }
        LetterSaveParam param = (LetterSaveParam) other;
        // Intrinsics.areEqual treats two nulls as equal, so two new letters with a null docId
        // compare by their other fields; recipient equality rests on LetterAccountItem.equals.
        return Intrinsics.areEqual(this.docId, param.docId) && Intrinsics.areEqual(this.recipient, param.recipient)
                && Intrinsics.areEqual(this.subject, param.subject) && Intrinsics.areEqual(this.body, param.body)
                && Intrinsics.areEqual(this.account, param.account) && this.needAccount == param.needAccount
                && Intrinsics.areEqual(this.mailBoxId, param.mailBoxId);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null fields and boxes needAccount, which keeps the hash in step
        // with equals: equal snapshots hash alike.
        return Objects.hash(this.docId, this.recipient, this.subject, this.body, this.account, this.needAccount, this.mailBoxId);
    }

    @Override
    public String toString() {
        // The text form carries the full subject and body.
        return "LetterSaveParam(docId=" + this.docId + ", recipient=" + this.recipient + ", subject=" + this.subject + ", body=" + this.body
                + ", account=" + this.account + ", needAccount=" + this.needAccount + ", mailBoxId=" + this.mailBoxId + ")";
    }
}
