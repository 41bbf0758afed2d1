/*
 * Holds an employee id with an optional name and position, compared and hashed by all three
 * values.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * An employee who may be named responsible in an employee's settings: id, name and position.
 * A Kotlin data class.
 */
public final class ResponsibleEmployeeModel {
    /**
     * Because this is a long, equality uses == and hashing uses Long.hashCode, which folds the
     * high 32 bits into the low ones.
     */
    private final long id;
    private final String name;
    private final String position;

    /**
     * No null checks, so name and position may be null; equals and hashCode allow for that.
     */
    public ResponsibleEmployeeModel(long id, String name, String position) {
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
        if (!(other instanceof ResponsibleEmployeeModel)) {
            return false;
        }
        ResponsibleEmployeeModel that = (ResponsibleEmployeeModel) other;
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.position, that.position);
    }

    @Override
    public int hashCode() {
        // For id 5 with a null name and position, the result is 5, then 155, then 4805: nulls add
        // 0, but each step still multiplies by 31.
        int result = Long.hashCode(this.id);
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        return (result * 31) + (this.position == null ? 0 : this.position.hashCode());
    }

    @Override
    public String toString() {
        return "ResponsibleEmployeeModel(id=" + this.id + ", name=" + this.name + ", position=" + this.position + ")";
    }
}
