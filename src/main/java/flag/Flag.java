package flag;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The currency flag of a document: RUB for roubles, CURRENCY for any other currency, EMPTY when the
 * document names none. Companion.parse reads it from a currency code (letters or digits).
 */
public enum Flag {
    RUB,
    CURRENCY,
    EMPTY;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** RUB for "RUB", "RUR", "810" or "643"; CURRENCY for any other code; null for none. */
        public final Flag parse(String currency) {
            if (currency == null || currency.trim().length() == 0) {
                return null;
            }
            String code = currency.trim().toUpperCase(java.util.Locale.ROOT);
            if (code.equals("RUB") || code.equals("RUR") || code.equals("810") || code.equals("643")) {
                return RUB;
            }
            return CURRENCY;
        }
    }
}
