package app.validation;

/** INN kinds: 10 digits = organization, 12 digits = an individual (entrepreneur or private person). */
public final class InnChecker {
    public static final Companion Companion = new Companion();

    private InnChecker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean isIndividual(String inn) {
            return inn != null && inn.length() == 12;
        }

        public final boolean isOrganization(String inn) {
            return inn != null && inn.length() == 10;
        }
    }
}
