package app.error;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * An error ready to be shown to the user: a text (from the server, say) or a string resource,
 * and the error it came from.
 */
public class AppError extends RuntimeException {
    public static final int $stable = 0;
    private final String text;
    private final int messageRes;

    public AppError(String text, Throwable cause) {
        super(text, cause);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.messageRes = 0;
    }

    public AppError(int messageRes, Throwable cause) {
        super(null, cause);
        this.text = null;
        this.messageRes = messageRes;
    }

    /**
     * The text, or the string resource read through context.
     */
    public final String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.text;
        if (str != null) {
            return str;
        }
        String string = context.getString(this.messageRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
