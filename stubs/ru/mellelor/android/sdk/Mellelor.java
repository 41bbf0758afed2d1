// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no server messages; a text sent stays unsent, every file send, edit or
// delete fails.
package ru.mellelor.android.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Opens sessions. The stand-in's own entry point (for the app's session manager): the session
 * it opens is never connected, so its chat has no operator and no messages, operators read as
 * OFFLINE, and each file send, edit or delete fails with the "not connected" error string. A text
 * the visitor sends is kept in the session's chat as a message that stays SENDING (there is no
 * server to take it). Callbacks run on the main thread, as the SDK's do.
 */
public final class Mellelor {
    /** The error string of requests made while the session is not connected. */
    public static final String NOT_CONNECTED = "not-connected";

    private Mellelor() {
    }

    public static MellelorSession newSession(String visitorFieldsJson, String pushToken, FatalErrorHandler errorHandler) {
        return new OfflineSession();
    }

    private static final class OfflineSession implements MellelorSession {
        private final OfflineStream stream = new OfflineStream();

        @Override
        public void resume() {
            stream.checkAlive();
        }

        @Override
        public void pause() {
            stream.checkAlive();
        }

        @Override
        public void destroy() {
            stream.destroyed = true;
        }

        @Override
        public MessageStream getStream() {
            return stream;
        }
    }

    private static final class LocalId implements Message.Id {
        private final String value = UUID.randomUUID().toString();

        @Override
        public boolean equals(Object other) {
            return other instanceof LocalId && ((LocalId) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** A visitor's text message sent in an unconnected session: it stays SENDING. */
    private static final class LocalMessage implements Message {
        private final Id id = new LocalId();
        private final String text;
        private final long time = System.currentTimeMillis();
        private final Quote quote;

        LocalMessage(String text, Message quoted) {
            this.text = text;
            this.quote = quoted == null ? null : new LocalQuote(quoted);
        }

        @Override public Id getClientSideId() { return id; }
        @Override public Type getType() { return Type.VISITOR; }
        @Override public String getText() { return text; }
        @Override public String getSenderName() { return ""; }
        @Override public String getSenderAvatarUrl() { return null; }
        @Override public long getTime() { return time; }
        @Override public SendStatus getSendStatus() { return SendStatus.SENDING; }
        @Override public boolean isReadByOperator() { return false; }
        @Override public boolean isEdited() { return false; }
        @Override public boolean canBeEdited() { return false; }
        @Override public boolean canBeReplied() { return false; }
        @Override public Quote getQuote() { return quote; }
        @Override public Attachment getAttachment() { return null; }
    }

    private static final class LocalQuote implements Message.Quote {
        private final Message quoted;

        LocalQuote(Message quoted) {
            this.quoted = quoted;
        }

        @Override public String getSenderName() { return quoted.getSenderName(); }
        @Override public String getMessageText() { return quoted.getText(); }
        @Override public Message.Type getMessageType() { return quoted.getType(); }
        @Override public Message.FileInfo getMessageAttachment() {
            Message.Attachment attachment = quoted.getAttachment();
            return attachment == null ? null : attachment.getFileInfo();
        }
    }

    private static final class OfflineStream implements MessageStream {
        /** The messages of this session, oldest first (only the visitor's own, unsent). */
        private final List<Message> messages = new ArrayList<>();
        private final List<MessageListener> messageListeners = new ArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());
        volatile boolean destroyed;
        private CurrentOperatorChangeListener operatorListener;
        private OperatorTypingListener typingListener;
        private OnlineStatusChangeListener onlineStatusListener;
        private VisitSessionStateListener visitSessionStateListener;
        private ChatStateListener chatStateListener;
        private OnlineStatus onlineStatus = OnlineStatus.UNKNOWN;

        void checkAlive() {
            if (destroyed) {
                throw new IllegalStateException("The session is destroyed");
            }
        }

        /** Nothing to start without a connection; the first look finds no operator online. */
        @Override
        public void startChat() {
            checkAlive();
            OnlineStatus old = onlineStatus;
            onlineStatus = OnlineStatus.OFFLINE;
            OnlineStatusChangeListener listener = onlineStatusListener;
            if (listener != null && old != onlineStatus) {
                main.post(() -> listener.onOnlineStatusChanged(old, OnlineStatus.OFFLINE));
            }
        }

        private static <T extends Enum<T>> MellelorError<T> notConnected(T type) {
            return new MellelorError<>(type, NOT_CONNECTED);
        }

        @Override
        public Message.Id send(String message) {
            return replyMessage(message, null);
        }

        @Override
        public Message.Id replyMessage(String message, Message quotedMessage) {
            checkAlive();
            LocalMessage local = new LocalMessage(message, quotedMessage);
            synchronized (messages) {
                messages.add(local);
            }
            main.post(() -> {
                for (MessageListener listener : new ArrayList<>(messageListeners)) {
                    listener.messageAdded(null, local);
                }
            });
            return local.getClientSideId();
        }

        /** Pages run from the newest message back; the chat holds only this session's messages. */
        @Override
        public MessageTracker newMessageTracker(MessageListener listener) {
            checkAlive();
            main.post(() -> messageListeners.add(listener));
            return new MessageTracker() {
                private int read;

                @Override
                public void getLastMessages(int limit, GetMessagesCallback callback) {
                    read = 0;
                    getNextMessages(limit, callback);
                }

                @Override
                public void getNextMessages(int limit, GetMessagesCallback callback) {
                    checkAlive();
                    List<Message> page;
                    synchronized (messages) {
                        int end = messages.size() - read;
                        int start = Math.max(0, end - limit);
                        page = new ArrayList<>(messages.subList(start, Math.max(start, end)));
                    }
                    read += page.size();
                    main.post(() -> callback.receive(page));
                }

                @Override
                public void destroy() {
                    main.post(() -> messageListeners.remove(listener));
                }
            };
        }

        @Override
        public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
            checkAlive();
            Message.Id id = new LocalId();
            main.post(() -> callback.onFailure(id, notConnected(SendFileCallback.SendFileError.UNKNOWN)));
            return id;
        }

        @Override
        public void editMessage(Message message, String text, EditMessageCallback callback) {
            checkAlive();
            main.post(() -> callback.onFailure(message.getClientSideId(), notConnected(EditMessageCallback.EditMessageError.UNKNOWN)));
        }

        @Override
        public void deleteMessage(Message message, DeleteMessageCallback callback) {
            checkAlive();
            main.post(() -> callback.onFailure(message.getClientSideId(), notConnected(DeleteMessageCallback.DeleteMessageError.UNKNOWN)));
        }

        @Override
        public void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
            operatorListener = listener;
        }

        @Override
        public void setOperatorTypingListener(OperatorTypingListener listener) {
            typingListener = listener;
        }

        @Override
        public void setOnlineStatusChangeListener(OnlineStatusChangeListener listener) {
            onlineStatusListener = listener;
            OnlineStatus known = onlineStatus;
            if (listener != null && known != OnlineStatus.UNKNOWN) {
                // A listener set after the first look hears what it found.
                main.post(() -> listener.onOnlineStatusChanged(OnlineStatus.UNKNOWN, known));
            }
        }

        @Override
        public void setVisitSessionStateListener(VisitSessionStateListener listener) {
            visitSessionStateListener = listener;
        }

        @Override
        public void setChatStateListener(ChatStateListener listener) {
            chatStateListener = listener;
        }
    }
}
