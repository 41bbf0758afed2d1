package warning;

import kotlin.jvm.internal.Intrinsics;

/**
 * One warning of the bank's document check (the WARN_ entries of a validation answer, see
 * api.response.ResultMap): the checked key and the text shown to the user. The document can still
 * be sent after the user has seen it. Kotlin data class.
 */
public final class DocumentWarning {
    public static final int $stable = 0;
    private final String code;
    private final String message;

    public DocumentWarning(String code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentWarning)) {
            return false;
        }
        DocumentWarning that = (DocumentWarning) other;
        return Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentWarning(code=" + this.code + ", message=" + this.message + ")";
    }
}
