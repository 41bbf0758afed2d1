// Stand-in for push delivery (Firebase Cloud Messaging for the bank's pushes, the VSK SDK's push for
// VSK notifications), which can't reach this device here. The stand-in bank holds what would be
// pushed; this asks it for what this device has not had yet and hands each item to the app's own
// push processing, as the push services would.
package app.push;

import static com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.*;

import android.content.Context;

import app.graph.AppGraph;
import app.storage.InternalIdStorage;

import client.ApiClient;

import com.melrinia.mobile.firebase.PushProcessingIntentService;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PushDelivery {
    private PushDelivery() {
    }

    /**
     * The VSK notifications sent to this device's VSK binding and not delivered yet (none while the
     * device is not registered), which the stand-in bank hands over once (POST vsk/sdk/notifications,
     * sent as the VSK client sends its requests). Blocks.
     */
    public static void deliverVsk(Context context) throws JSONException {
        String tokenHash = AppGraph.INSTANCE.getComponent().vskToken().get();
        if (tokenHash == null) {
            return;
        }
        JSONArray pushes;
        try {
            pushes = new JSONArray(ApiClient.call(context, "POST", "vsk/sdk/notifications?tokenHash=" + URLEncoder.encode(tokenHash, "UTF-8"), null));
        } catch (IOException e) {
            return; // the push service can't be reached: nothing comes
        }
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject o = pushes.getJSONObject(i);
            Map<String, String> data = new HashMap<>();
            data.put(KEY_NOTIFICATION_ID, o.getString("id"));
            data.put(KEY_SENDER_ID, o.getString("senderId"));
            data.put(KEY_SHORT_NAME, o.getString("shortName"));
            data.put(KEY_COLOR, o.getString("color"));
            data.put(KEY_MESSAGE, o.getString("message"));
            data.put(KEY_MIME_TYPE, o.getString("mimeType"));
            data.put(KEY_CLIENT_ID, o.getString("clientId"));
            data.put(KEY_DATE, o.getString("date"));
            // The VSK push's processing (the bank's pushes have another service of the same name).
            com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.Companion.enqueueWork(context, data);
        }
    }

    /** The login's bank pushes not delivered to this device yet, as MAIN pushes. Blocks. */
    public static void deliverStd(Context context) {
        // This device is the one the bank bound under its internal id; the bank answers its pushes at GET push/std.
        JSONArray pushes;
        try {
            pushes = new JSONArray(ApiClient.call(context, "GET", "push/std?device=" + new InternalIdStorage(context).getInternalId(), null));
        } catch (IOException | JSONException e) {
            return; // the push service can't be reached: nothing comes
        }
        for (int i = 0; i < pushes.length(); i++) {
            JSONObject push = pushes.optJSONObject(i);
            Map<String, String> data = new HashMap<>();
            data.put("channel", ChannelType.MAIN.toString());
            data.put("id", push.optString("id"));
            data.put("title", push.optString("title"));
            data.put("text", push.optString("text"));
            PushProcessingIntentService.COMPANION.enqueueWork(context, PushProcessingIntentService.COMPANION.createPushIntent(data));
        }
    }
}
