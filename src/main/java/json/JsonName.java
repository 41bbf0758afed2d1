package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The key a field has in the server's JSON, where it differs from the field's Java name. Gson
 * reads it through JsonNameStrategy (register that as the field naming strategy of the Gson the
 * API converter uses); a field without it keeps its Java name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonName {
    String value();
}
