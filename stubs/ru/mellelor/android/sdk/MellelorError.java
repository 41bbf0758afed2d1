// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no messages, and every send, edit or delete fails.
package ru.mellelor.android.sdk;

/** An error reported by the SDK: its kind and the text the server gave for it. */
public final class MellelorError<T extends Enum<T>> {
    private final T errorType;
    private final String errorString;

    public MellelorError(T errorType, String errorString) {
        this.errorType = errorType;
        this.errorString = errorString;
    }

    public T getErrorType() {
        return errorType;
    }

    public String getErrorString() {
        return errorString;
    }

    @Override
    public String toString() {
        return "MellelorError{" + errorType + ", " + errorString + "}";
    }
}
