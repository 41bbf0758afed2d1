/*
 * Holds a dialog's title and text as an immutable value compared by both fields, so two messages
 * with equal titles (including both null) and equal texts are equal and hash alike.
 */
package dialogs;

import kotlin.jvm.internal.Intrinsics;

/** A message a screen shows in a dialog: its title (may be null) and text. */
public final class DialogMessage {
    private final String title;
    private final String message;

    public DialogMessage(String title, String message) {
        // Only the text is checked: a null message throws here, while a null title is stored as it
        // is.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogMessage)) {
            return false;
        }
        DialogMessage that = (DialogMessage) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        // A null title adds 0, so a message with no title and text "a" hashes to "a".hashCode().
        return ((this.title == null ? 0 : this.title.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "DialogMessage(title=" + this.title + ", message=" + this.message + ")";
    }
}
