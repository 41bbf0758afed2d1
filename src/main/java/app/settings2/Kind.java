package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind of a credit's account as the server names it (the credit's typeOfAccount). The value is
 * kept as given; two kinds are equal when their values are.
 */
public final class Kind {
    public static final Companion Companion = new Companion(null);
    private final String value;

    public Kind(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Kind && Intrinsics.areEqual(this.value, ((Kind) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The kind named value; null for a missing or blank value. */
        public final Kind fromValue(String value) {
            return value == null || value.trim().length() == 0 ? null : new Kind(value);
        }
    }
}
