package chat;

import app.model4.MessageEvent;
import app.results.ResultStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.MellelorSession;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageStream;

/**
 * Follows the messages of the chat session and puts them into the ResultStore as MessageEvents:
 * messages that arrive, change or go as NEW / CHANGE / REMOVE, and the pages of earlier messages
 * read by loadHistory as HISTORY. One message tracker per session; close ends it.
 */
public final class SessionTracker {
    /** Messages read per history page. */
    public static final int HISTORY_PAGE_SIZE = 25;

    private final ResultStore store;
    private MellelorSession session;
    private MessageStream.MessageTracker tracker;
    /** Whether the newest page was read already (next pages go further back). */
    private boolean firstPageRead;

    public SessionTracker(ResultStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    /** Resumes the session and, for a session not tracked yet, starts tracking its messages. */
    public final void resume(MellelorSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        session.resume();
        if (this.session == session && this.tracker != null) {
            return;
        }
        stopTracking();
        this.session = session;
        this.firstPageRead = false;
        this.tracker = session.getStream().newMessageTracker(new MessageStream.MessageListener() {
            @Override
            public void messageAdded(Message before, Message message) {
                store.emitResult(new MessageEvent(MessageEvent.EventType.NEW, message, null));
            }

            @Override
            public void messageRemoved(Message message) {
                store.emitResult(new MessageEvent(MessageEvent.EventType.REMOVE, message, null));
            }

            @Override
            public void messageChanged(Message from, Message to) {
                store.emitResult(new MessageEvent(MessageEvent.EventType.CHANGE, to, from));
            }

            @Override
            public void allMessagesRemoved() {
                firstPageRead = false;
            }
        });
    }

    /**
     * Reads the next page of earlier messages (the newest page first) into the store; then calls
     * onLoadingFinish. Without a tracked session there is nothing to read.
     */
    public final void loadHistory(Function0<Unit> onLoadingFinish) {
        Intrinsics.checkNotNullParameter(onLoadingFinish, "onLoadingFinish");
        MessageStream.MessageTracker current = this.tracker;
        if (current == null) {
            onLoadingFinish.invoke();
            return;
        }
        MessageStream.MessageTracker.GetMessagesCallback callback = messages -> {
            List<MessageEvent> events = new ArrayList<>(messages.size());
            for (Message message : messages) {
                events.add(new MessageEvent(MessageEvent.EventType.HISTORY, message, null));
            }
            if (!events.isEmpty()) {
                store.emitResults(events);
            }
            onLoadingFinish.invoke();
        };
        if (firstPageRead) {
            current.getNextMessages(HISTORY_PAGE_SIZE, callback);
        } else {
            firstPageRead = true;
            current.getLastMessages(HISTORY_PAGE_SIZE, callback);
        }
    }

    /** Stops tracking the session's messages; then calls onLoadingFinish. */
    public final void close(Function0<Unit> onLoadingFinish) {
        Intrinsics.checkNotNullParameter(onLoadingFinish, "onLoadingFinish");
        stopTracking();
        this.session = null;
        onLoadingFinish.invoke();
    }

    private void stopTracking() {
        MessageStream.MessageTracker current = this.tracker;
        this.tracker = null;
        if (current != null) {
            current.destroy();
        }
    }
}
