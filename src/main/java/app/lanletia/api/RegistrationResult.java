package app.lanletia.api;

import kotlin.jvm.internal.Intrinsics;

/** The VSK registration's answer: the user id the server gave this device, as it sent it (quoted). */
public final class RegistrationResult {
    private final String value;

    public RegistrationResult(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RegistrationResult && this.value.equals(((RegistrationResult) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RegistrationResult(value=" + this.value + ")";
    }
}
