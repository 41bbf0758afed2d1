/*
 * Lists the units a period can be entered in, each with a code, full and short name resource ids,
 * an allowed count range and an error resource id. The three ranges cap the same span: 129600
 * minutes = 2160 hours = 90 days. The Companion finds a unit by code, returning null when none
 * matches, or by localized full name, falling back to MINUTES.
 */
package app.profile;

import app.resource.ids.ResourceIds2;

import android.content.Context;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public enum PeriodUnit {
    /**
     * Each IntRange is inclusive at both ends; for example, HOURS accepts 1 through 2160.
     */
    MINUTES("0", ResourceIds2.period_minutes, ResourceIds2.period_minutes_short, new IntRange(1, 129600), ResourceIds2.period_minutes_error),
    HOURS("1", ResourceIds2.period_hours, ResourceIds2.period_hours_short, new IntRange(1, 2160), ResourceIds2.period_hours_error),
    DAYS("2", ResourceIds2.period_days, ResourceIds2.period_days_short, new IntRange(1, 90), ResourceIds2.period_days_error);


    /**
     * Snapshot of values(), returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PeriodUnitLookup Companion = new PeriodUnitLookup(null);
    private final String code;
    private final int errorResId;
    private final int fullNameResId;
    private final IntRange periodRange;
    private final int shortNameResId;

    public static final class PeriodUnitLookup {
        private PeriodUnitLookup() {
        }

        public PeriodUnitLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear scan over values(), comparing codes with areEqual, which accepts a null code. No
         * unit has a null code, so null yields null, just as an unknown code such as "3" does.
         */
        public final PeriodUnit fromCode(String code) {
            PeriodUnit periodUnit;
            boolean matches;
            PeriodUnit[] values = PeriodUnit.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    periodUnit = null;
                    break;
                }
                periodUnit = values[i];
                matches = Intrinsics.areEqual(periodUnit.getCode(), code);
                if (matches) {
                    break;
                }
                i++;
            }
            return periodUnit;
        }

        /** fromFullName under the name the period radio group uses: the unit whose full name is label. */
        public final PeriodUnit findByLabel(Context context, String label) {
            return fromFullName(context, label);
        }

        /**
         * Resolves each unit's full name with context.getString and compares it to name after
         * lowercasing both under Locale.ROOT. Case differences are ignored, and the lowercasing
         * does not follow the device locale's rules. A name that matches no unit gives MINUTES,
         * not null, unlike fromCode.
         */
        public final PeriodUnit fromFullName(Context context, String name) {
            PeriodUnit periodUnit;
            boolean matches;
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(name, "name");
            PeriodUnit[] values = PeriodUnit.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    periodUnit = null;
                    break;
                }
                periodUnit = values[i];
                String string = context.getString(periodUnit.getFullNameResId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Locale locale = Locale.ROOT;
                matches = Intrinsics.areEqual(string.toLowerCase(locale), name.toLowerCase(locale));
                if (matches) {
                    break;
                }
                i++;
            }
            return periodUnit == null ? PeriodUnit.MINUTES : periodUnit;
        }
    }

    PeriodUnit(String code, int fullNameResId, int shortNameResId, IntRange periodRange, int errorResId) {
        this.code = code;
        this.fullNameResId = fullNameResId;
        this.shortNameResId = shortNameResId;
        this.periodRange = periodRange;
        this.errorResId = errorResId;
    }

    public static EnumEntries<PeriodUnit> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    public final int getFullNameResId() {
        return this.fullNameResId;
    }

    public final IntRange getPeriodRange() {
        return this.periodRange;
    }

    public final int getShortNameResId() {
        return this.shortNameResId;
    }
}
