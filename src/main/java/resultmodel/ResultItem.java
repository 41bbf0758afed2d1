/*
 * Immutable value for one document's outcome: a title that must not be null, a success flag and an
 * optional message, with equality and hashing covering all three fields.
 */
package resultmodel;

import kotlin.jvm.internal.Intrinsics;

/** The outcome of one document of a group action (signing, deleting ...): its title, success, message. */
public final class ResultItem {
    private final String title;
    private final boolean success;
    private final String message;

    public ResultItem(String title, boolean success, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.success = success;
        // message may be null; equals compares it with a null-aware check and hashCode maps null
        // to 0.
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultItem)) {
            return false;
        }
        ResultItem item = (ResultItem) other;
        return this.title.equals(item.title) && this.success == item.success && Intrinsics.areEqual(this.message, item.message);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a title hash of 5, success true (Boolean.hashCode
        // gives 1231) and a null message give (5*31+1231)*31+0 = 42966.
        return (this.title.hashCode() * 31 + Boolean.hashCode(this.success)) * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        return "ResultItem(title=" + this.title + ", success=" + this.success + ", message=" + this.message + ")";
    }
}
