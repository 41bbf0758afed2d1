package api.request;

/**
 * Model which contains document Id, error code & error message
 */
public final class DocumentErrorResponse {

    private String code;
    private String docId;
    private String errorMessage;

    /**
     * Getters may return null, since no field is initialised or null-checked here.
     */
    public final String getCode() {
        return this.code;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }


}
