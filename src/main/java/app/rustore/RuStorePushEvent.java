/*
 * A closed two-case result: the private constructor lets only the nested classes extend it, so a
 * caller matching on the type has just Available and Unavailable to handle.
 */
package app.rustore;

import kotlin.jvm.internal.Intrinsics;

/**
 * What RuStore's push service reported about itself: it is available, or it is not (with the
 * store's reason).
 */
public abstract class RuStorePushEvent {
    private RuStorePushEvent() {
    }

    public static final class Available extends RuStorePushEvent {
        /**
         * Available has no state and a private constructor, so INSTANCE is its only object, and
         * Object's identity equals matches every Available.
         */
        public static final Available INSTANCE = new Available();

        private Available() {
        }

        @Override
        public String toString() {
            return "Available";
        }
    }

    public static final class Unavailable extends RuStorePushEvent {
        private final String reason;

        public Unavailable(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object other) {
            // Two Unavailable events are equal exactly when their reasons are equal strings; the
            // constructor's null check lets hashCode use reason directly.
            return this == other || (other instanceof Unavailable && Intrinsics.areEqual(this.reason, ((Unavailable) other).reason));
        }

        @Override
        public int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Unavailable(reason=" + this.reason + ")";
        }
    }
}
