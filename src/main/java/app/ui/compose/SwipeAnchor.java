/*
 * Lists the two resting positions of a swipe, Start and End, with an EnumEntries list built once
 * at class load.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwipeAnchor {
    Start,
    End;


    private static final EnumEntries<SwipeAnchor> $ENTRIES;

    public static EnumEntries<SwipeAnchor> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
