package app.payment2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the payment form to show or hide a KPP field: the third party's KPP (THIRD_PARTY_KPP)
 * unless another field key is given. SwitchPresenter posts it through the form's Navigator.
 */
public abstract class KppVisibilityEvent {
    public static final String DEFAULT_FIELD_KEY = "THIRD_PARTY_KPP";
    private final String fieldKey;

    private KppVisibilityEvent(String fieldKey) {
        Intrinsics.checkNotNullParameter(fieldKey, "fieldKey");
        this.fieldKey = fieldKey;
    }

    /** The key of the document field to show or hide. */
    public final String getFieldKey() {
        return this.fieldKey;
    }

    public abstract boolean isVisible();

    public static final class Show extends KppVisibilityEvent {
        public Show(String fieldKey) {
            super(fieldKey);
        }

        /** Bit 0 of mask leaves fieldKey out: the third party's KPP. */
        public Show(String fieldKey, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? DEFAULT_FIELD_KEY : fieldKey);
        }

        @Override
        public boolean isVisible() {
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Show && Intrinsics.areEqual(getFieldKey(), ((Show) other).getFieldKey()));
        }

        @Override
        public int hashCode() {
            return getFieldKey().hashCode();
        }

        @Override
        public String toString() {
            return "Show(fieldKey=" + getFieldKey() + ")";
        }
    }

    public static final class Hide extends KppVisibilityEvent {
        public Hide(String fieldKey) {
            super(fieldKey);
        }

        /** Bit 0 of mask leaves fieldKey out: the third party's KPP. */
        public Hide(String fieldKey, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? DEFAULT_FIELD_KEY : fieldKey);
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Hide && Intrinsics.areEqual(getFieldKey(), ((Hide) other).getFieldKey()));
        }

        @Override
        public int hashCode() {
            return getFieldKey().hashCode();
        }

        @Override
        public String toString() {
            return "Hide(fieldKey=" + getFieldKey() + ")";
        }
    }
}
