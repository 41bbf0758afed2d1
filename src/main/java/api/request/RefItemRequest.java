package api.request;

/**
 * Body of POST refs/{refName}. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class RefItemRequest {
    public RefItemRequest() {
    }
}
