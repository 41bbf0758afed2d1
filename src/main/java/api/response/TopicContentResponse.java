package api.response;

import api.ApiResponse;

/**
 * The bank server's answer to saving an SBP customer entry in the SBP customers reference
 * (POST refs/SBP_CUSTOMERS_REF): the saved entry's id.
 */
public final class TopicContentResponse extends ApiResponse {
    public TopicContentResponse(String id) {
        super(id);
    }

    /** Wraps a save answer (the id as the server sent it; null stays null). */
    public TopicContentResponse(Object answer) {
        super(answer);
    }
}
