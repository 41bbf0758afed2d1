package api.request;

/**
 * Body of POST sbpB2b/transferCommission. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class SbpCommissionRequest {
    public SbpCommissionRequest() {
    }
}
