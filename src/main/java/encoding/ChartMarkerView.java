package encoding;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base64 text of binary data (no line breaks), e.g. a token signature sent in a sign command.
 */
public final class ChartMarkerView {
    public static final ChartMarkerView INSTANCE = new ChartMarkerView();

    private ChartMarkerView() {
    }

    public final String encode(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
