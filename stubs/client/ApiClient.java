package client;

import android.content.Context;

import app.di.impl.PrefsUrlStorage;
import app.graph.AppGraph;
import app.notifications.PendingConfirmationRepository;
import app.notifications.SenderInformationRepository;
import app.push.PushDelivery;

import com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService;

import form.ConfirmForm;
import form.FormAction;

import io.reactivex.Completable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import model.VskNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import senderinfo.SenderInformationSource;

/**
 * Stands in for the VSK notification SDK's client (client.ApiClient), which no registry here
 * serves. It hands out the SDK's sender information: the repository is the app's store of VSK
 * senders on this device (app.notifications.SenderInformationRepository, the same preferences file
 * the notification screens read). The VSK service it talks to can't be reached from here, so the
 * stand-in bank plays it, at the app's server address (standin.bank.VskDesk), for this device's
 * VSK binding (the token hash its VSK registration gave, AppGraph's vskToken): receiveConfirmations
 * asks for the confirmations waiting (GET vsk/sdk/confirmations) and hands each to the app as the
 * SDK does, into PendingConfirmationRepository and as a notification whose tap opens
 * OpenApplicationVskActivity with its sender, and then the VSK notifications sent to the binding
 * (app.push.PushDelivery, as the SDK's push brings them); answerConfirmation sends the chosen action's code
 * (POST vsk/sdk/confirmations/{id}/answer) and fails with VskServiceNotAvailableException when
 * the service refuses it or can't be reached.
 */
public final class ApiClient {
    private final Context context;
    private final SenderInformationRepository senderInformationRepository;
    private final SenderInformationSource senderInformationSource;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
        this.senderInformationRepository = new SenderInformationRepository(context);
        this.senderInformationSource = new SenderInformationSource();
    }

    public final SenderInformationSource getSenderInformationSource() {
        return this.senderInformationSource;
    }

    public final SenderInformationRepository getSenderInformationRepository() {
        return this.senderInformationRepository;
    }

    /**
     * Receives the confirmations waiting for this device's VSK binding (none while the device is
     * not registered): each is saved as pending and notified; then the notifications sent to it.
     * Blocks; call it off the main thread.
     */
    public final void receiveConfirmations() throws IOException, JSONException {
        String tokenHash = AppGraph.INSTANCE.getComponent().vskToken().get();
        if (tokenHash == null) {
            return;
        }
        JSONArray waiting = new JSONArray(call(this.context, "GET", "vsk/sdk/confirmations?tokenHash=" + URLEncoder.encode(tokenHash, "UTF-8"), null));
        PendingConfirmationRepository repository = new PendingConfirmationRepository(this.context, this);
        for (int i = 0; i < waiting.length(); i++) {
            JSONObject o = waiting.getJSONObject(i);
            List<List<String>> body = new ArrayList<>();
            JSONArray rows = o.getJSONArray("body");
            for (int r = 0; r < rows.length(); r++) {
                List<String> row = new ArrayList<>();
                for (int c = 0; c < rows.getJSONArray(r).length(); c++) {
                    row.add(rows.getJSONArray(r).getString(c));
                }
                body.add(row);
            }
            List<FormAction> actions = new ArrayList<>();
            JSONArray items = o.getJSONArray("actions");
            for (int a = 0; a < items.length(); a++) {
                actions.add(new FormAction(items.getJSONObject(a).getInt("code"), items.getJSONObject(a).getString("name"),
                        items.getJSONObject(a).optBoolean("primary")));
            }
            String title = o.getString("title");
            VskNotification notification = new VskNotification(o.getLong("id"), o.getLong("senderId"), o.getLong("createdAt"),
                    o.getLong("createdAt"), o.getLong("expiresAt"), System.currentTimeMillis(),
                    new ConfirmForm(new ConfirmForm.Content(title, body), new ConfirmForm.ActionBlock(actions)));
            repository.save(notification);
            PushProcessingIntentService.notify(this.context, notification.getId(), notification.getSenderId(), title, null);
        }
        PushDelivery.deliverVsk(this.context);
    }

    /** Sends the answer (the chosen action's code) to a VSK confirmation. */
    public final Completable answerConfirmation(long notificationId, int actionCode) {
        return Completable.fromAction(() -> {
            String tokenHash = AppGraph.INSTANCE.getComponent().vskToken().get();
            try {
                call(this.context, "POST", "vsk/sdk/confirmations/" + notificationId + "/answer?tokenHash=" + URLEncoder.encode(String.valueOf(tokenHash), "UTF-8"),
                        new JSONObject().put("actionCode", actionCode).toString());
            } catch (IOException e) {
                throw new VskServiceNotAvailableException();
            }
        });
    }

    /** One request to the VSK service (the stand-in bank at the app's server address, as the context's app keeps it): its answer's text. */
    public static String call(Context context, String method, String path, String json) throws IOException {
        String base = new PrefsUrlStorage(context, context.getSharedPreferences(PrefsUrlStorage.FILE, Context.MODE_PRIVATE)).getUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setRequestMethod(method);
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("VSK service answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            return text.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
