package client;

/**
 * Stands in for the VSK notification SDK's failure to reach the VSK service, which the SDK sends
 * confirmation answers to: that service can't be reached from here.
 */
public final class VskServiceNotAvailableException extends IllegalStateException {
    public VskServiceNotAvailableException() {
        super("The VSK service is not available");
    }
}
