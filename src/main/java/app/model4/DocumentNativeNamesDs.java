package app.model4;

import java.util.Date;
import java.util.Map;

import app.util.ConstantsLookup;

import doc.Importance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One letter row of the server's letter list (POST docs/letter/filter): the row's fields by
 * their codes. DOC_ID, STATUS_DOC, DATE_DOC (dd.MM.yyyy), SUBJ_LETTER, SENDER, RECIPIENT and
 * IMPORTANCE as the letter document has them; MARKED ("1": marked as favourite), IS_READ
 * ("true"/"1"), ATTACHMENTS_COUNT and LANG (the letter's language) for the list. A missing text
 * field reads as "".
 */
public final class DocumentNativeNamesDs {
    private final Map<String, String> fields;

    public DocumentNativeNamesDs(Map<String, String> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.fields = fields;
    }

    public final Map<String, String> getFields() {
        return this.fields;
    }

    private String text(String code) {
        String value = this.fields.get(code);
        return value == null ? "" : value;
    }

    public final String getId() {
        return text("DOC_ID");
    }

    /** The status code, or null when the row has none. */
    public final Integer getStatusCode() {
        return StringsKt.toIntOrNull(text("STATUS_DOC"));
    }

    public final String getStatusName() {
        return text("STATUS_NAME");
    }

    /** The letter's date, or null when the row has none or it does not parse. */
    public final Date getDate() {
        String value = text("DATE_DOC");
        return value.isEmpty() ? null : ConstantsLookup.asDate(value, "dd.MM.yyyy");
    }

    public final String getSubject() {
        return text("SUBJ_LETTER");
    }

    public final String getSender() {
        return text("SENDER");
    }

    public final String getRecipient() {
        return text("RECIPIENT");
    }

    public final String getMailboxId() {
        return text("MAILBOX_ID");
    }

    public final String getLanguage() {
        return text("LANG");
    }

    public final boolean isImportant() {
        return Importance.IMPORTANCE_HIGH.getValue().equals(text("IMPORTANCE"));
    }

    public final boolean isMarked() {
        return "1".equals(text("MARKED")) || "true".equalsIgnoreCase(text("MARKED"));
    }

    public final boolean isRead() {
        return "1".equals(text("IS_READ")) || "true".equalsIgnoreCase(text("IS_READ"));
    }

    public final int getAttachmentCount() {
        Integer count = StringsKt.toIntOrNull(text("ATTACHMENTS_COUNT"));
        return count == null ? 0 : count;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DocumentNativeNamesDs && this.fields.equals(((DocumentNativeNamesDs) other).fields));
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentNativeNamesDs(fields=" + this.fields + ")";
    }
}
