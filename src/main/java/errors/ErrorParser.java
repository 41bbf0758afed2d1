package errors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the error details (code and message) the server puts in the JSON body of a failed
 * response. An error body can be read only once, so what was read is kept per error.
 */
public final class ErrorParser {
    public static final ErrorParser INSTANCE = new ErrorParser();
    private final Map<Throwable, ErrorDetails> parsed = new WeakHashMap<>();

    private ErrorParser() {
    }

    /**
     * The details of an HTTP error whose body is a JSON object with a "message" (and maybe a
     * "code"); null for any other error or body.
     */
    public final ErrorDetails parse(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (!(error instanceof HttpException)) {
            return null;
        }
        synchronized (this.parsed) {
            if (this.parsed.containsKey(error)) {
                return this.parsed.get(error);
            }
            ErrorDetails details = read(((HttpException) error).response());
            this.parsed.put(error, details);
            return details;
        }
    }

    public final ErrorDetails parseErrorDetails(Throwable error) {
        return parse(error);
    }

    /** The server's error with its message, or null when the error carries none. */
    public final ApiError parseApiError(Throwable error) {
        ErrorDetails details = parse(error);
        return details != null && details.getMessage() != null ? new ApiError(details.getCode(), details.getMessage()) : null;
    }

    private static ErrorDetails read(Response<?> response) {
        ResponseBody body = response != null ? response.errorBody() : null;
        if (body == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(body.string());
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject json = element.getAsJsonObject();
            String message = stringOf(json, "message");
            if (message == null) {
                return null;
            }
            return new ErrorDetails(stringOf(json, "code"), message);
        } catch (Exception e) {
            // An unreadable or non-JSON body carries no details.
            return null;
        }
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
