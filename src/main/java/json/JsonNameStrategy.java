package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import java.lang.reflect.Field;

/**
 * Gson field naming that honours {@link JsonName}: an annotated field is read and written under
 * the annotation's key, any other field under its Java name. Gson's own SerializedName still
 * takes precedence over any naming strategy, so classes using it are unaffected.
 */
public final class JsonNameStrategy implements FieldNamingStrategy {

    public static final JsonNameStrategy INSTANCE = new JsonNameStrategy();

    @Override
    public String translateName(Field field) {
        JsonName name = field.getAnnotation(JsonName.class);
        return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
