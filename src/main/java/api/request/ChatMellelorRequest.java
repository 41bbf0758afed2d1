package api.request;

/**
 * Request for the chat visitor data of the current client; it has no parameters. All instances
 * are equal, so it can key a cache.
 */
public final class ChatMellelorRequest {
    public ChatMellelorRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatMellelorRequest;
    }

    @Override
    public int hashCode() {
        return ChatMellelorRequest.class.hashCode();
    }

    @Override
    public String toString() {
        return "ChatMellelorRequest()";
    }
}
