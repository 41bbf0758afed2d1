/*
 * Flattens a key-value response into a LinkedHashMap of strings that follows the source map's
 * iteration order. String values are copied, a null value becomes the text "null" through
 * String.valueOf, and any other object becomes its toString text. The second map overload wraps a
 * CategoryResult's content and treats missing content as an empty map.
 */
package app.mapper4;

import api.response.KeyValueResponse;
import app.mapper.base.BaseMapper;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class StringMapMapper extends BaseMapper<KeyValueResponse, Map<String, ? extends String>> {
    public static final StringMapMapper INSTANCE = new StringMapMapper();

    private StringMapMapper() {
    }

    @Override
    public Map<String, String> map(KeyValueResponse from) {
        Map<String, Object> values = from.getValues();
        // mapCapacity presizes the map so all the source entries fit without a resize.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(values.size()));
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String text;
            if (value instanceof String) {
                if (!(value instanceof String)) {
                    value = null;
                }
                text = (String) value;
                if (text == null) {
                    text = "";
                }
            } else {
                // e.g. an Integer 5 becomes "5" and a null value becomes "null".
                text = String.valueOf(value);
            }
            linkedHashMap.put(key, text);
        }
        return linkedHashMap;
    }

    /** The content of a document made from a statement operation, as text by field name. */
    public Map<String, String> map(api.response.CategoryResult from) {
        Map<String, Object> content = from.getContent();
        return map(new KeyValueResponse(content == null ? new LinkedHashMap<>() : content));
    }
}
