/*
 * Immutable snapshot of the name and both password entries. Equality covers all three fields.
 */
package cloudkey;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the cloud key confirm screen holds at one moment: the key name and the password typed
 * twice.
 */
public final class KeyFields {
    private final String name;
    private final String password;
    private final String passwordConfirm;

    public KeyFields(String name, String password, String passwordConfirm) {
        // All three fields must be non-null, though empty strings pass.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordConfirm, "passwordConfirm");
        this.name = name;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPasswordConfirm() {
        return this.passwordConfirm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyFields)) {
            return false;
        }
        KeyFields that = (KeyFields) other;
        // The passwords take part here, so snapshots with the same name but a different
        // confirmation are not equal.
        return this.name.equals(that.name) && this.password.equals(that.password) && this.passwordConfirm.equals(that.passwordConfirm);
    }

    @Override
    public int hashCode() {
        // Mixes all three hashes as (name * 31 + password) * 31 + confirm, so it matches equals.
        return (this.name.hashCode() * 31 + this.password.hashCode()) * 31 + this.passwordConfirm.hashCode();
    }

    @Override
    public String toString() {
        // The passwords are left out on purpose.
        return "KeyFields(name=" + this.name + ")";
    }
}
