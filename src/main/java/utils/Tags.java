package utils;

import kotlin.jvm.internal.Intrinsics;

/** Fragment tags: a fragment (or dialog) is tagged with its class name. */
public final class Tags {
    private Tags() {
    }

    public static String tagOf(Object owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return owner.getClass().getName();
    }
}
