package client;

/**
 * Stands in for the VSK notification SDK's failure to send a confirmation's answer: the VSK
 * service (played by the stand-in bank) could not be reached or refused the answer.
 */
public final class VskServiceNotAvailableException extends IllegalStateException {
    public VskServiceNotAvailableException() {
        super("The VSK service is not available");
    }
}
