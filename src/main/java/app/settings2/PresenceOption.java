/*
 * Maps each presence option to a string resource id holding its description, and lets callers turn
 * a displayed description back into the option by comparing it with each localized string in turn.
 */
package app.settings2;

import android.content.Context;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resource.ids.ResourceIds2;

public enum PresenceOption {
    HAVE(ResourceIds2.have_description),
    DONT_HAVE(ResourceIds2.dont_have_description);

    private static final EnumEntries<PresenceOption> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Resource id passed to Context.getString; the reverse lookup compares the resolved text,
     * never the id itself.
     */
    private final int descriptionResId;

    PresenceOption(int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public final int getDescriptionResId() {
        return descriptionResId;
    }

    public static EnumEntries<PresenceOption> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        // Finds the option whose localized description equals the given text; null when nothing matches.
        public final PresenceOption findByDescription(Context ctx, String name) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(name, "name");
            for (PresenceOption it : PresenceOption.values()) {
                // Matching is exact and case-sensitive against the text in the context's current
                // locale, so a description shown in another language finds nothing and yields
                // null; if two descriptions resolve to equal text, the first declared option wins.
                if (Intrinsics.areEqual(ctx.getString(it.descriptionResId), name)) {
                    return it;
                }
            }
            return null;
        }

        /**
         * Name the tax settings screen calls; the same as findByDescription.
         */
        public final PresenceOption fromDescription(Context ctx, String name) {
            return findByDescription(ctx, name);
        }

        /**
         * Delegates to the private constructor; the marker is unused and only serves the
         * initialization of the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
