/*
 * Pairs each of two color-blind modes with a string value and maps a string back to a mode. The
 * companion's fromValue scans the constants in declaration order and returns the first whose value
 * equals the input exactly.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ColorBlindMode {
    RED("red"),
    RED_GREEN("red_green");

    private static final EnumEntries<ColorBlindMode> entries = EnumEntriesKt.enumEntries(values());

    public static final ColorBlindModeCompanion Companion = new ColorBlindModeCompanion(null);
    /**
     * Case-sensitive key that fromValue compares against: "red" or "red_green".
     */
    private final String value;

    ColorBlindMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final EnumEntries<ColorBlindMode> getEntries() {
        return entries;
    }

    public static final class ColorBlindModeCompanion {

        private ColorBlindModeCompanion() {
        }
        public /* synthetic */ ColorBlindModeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ColorBlindMode fromValue(String nameValue) {
            ColorBlindMode[] tabs = ColorBlindMode.values();
            int length = tabs.length;
            int i;
            ColorBlindMode mode = null;
            for (i = 0; i < length; i = i + 1) {
                ColorBlindMode topPeriodLink = tabs[i];
                if (Intrinsics.areEqual(topPeriodLink.getValue(), nameValue)) {
                    mode = topPeriodLink;
                    break;
                }
            }
            // No match, including a null input, yields RED_GREEN, so callers never get null.
            // fromValue("RED") returns RED_GREEN because "RED" differs from "red".
            return mode == null ? ColorBlindMode.RED_GREEN : mode;
        }
    }
}
