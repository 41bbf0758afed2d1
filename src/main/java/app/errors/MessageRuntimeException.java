package app.errors;

/**
 * Unchecked exception that carries only a message.
 */
public class MessageRuntimeException extends RuntimeException {
    public MessageRuntimeException(String message) {
        super(message);
    }
}
