package request;

/**
 * Parameterless service call whose answer is only success or failure (Completable).
 */
public final class ServiceRequest {
    public static final int $stable = 0;
}
