package util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for documents' content maps (field name to value): add a value only when there is one,
 * make a content map of strings without empty entries, copy one.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /** Puts the value under the key unless the value is null. */
    public static void putIfNotNull(Map<String, String> map, String key, String value) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * The content as strings, in its order: each value as its text, entries whose key or value is
     * null left out.
     */
    public static Map<String, String> normalize(Map<?, ?> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : content.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                result.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    /** A changeable copy of the map. */
    public static HashMap<String, String> copyMap(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return new HashMap<>(map);
    }
}
