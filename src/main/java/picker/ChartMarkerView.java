package picker;

import format.DocumentFormat;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One choice of the file format picker of the account statement: its title (a string resource) and
 * the format it stands for.
 */
public final class ChartMarkerView {
    private final int titleRes;
    private final DocumentFormat format;

    public ChartMarkerView(int titleRes, DocumentFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        this.titleRes = titleRes;
        this.format = format;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final DocumentFormat getFormat() {
        return this.format;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChartMarkerView && titleRes == ((ChartMarkerView) other).titleRes
                && format == ((ChartMarkerView) other).format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleRes, format);
    }

    @Override
    public String toString() {
        return "ChartMarkerView(titleRes=" + titleRes + ", format=" + format + ')';
    }
}
