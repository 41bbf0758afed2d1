// Stand-in for push delivery (Firebase Cloud Messaging for the bank's pushes, the VSK SDK's push for
// VSK notifications), which can't reach this device here. The stand-in bank holds what would be
// pushed; this asks it for what this device has not had yet and hands each item to the app's own
// push processing, as the push services would.
package app.push;

import android.content.Context;

import app.di.impl.PrefsUrlStorage;
import app.storage.InternalIdStorage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrinia.mobile.firebase.PushProcessingIntentService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushDelivery {
    private PushDelivery() {
    }

    /** The VSK notifications sent to this device's VSK binding and not delivered yet. Blocks. */
    public static void deliverVsk(Context context) {
    }

    /** The login's bank pushes not delivered to this device yet, as MAIN pushes. Blocks. */
    public static void deliverStd(Context context) {
        // This device is the one the bank bound under its internal id; the bank answers its pushes at GET push/std.
        String device = new InternalIdStorage(context).getInternalId();
        String base = new PrefsUrlStorage(context, context.getSharedPreferences(PrefsUrlStorage.FILE, Context.MODE_PRIVATE)).getUrl();
        List<Map<String, Object>> pushes;
        try (Reader answer = new InputStreamReader(new URL(base + "push/std?device=" + device).openStream(), StandardCharsets.UTF_8)) {
            pushes = new Gson().fromJson(answer, new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (IOException e) {
            return; // the push service can't be reached: nothing comes
        }
        for (Map<String, Object> push : pushes) {
            Map<String, String> data = new HashMap<>();
            data.put("channel", ChannelType.MAIN.toString());
            data.put("id", String.valueOf(push.get("id")));
            data.put("title", String.valueOf(push.get("title")));
            data.put("text", String.valueOf(push.get("text")));
            PushProcessingIntentService.COMPANION.enqueueWork(context, PushProcessingIntentService.COMPANION.createPushIntent(data));
        }
    }
}
