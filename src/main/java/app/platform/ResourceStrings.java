/*
 * Resolves string, plural and formatted string resources through a held Context and checks that
 * each result is non-null. Several methods are extra names for the same lookups.
 */
package app.platform;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {
    private final Context context;

    public ResourceStrings(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    public final String getPluralString(int resId, int quantity) {
        // The quantity is used twice: to pick the plural form and as the only format argument. For
        // example, quantity 3 selects the form for 3 and fills its placeholder with 3.
        String string = context.getResources().getQuantityString(resId, quantity, Integer.valueOf(quantity));
        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        return string;
    }

    /** getPluralString under the name some presenters use. */
    public final String getQuantityString(int resId, int quantity) {
        return getPluralString(resId, quantity);
    }

    public final String getString(int resId) {
        return getStringById(resId);
    }

    public final String getStringById(int resId) {
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** getFormattedString under the name some presenters use. */
    public final String formatString(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    public final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The arguments are passed on as a copy of the varargs array; a null array throws before
        // the lookup.
        String string = context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
