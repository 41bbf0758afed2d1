package app.document;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which accounts a list takes: ALL of them, or only those the user has access to
 * (WITH_ACCESS). An account itself is WITH_ACCESS or WITHOUT_ACCESS, read from the server's
 * access flag by Companion.fromValue.
 */
public enum AccessMode {
    ALL,
    WITH_ACCESS,
    WITHOUT_ACCESS;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<AccessMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccessMode> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A missing flag counts as no access.
         */
        public final AccessMode fromValue(Boolean access) {
            return Intrinsics.areEqual(access, Boolean.TRUE) ? AccessMode.WITH_ACCESS : AccessMode.WITHOUT_ACCESS;
        }
    }
}
