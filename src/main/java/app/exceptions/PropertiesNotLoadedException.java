package app.exceptions;

/**
 * Thrown by SystemProperties when a property is read before the server's system properties were
 * loaded (setProperties not yet called).
 */
public final class PropertiesNotLoadedException extends IllegalStateException {
    public PropertiesNotLoadedException() {
        super("System properties are not loaded yet");
    }
}
