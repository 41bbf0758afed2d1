package app.dfp;

/**
 * The fraud-prevention (DFP) data collector whose result the sign-in sends as CB_DFP_DS. It is the
 * bank's vendor SDK, which this build does not have: getDfpData answers "not available" (throws),
 * and DfpDataUseCase then sends no DFP values, as it does whenever collecting fails.
 */
public final class Currency {
    public final String getDfpData() {
        throw new UnsupportedOperationException("The fraud-prevention SDK is not available");
    }
}
