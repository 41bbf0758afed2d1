// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no messages, and every send, edit or delete fails.
package ru.mellelor.android.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.UUID;

/**
 * Opens sessions. The stand-in's own entry point (for the app's session manager): the session
 * it opens is never connected, so its chat has no operator and no messages, operators read as
 * OFFLINE, and each send, edit or delete fails with the "not connected" error string. Callbacks
 * run on the main thread, as the SDK's do.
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

    private static final class OfflineStream implements MessageStream {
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
