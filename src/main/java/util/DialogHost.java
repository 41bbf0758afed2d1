package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tag helper: the simple class name of an object, used as the tag a dialog or fragment is shown
 * under and as a log tag.
 */
public final class DialogHost {

    private DialogHost() {
    }

    public static final String tagOf(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        String simpleName = obj.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }
}
