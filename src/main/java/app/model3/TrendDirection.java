/*
 * Pairs three trend directions with string values equal to their names and maps a string back to a
 * direction. The companion's fromValue scans the constants in declaration order and returns the
 * first whose value matches exactly.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TrendDirection {
    UP("UP"),
    DOWN("DOWN"),
    NONE("NONE");

    private static final EnumEntries<TrendDirection> entries = EnumEntriesKt.enumEntries(values());

    public static final TrendDirectionCompanion Companion = new TrendDirectionCompanion(null);
    /**
     * Equals the constant's name for all three constants.
     */
    private final String value;

    TrendDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final EnumEntries<TrendDirection> getEntries() {
        return entries;
    }


    public static final class TrendDirectionCompanion {

        private TrendDirectionCompanion() {
        }
        public /* synthetic */ TrendDirectionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * Matching is exact and case-sensitive: "UP" gives UP, while "up", an empty string or null
         * match nothing.
         */
        public final TrendDirection fromValue(String nameValue) {
            TrendDirection[] tabs = TrendDirection.values();
            int length = tabs.length;
            int i;
            TrendDirection trendDirection = null;
            for (i = 0; i < length; i = i + 1) {
                TrendDirection topPeriodLink = tabs[i];
                if (Intrinsics.areEqual(topPeriodLink.getValue(), nameValue)) {
                    trendDirection = topPeriodLink;
                    break;
                }
            }
            // Anything unmatched becomes NONE rather than null, so callers never receive null from
            // this method.
            return trendDirection == null ? TrendDirection.NONE : trendDirection;
        }
    }
}
