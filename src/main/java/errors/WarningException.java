package errors;

import app.error.AppError;

import kotlin.jvm.internal.Intrinsics;

/**
 * A server answer that is a warning rather than a refusal: the user may confirm it, and the request
 * is then sent again with the warning's code among the accepted ones. type is "warning" for such
 * answers; description is the text shown to the user.
 */
public final class WarningException extends AppError {
    private final String type;
    private final String code;
    private final String description;

    public WarningException(String type, String code, String description, Throwable cause) {
        super(description == null ? "" : description, cause);
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.code = code;
        this.description = description;
    }

    public final String getType() {
        return this.type;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }
}
