package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import client.ApiClient;

import form.ConfirmForm;
import form.FormAction;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.VskNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's store of VSK confirmations waiting for an answer (one preferences file, a JSON list
 * of VskNotification with its form, in the order they came). A confirmation the VSK client
 * receives is added (and an open confirmation screen is told to reload); answering one sends the
 * answer through the VSK client and then drops it; closing one drops it unanswered.
 */
public final class PendingConfirmationRepository {
    /** Broadcast (to this app only) when the confirmations waiting change. */
    public static final String ACTION_UPDATE_COUNTER = "ACTION_UPDATE_NOT_ANSWERED_NOTIFICATIONS_COUNTER";
    private static final String FILE = "vsk_confirmations";
    private static final String KEY = "confirmations";
    private final Context context;
    private final SharedPreferences preferences;
    private final ApiClient client;

    public PendingConfirmationRepository(Context context, ApiClient client) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(client, "client");
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.client = client;
    }

    /** The confirmations waiting for an answer, the oldest first. */
    public final Single<List<VskNotification>> getPendingConfirmations() {
        return Single.fromCallable(this::read);
    }

    /** Adds a received confirmation (one with the same id is replaced) and tells the screens. */
    public final void save(VskNotification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        synchronized (this) {
            List<VskNotification> kept = new ArrayList<>();
            for (VskNotification old : read()) {
                if (old.getId() != notification.getId()) {
                    kept.add(old);
                }
            }
            kept.add(notification);
            write(kept);
        }
        this.context.sendBroadcast(new Intent(ACTION_UPDATE_COUNTER).setPackage(this.context.getPackageName()));
    }

    /** Sends the answer (the chosen action's code) through the VSK client; once sent, the confirmation no longer waits. */
    public final Completable answer(VskNotification notification, int actionCode) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        final long id = notification.getId();
        return this.client.answerConfirmation(id, actionCode).andThen(Completable.fromAction(() -> remove(id)));
    }

    /** Closes the confirmation unanswered: it no longer waits on this device. */
    public final Completable cancel(final long id) {
        return Completable.fromAction(() -> remove(id));
    }

    private synchronized void remove(long id) {
        List<VskNotification> kept = new ArrayList<>();
        for (VskNotification notification : read()) {
            if (notification.getId() != id) {
                kept.add(notification);
            }
        }
        write(kept);
    }

    private synchronized List<VskNotification> read() {
        List<VskNotification> result = new ArrayList<>();
        String json = this.preferences.getString(KEY, null);
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                JSONArray rows = o.getJSONArray("body");
                List<List<String>> body = new ArrayList<>();
                for (int r = 0; r < rows.length(); r++) {
                    JSONArray cells = rows.getJSONArray(r);
                    List<String> row = new ArrayList<>();
                    for (int c = 0; c < cells.length(); c++) {
                        row.add(cells.getString(c));
                    }
                    body.add(row);
                }
                JSONArray items = o.getJSONArray("actions");
                List<FormAction> actions = new ArrayList<>();
                for (int a = 0; a < items.length(); a++) {
                    JSONObject action = items.getJSONObject(a);
                    actions.add(new FormAction(action.getInt("code"), action.getString("name"), action.optBoolean("primary")));
                }
                ConfirmForm form = new ConfirmForm(new ConfirmForm.Content(o.optString("title"), body), new ConfirmForm.ActionBlock(actions));
                result.add(new VskNotification(o.getLong("id"), o.getLong("senderId"), o.optLong("timestamp"), o.optLong("createdAt"),
                        o.optLong("expiresAt"), o.optLong("receivedAt"), form));
            }
        } catch (JSONException e) {
            // A damaged store reads as empty; the next write replaces it.
            result.clear();
        }
        return result;
    }

    private void write(List<VskNotification> notifications) {
        JSONArray array = new JSONArray();
        try {
            for (VskNotification n : notifications) {
                JSONArray body = new JSONArray();
                for (List<String> row : n.getForm().getContent().getBody()) {
                    body.put(new JSONArray(row));
                }
                JSONArray actions = new JSONArray();
                for (FormAction action : n.getForm().getActionBlock().getActions()) {
                    actions.put(new JSONObject().put("code", action.getCode()).put("name", action.getName()).put("primary", action.isPrimary()));
                }
                array.put(new JSONObject().put("id", n.getId()).put("senderId", n.getSenderId()).put("timestamp", n.getTimestamp())
                        .put("createdAt", n.getCreatedAt()).put("expiresAt", n.getExpiresAt()).put("receivedAt", n.getReceivedAt())
                        .put("title", n.getForm().getContent().getTitle()).put("body", body).put("actions", actions));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.preferences.edit().putString(KEY, array.toString()).apply();
    }
}
