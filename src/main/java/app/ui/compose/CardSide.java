/*
 * Declares four card states in order, a measuring state before each of front and back, exposed
 * through a cached EnumEntries list.
 */
package app.ui.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardSide {
    MeasureFront,
    Front,
    MeasureBack,
    Back;

    private static final EnumEntries<CardSide> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardSide> getEntries() {
        return $ENTRIES;
    }
}
