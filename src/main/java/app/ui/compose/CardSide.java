package app.ui.compose;

import du.EnumEntries;
import du.EnumEntriesKt;

/**
 * Declaration order places each measuring side before the side it measures.
 */
public enum CardSide {
    MeasureFront,
    Front,
    MeasureBack,
    Back;

    private static final EnumEntries<CardSide> $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<CardSide> getEntries() {
        return $ENTRIES;
    }
}
