package api.request;

/**
 * Body of POST docs/{type}/{docId}/status. No caller in this tree builds it yet, so it names no fields; the code that
 * builds it adds them.
 */
public final class DocStatusRequest {
    /** The status code to set; null leaves the field out of the body. */
    private Integer status;

    public DocStatusRequest() {
    }

    public DocStatusRequest(int status) {
        this.status = status;
    }

    public final Integer getStatus() {
        return this.status;
    }
}
