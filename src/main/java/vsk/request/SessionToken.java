package vsk.request;

/**
 * What the VSK state check is asked with: the device's VSK token hash (vsk/mobile/state?tokenHash=),
 * or null for the one this device stored at its VSK registration.
 */
public final class SessionToken {
    private final String value;

    public SessionToken(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SessionToken && java.util.Objects.equals(this.value, ((SessionToken) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SessionToken(value=" + this.value + ")";
    }
}
