// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no messages, and every send, edit or delete fails.
package ru.mellelor.android.sdk;

/** A chat message as the SDK reports it. */
public interface Message {
    Id getClientSideId();

    Type getType();

    String getText();

    String getSenderName();

    String getSenderAvatarUrl();

    /** Time in milliseconds since the epoch. */
    long getTime();

    SendStatus getSendStatus();

    boolean isReadByOperator();

    boolean isEdited();

    boolean canBeEdited();

    boolean canBeReplied();

    /** The message this one replies to, or null. */
    Quote getQuote();

    /** The file sent in this message, or null. */
    Attachment getAttachment();

    /** Identifies a message; equal ids mean the same message. */
    interface Id {
    }

    enum Type {
        OPERATOR, CONTACT_REQUEST, VISITOR, FILE_FROM_VISITOR, FILE_FROM_OPERATOR, INFO, OPERATOR_BUSY
    }

    enum SendStatus {
        SENDING, SENT
    }

    /** The quoted message of a reply. */
    interface Quote {
        String getSenderName();

        String getMessageText();

        Type getMessageType();

        FileInfo getMessageAttachment();
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    interface FileInfo {
        String getFileName();

        long getSize();

        String getUrl();

        String getContentType();
    }
}
