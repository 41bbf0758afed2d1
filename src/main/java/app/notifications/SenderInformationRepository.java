package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import app.notifications.model.SenderNotification;
import app.notifications.model.SenderSummary;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's store of VSK notification senders (one preferences file, a JSON list of
 * SenderSummary): the provider list reads it, a sender's last message is written into it, and a
 * sender can be removed. The order is the order in which senders first wrote. A sender's unread
 * count is read from its notifications (NotificationRepository), which keep their read state.
 */
public final class SenderInformationRepository {
    private static final String FILE = "vsk_senders";
    private static final String KEY = "senders";
    private final SharedPreferences preferences;
    private final NotificationRepository notifications;

    public SenderInformationRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.notifications = new NotificationRepository(context);
    }

    /** Every stored sender. */
    public final Single<List<SenderSummary>> getSenders() {
        return Single.fromCallable(this::read);
    }

    /** The sender with this id; fails with NoSuchElementException when there is none. */
    public final Single<SenderSummary> getSenderSummary(final long id) {
        return Single.fromCallable(() -> {
            for (SenderSummary sender : read()) {
                if (sender.getId() == id) {
                    return sender;
                }
            }
            throw new NoSuchElementException("No sender " + id);
        });
    }

    public final synchronized void deleteSender(long id) {
        List<SenderSummary> senders = read();
        List<SenderSummary> kept = new ArrayList<>();
        for (SenderSummary sender : senders) {
            if (sender.getId() != id) {
                kept.add(sender);
            }
        }
        write(kept);
    }

    /** Puts the last message on the sender (a sender not stored yet is added with it). */
    public final synchronized void updateLastMessage(long id, String lastMessage, String mimeType, long cId) {
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        List<SenderSummary> senders = read();
        boolean found = false;
        for (int i = 0; i < senders.size(); i++) {
            SenderSummary old = senders.get(i);
            if (old.getId() == id) {
                senders.set(i, new SenderSummary(id, old.getShortName(), old.getColor(), lastMessage, mimeType, cId, old.getUnreadCount()));
                found = true;
            }
        }
        if (!found) {
            senders.add(new SenderSummary(id, "", "", lastMessage, mimeType, cId, 0));
        }
        write(senders);
    }

    /** Stores the sender as given (replacing the one with its id; a new one is added last). */
    public final synchronized void saveSender(SenderSummary sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        List<SenderSummary> senders = read();
        boolean found = false;
        for (int i = 0; i < senders.size(); i++) {
            if (senders.get(i).getId() == sender.getId()) {
                senders.set(i, sender);
                found = true;
            }
        }
        if (!found) {
            senders.add(sender);
        }
        write(senders);
    }

    private synchronized List<SenderSummary> read() {
        List<SenderSummary> result = new ArrayList<>();
        String json = this.preferences.getString(KEY, null);
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                result.add(new SenderSummary(o.getLong("id"), o.optString("shortName"), o.optString("color"), o.optString("lastMessage"),
                        o.optString("mimeType"), o.optLong("clientId"), unreadOf(o.getLong("id"))));
            }
        } catch (JSONException e) {
            // A damaged store reads as empty; the next write replaces it.
            result.clear();
        }
        return result;
    }

    /** The sender's notifications not read yet. */
    private int unreadOf(long id) {
        int unread = 0;
        for (SenderNotification notification : this.notifications.getNotifications(id).blockingGet()) {
            if (!notification.isRead()) {
                unread++;
            }
        }
        return unread;
    }

    private void write(List<SenderSummary> senders) {
        JSONArray array = new JSONArray();
        try {
            for (SenderSummary s : senders) {
                array.put(new JSONObject().put("id", s.getId()).put("shortName", s.getShortName()).put("color", s.getColor())
                        .put("lastMessage", s.getLastMessage()).put("mimeType", s.getMimeType()).put("clientId", s.getClientId()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.preferences.edit().putString(KEY, array.toString()).apply();
    }
}
