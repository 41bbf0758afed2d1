package app.settings2;

import eventtypes.AccountType;

/**
 * Reads the scenario of an SBP transfer from the server's text (see eventtypes.AccountType).
 */
public final class TransactionScenario {
    public static final Companion Companion = new Companion();

    private TransactionScenario() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The scenario with this server value, or null when the app knows none by it. */
        public final AccountType fromValue(String value) {
            return AccountType.fromValue(value == null ? "" : value);
        }
    }
}
