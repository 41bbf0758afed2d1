// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no server messages; a text sent stays unsent, every file send, edit or
// delete fails.
package ru.mellelor.android.sdk;

import java.io.File;

/** The chat of a session: its state, its operator, and sending, editing and deleting messages. */
public interface MessageStream {
    void startChat();

    /** Sends a text message; the returned id is the id of the message that carries it. */
    Message.Id send(String message);

    /** Sends a text message that answers quotedMessage. */
    Message.Id replyMessage(String message, Message quotedMessage);

    /** Starts tracking the chat's messages: listener hears of every added, changed or removed one. */
    MessageTracker newMessageTracker(MessageListener listener);

    /** Sends file under name; the returned id is the id of the message that will carry it. */
    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    void editMessage(Message message, String text, EditMessageCallback callback);

    void deleteMessage(Message message, DeleteMessageCallback callback);

    void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    void setOperatorTypingListener(OperatorTypingListener listener);

    void setOnlineStatusChangeListener(OnlineStatusChangeListener listener);

    void setVisitSessionStateListener(VisitSessionStateListener listener);

    void setChatStateListener(ChatStateListener listener);

    /** Whether operators are available. */
    enum OnlineStatus {
        ONLINE, OFFLINE, UNKNOWN
    }

    enum VisitSessionState {
        CHAT, IDLE, UNKNOWN
    }

    enum ChatState {
        NONE, QUEUE, CHATTING, CLOSED, UNKNOWN
    }

    /** Reports the chat's messages as they come, change or go. */
    interface MessageListener {
        /** message was added before the message before (null: at the end). */
        void messageAdded(Message before, Message message);

        void messageRemoved(Message message);

        void messageChanged(Message from, Message to);

        void allMessagesRemoved();
    }

    /** Reads the chat's messages page by page, from the newest back. */
    interface MessageTracker {
        /** The newest messages, at most limit, oldest first. */
        void getLastMessages(int limit, GetMessagesCallback callback);

        /** The messages before those read so far, at most limit, oldest first; empty at the start of the chat. */
        void getNextMessages(int limit, GetMessagesCallback callback);

        void destroy();

        interface GetMessagesCallback {
            void receive(java.util.List<? extends Message> messages);
        }
    }

    interface CurrentOperatorChangeListener {
        void onOperatorChanged(Operator oldOperator, Operator newOperator);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface OnlineStatusChangeListener {
        void onOnlineStatusChanged(OnlineStatus oldStatus, OnlineStatus newStatus);
    }

    interface VisitSessionStateListener {
        void onStateChange(VisitSessionState previousState, VisitSessionState newState);
    }

    interface ChatStateListener {
        void onStateChange(ChatState oldState, ChatState newState);
    }

    interface SendFileCallback {
        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, MellelorError<SendFileError> error);

        /** Error strings: unauthorized, max_file_size_exceeded, not_allowed_file_type, uploaded-file-not-found, incorrect-file-name. */
        enum SendFileError {
            UNAUTHORIZED, FILE_SIZE_EXCEEDED, FILE_TYPE_NOT_ALLOWED, UPLOADED_FILE_NOT_FOUND, INCORRECT_FILE_NAME, UNKNOWN
        }
    }

    interface EditMessageCallback {
        void onSuccess(Message.Id id, String text);

        void onFailure(Message.Id id, MellelorError<EditMessageError> error);

        enum EditMessageError {
            NOT_ALLOWED, MESSAGE_NOT_FOUND, UNKNOWN
        }
    }

    interface DeleteMessageCallback {
        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, MellelorError<DeleteMessageError> error);

        enum DeleteMessageError {
            NOT_ALLOWED, MESSAGE_NOT_FOUND, UNKNOWN
        }
    }
}
