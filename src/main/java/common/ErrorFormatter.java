package common;

import android.content.Context;

import app.error.AppError;
import app.error.ErrorMapper;

import com.melrinia.mobile.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text to show for an error: the message ErrorMapper finds in it (a server message, say), else
 * the given string resource, read through the application's context.
 */
public final class ErrorFormatter {
    public static final ErrorFormatter INSTANCE = new ErrorFormatter();

    private ErrorFormatter() {
    }

    public static String format(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        Context context = App.Companion.getContext();
        AppError appError = ErrorMapper.map(error, defaultMessageRes);
        return appError.getMessage(context);
    }
}
