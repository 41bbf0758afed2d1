/*
 * Lists the six actions that can be taken on a chat message and exposes them as a Kotlin entries
 * list built once.
 */
package chat.message;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageAction {
    DELETE,
    EDIT,
    SAVE_FILE,
    REPLY,
    COPY,
    SHOW_FULLSCREEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageAction> getEntries() {
        return $ENTRIES;
    }
}
