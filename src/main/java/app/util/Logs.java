package app.util;

import logging.ErrorLogger;

/** Logs a failed background step of the receiver (the cause is logged by the caller's chain). */
public final class Logs {
    private Logs() {
    }

    public static void log(Object receiver) {
        ErrorLogger.logError$default(receiver, receiver.getClass().getSimpleName() + ": request failed", null, 2, null);
    }
}
