/*
 * Describes one sign-list entry: a description, an id, a name and an int status code, compared by
 * value over all four.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST docs/{type}/signList (BankApi.signDocList).
 */
public final class SignListItem {
    private final String description;
    private final String id;
    private final String name;
    /**
     * Primitive int: unlike the string fields, it can never be null.
     */
    private final int statusCode;

    public SignListItem(String description, String id, String name, int statusCode) {
        this.description = description;
        this.id = id;
        this.name = name;
        this.statusCode = statusCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignListItem)) {
            return false;
        }
        SignListItem that = (SignListItem) other;
        // Strings use null-safe equality and statusCode uses ==, so two items with the same id but
        // different status codes are not equal.
        return Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && this.statusCode == that.statusCode;
    }

    @Override
    public int hashCode() {
        // statusCode is boxed to Integer for Objects.hash, and the combined hash uses the same
        // four fields as equals.
        return Objects.hash(description, id, name, statusCode);
    }

    @Override
    public String toString() {
        // Prints every field, e.g. SignListItem(description=null, id=7, name=A, statusCode=2).
        return "SignListItem(description=" + this.description + ", id=" + this.id + ", name=" + this.name + ", statusCode=" + this.statusCode + ')';
    }
}
