package exceptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server does not know this device (its error message starts with
 * "app.components.deviceNotFound:"); the message is the server's text after that prefix.
 */
public final class DeviceNotFoundException extends RuntimeException {
    public DeviceNotFoundException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
