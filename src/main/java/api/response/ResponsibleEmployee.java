/*
 * Holds one responsible employee returned by the server: a numeric id, a name and a position.
 * Equality, hashing and printing each cover all three fields.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET weblite/employees/responsible (BankApi.getResponsibleEmployees).
 */
public final class ResponsibleEmployee {
    /**
     * A primitive long, so it is never null; equals compares it by value.
     */
    private final long id;
    private final String name;
    private final String position;

    public ResponsibleEmployee(long id, String name, String position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponsibleEmployee)) {
            return false;
        }
        ResponsibleEmployee that = (ResponsibleEmployee) other;
        // The id is checked first with ==, and the && chain skips the string checks once the ids
        // differ; two entries with the same id but different names are not equal.
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.position, that.position);
    }

    @Override
    public int hashCode() {
        // Boxes the id into a Long and combines it with name and position, which may be null,
        // matching the fields equals reads.
        return Objects.hash(id, name, position);
    }

    @Override
    public String toString() {
        return "ResponsibleEmployee(id=" + this.id + ", name=" + this.name + ", position=" + this.position + ')';
    }
}
