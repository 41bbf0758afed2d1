package app.meta;

import android.text.InputType;

import api.response.DocMeta;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import meta.InputSpec;
import meta.MetaValue;

/**
 * Maps a document type's meta (GET docs/{type}/meta) to its fields' MetaValues, keyed by field
 * name in the meta's order. Each field's description is a list of key=value parts separated by
 * ';', e.g. "type=fixed-text;required=true;maxLength=20;chars=0123456789": type (the format type),
 * required (true/false), maxLength, chars (the characters allowed; none = any), fraction (digits
 * after the decimal separator), upper (letters upper case) and inputType (the Android input
 * type). A part left out takes its default: no type, not required, no length limit, any
 * character, no fraction digits, not upper case, and a decimal number input when fraction digits
 * are given, else text.
 */
public class MetaMapper {
    public static final MetaMapper INSTANCE = new MetaMapper();

    protected MetaMapper() {
    }

    public final Map<String, MetaValue> map(DocMeta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Map<String, MetaValue> result = new LinkedHashMap<>();
        if (meta.getFields() == null) {
            return result;
        }
        for (Map.Entry<String, String> field : meta.getFields().entrySet()) {
            result.put(field.getKey(), map(field.getKey(), field.getValue()));
        }
        return result;
    }

    /** One field's MetaValue from its description (null or empty: all defaults). */
    public final MetaValue map(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Map<String, String> parts = new LinkedHashMap<>();
        if (description != null) {
            for (String part : description.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    parts.put(part.substring(0, eq).trim(), part.substring(eq + 1));
                }
            }
        }
        int fraction = toInt(parts.get("fraction"), 0);
        int defaultInputType = fraction > 0
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT;
        String chars = parts.get("chars");
        InputSpec restriction = new InputSpec(toInt(parts.get("inputType"), defaultInputType),
                toInt(parts.get("maxLength"), Integer.MAX_VALUE), chars != null ? chars : "", fraction,
                Boolean.parseBoolean(String.valueOf(parts.get("upper")).trim()));
        String type = parts.get("type");
        return new MetaValue(name, Boolean.parseBoolean(String.valueOf(parts.get("required")).trim()), restriction,
                type != null ? type.trim() : null);
    }

    private static int toInt(String value, int defaultValue) {
        Integer parsed = value != null ? StringsKt.toIntOrNull(value.trim()) : null;
        return parsed != null ? parsed : defaultValue;
    }
}
