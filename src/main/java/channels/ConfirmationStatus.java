package channels;

/**
 * Whether the owner of an e-mail address has confirmed it, by the CONFIRMED value of the address's
 * channels_settings document. A value the app does not know is UNKNOWN.
 */
public enum ConfirmationStatus {
    CONFIRMED("confirmed"),
    NON_CONFIRMED("non_confirmed"),
    UNKNOWN("");

    public static final Companion Companion = new Companion();

    private final String value;

    ConfirmationStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The status of a CONFIRMED value, ignoring case; UNKNOWN for null or any other. */
        public final ConfirmationStatus fromValue(String value) {
            if (value != null) {
                for (ConfirmationStatus status : ConfirmationStatus.values()) {
                    if (status != UNKNOWN && status.value.equalsIgnoreCase(value.trim())) {
                        return status;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
