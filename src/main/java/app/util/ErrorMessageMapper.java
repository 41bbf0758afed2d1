package app.util;

import app.error.ErrorMapper;
import com.melrinia.mobile.App;
import kotlin.jvm.internal.Intrinsics;

/**
 * The text to show for a failure: the message of an error the app recognises, else the given string
 * resource.
 */
public final class ErrorMessageMapper {
    private ErrorMessageMapper() {
    }

    public static String toMessage(Throwable error, int defaultMessageRes) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.map(error, defaultMessageRes).getMessage(App.Companion.getContext());
    }
}
