package storage;

/**
 * A value could not be written to or read from the app's secure storage (e.g. the PIN code).
 */
public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageException(String message) {
        super(message);
    }
}
