/*
 * Lists the sign key types, each with a name resource id and a string code. The Companion resolves
 * a type from its localized name, via fromName and its alias findByLabel, or from its code, via
 * fromValue and its alias fromCode. Both lookups return null when nothing matches.
 */
package app.profile;

import app.resource.ids.ResourceIds2;

import android.content.Context;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SignKeyType {
    CONSTANT(ResourceIds2.key_type_constant, "0"),
    DISPOSABLE(ResourceIds2.key_type_disposable, "1"),
    CHANGEABLE(ResourceIds2.key_type_changeable, "2"),
    ADD_CLIENT(ResourceIds2.key_type_add_client, "3");


    /**
     * Snapshot of values(), returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SignKeyTypeLookup Companion = new SignKeyTypeLookup(null);
    private final int nameResId;
    private final String value;

    public static final class SignKeyTypeLookup {
        private SignKeyTypeLookup() {
        }

        public SignKeyTypeLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares each type's localized name, from context.getString, to name after lowercasing
         * both under Locale.ROOT, so the match ignores case. The first match in declaration order
         * wins. Unlike PeriodUnit.fromFullName there is no default, so an unknown name gives null.
         */
        public final SignKeyType fromName(Context context, String name) {
            SignKeyType signKeyType;
            boolean matches;
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(name, "name");
            SignKeyType[] values = SignKeyType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    signKeyType = null;
                    break;
                }
                signKeyType = values[i];
                String string = context.getString(signKeyType.getNameResId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Locale locale = Locale.ROOT;
                matches = Intrinsics.areEqual(string.toLowerCase(locale), name.toLowerCase(locale));
                if (matches) {
                    break;
                }
                i++;
            }
            return signKeyType;
        }

        /** fromName under the name the QR radio controllers use: the type whose label is label. */
        public final SignKeyType findByLabel(Context context, String label) {
            return fromName(context, label);
        }

        /**
         * Same as fromValue: the type whose code equals code, or null.
         */
        public final SignKeyType fromCode(String code) {
            return fromValue(code);
        }

        /**
         * Exact, case-sensitive comparison of codes in declaration order. Example: "2" gives
         * CHANGEABLE, "3" gives ADD_CLIENT, and "4" gives null.
         */
        public final SignKeyType fromValue(String value) {
            SignKeyType signKeyType;
            boolean matches;
            Intrinsics.checkNotNullParameter(value, "value");
            SignKeyType[] values = SignKeyType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    signKeyType = null;
                    break;
                }
                signKeyType = values[i];
                matches = Intrinsics.areEqual(signKeyType.getValue(), value);
                if (matches) {
                    break;
                }
                i++;
            }
            return signKeyType;
        }
    }

    /**
     * Codes run from 0 to 3 in declaration order, so each code equals the constant's ordinal as a
     * string. fromValue still compares codes, not ordinals.
     */
    SignKeyType(int nameResId, String value) {
        this.nameResId = nameResId;
        this.value = value;
    }

    public static EnumEntries<SignKeyType> getEntries() {
        return $ENTRIES;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final String getValue() {
        return this.value;
    }
}
