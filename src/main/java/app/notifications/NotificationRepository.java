package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import app.notifications.model.SenderNotification;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's store of VSK notifications (one preferences file, a JSON list of
 * SenderNotification, in the order they came): a sender's notifications and its latest one are
 * read from it, new ones are added, and a sender's can be marked read or removed.
 */
public final class NotificationRepository {
    private static final String FILE = "vsk_notifications";
    private static final String KEY = "notifications";
    private final SharedPreferences preferences;

    public NotificationRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The sender's notifications, oldest first. */
    public final Single<List<SenderNotification>> getNotifications(final long senderId) {
        return Single.fromCallable(() -> {
            List<SenderNotification> found = new ArrayList<>();
            for (SenderNotification notification : read()) {
                if (notification.getSenderId() == senderId) {
                    found.add(notification);
                }
            }
            return found;
        });
    }

    /** The sender's latest notification; fails with NoSuchElementException when it has none. */
    public final Single<SenderNotification> getNotification(final long senderId) {
        return getNotifications(senderId).map(found -> {
            if (found.isEmpty()) {
                throw new NoSuchElementException("No notification of sender " + senderId);
            }
            return found.get(found.size() - 1);
        });
    }

    /** Adds the notification (one with the same id is replaced). */
    public final synchronized void save(SenderNotification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        List<SenderNotification> notifications = read();
        List<SenderNotification> kept = new ArrayList<>();
        for (SenderNotification old : notifications) {
            if (old.getId() != notification.getId()) {
                kept.add(old);
            }
        }
        kept.add(notification);
        write(kept);
    }

    /** Removes every notification of the sender. */
    public final synchronized void deleteNotifications(long senderId) {
        List<SenderNotification> kept = new ArrayList<>();
        for (SenderNotification notification : read()) {
            if (notification.getSenderId() != senderId) {
                kept.add(notification);
            }
        }
        write(kept);
    }

    /** Removes the notification with this id. */
    public final synchronized void delete(long id) {
        List<SenderNotification> kept = new ArrayList<>();
        for (SenderNotification notification : read()) {
            if (notification.getId() != id) {
                kept.add(notification);
            }
        }
        write(kept);
    }

    /** Marks every notification of the sender read. */
    public final synchronized void markRead(long senderId) {
        List<SenderNotification> notifications = read();
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getSenderId() == senderId) {
                notifications.set(i, notifications.get(i).asRead());
            }
        }
        write(notifications);
    }

    private synchronized List<SenderNotification> read() {
        List<SenderNotification> result = new ArrayList<>();
        String json = this.preferences.getString(KEY, null);
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                result.add(new SenderNotification(o.getLong("id"), o.getLong("senderId"), o.optString("message"), o.optString("mimeType"),
                        o.optLong("clientId"), o.optLong("date"), o.optBoolean("read")));
            }
        } catch (JSONException e) {
            // A damaged store reads as empty; the next write replaces it.
            result.clear();
        }
        return result;
    }

    private void write(List<SenderNotification> notifications) {
        JSONArray array = new JSONArray();
        try {
            for (SenderNotification n : notifications) {
                array.put(new JSONObject().put("id", n.getId()).put("senderId", n.getSenderId()).put("message", n.getMessage())
                        .put("mimeType", n.getMimeType()).put("clientId", n.getClientId()).put("date", n.getDate()).put("read", n.isRead()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.preferences.edit().putString(KEY, array.toString()).apply();
    }
}
