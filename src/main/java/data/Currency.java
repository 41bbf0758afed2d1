/*
 * Collects device properties into an ordered map: the Build values, the display size and density,
 * the default locale and time zone, and the secure Android id. readJson serializes that map with
 * Gson as one JSON object of string values. Every call reads all values afresh; nothing is cached.
 */
package data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's fingerprint data: the properties that identify this device (maker, model, system,
 * screen, language, time zone, device id), read from the system and given as one JSON object of
 * name to value strings.
 */
public final class Currency {
    private final Context context;

    public Currency(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String readJson() {
        return new Gson().toJson(read());
    }

    public final Map<String, String> read() {
        // A LinkedHashMap keeps insertion order, so the JSON keys always come out in the order
        // they are put here.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("manufacturer", Build.MANUFACTURER);
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
        data.put("device", Build.DEVICE);
        data.put("product", Build.PRODUCT);
        data.put("hardware", Build.HARDWARE);
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        data.put("buildId", Build.ID);
        data.put("fingerprint", Build.FINGERPRINT);
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        // Written as width, "x", height in pixels; for example, 1080 wide and 2400 high gives
        // "1080x2400".
        data.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        data.put("density", String.valueOf(metrics.densityDpi));
        // A language tag such as "en-US".
        data.put("language", Locale.getDefault().toLanguageTag());
        data.put("timeZone", TimeZone.getDefault().getID());
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id is stored as an empty string, so every value stays a string.
        data.put("androidId", androidId != null ? androidId : "");
        return data;
    }
}
