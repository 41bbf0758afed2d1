/*
 * Immutable reference-book entry with five required text fields. It exposes id and name through
 * ThesaurusModel and the department and branch values through its own getters. Equality and
 * hashing cover all five fields.
 */
package app.model4;

import common.thesaurus.ThesaurusModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mailbox of the bank as the mailbox reference book lists it: its id and name, the department
 * it belongs to (id and name) and the name of that department's branch. Kotlin data class.
 */
public final class Mailbox implements ThesaurusModel {
    private final String id;
    private final String name;
    private final String departmentId;
    private final String departmentName;
    private final String branchName;

    /**
     * Each argument is checked for null before any field is set, so a failing call throws with the
     * name of the offending parameter and no partly built object exists. Empty strings are
     * accepted.
     */
    public Mailbox(String id, String name, String departmentId, String departmentName, String branchName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        this.id = id;
        this.name = name;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.branchName = branchName;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final String getDepartmentId() {
        return this.departmentId;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mailbox)) {
            return false;
        }
        Mailbox that = (Mailbox) other;
        // Plain equals calls are enough here because the constructor guarantees that every field
        // is non-null.
        return this.id.equals(that.id) && this.name.equals(that.name) && this.departmentId.equals(that.departmentId)
                && this.departmentName.equals(that.departmentName) && this.branchName.equals(that.branchName);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the five fields in the same order that equals compares them, so
        // equal mailboxes get equal hashes. The values differ from the hand-written 31-based
        // hashes in the other models, and correctness does not depend on them matching.
        return Objects.hash(this.id, this.name, this.departmentId, this.departmentName, this.branchName);
    }

    @Override
    public String toString() {
        return "Mailbox(id=" + this.id + ", name=" + this.name + ", departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", branchName=" + this.branchName + ")";
    }
}
