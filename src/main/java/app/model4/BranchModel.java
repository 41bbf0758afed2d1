/*
 * Holds one branch as an immutable value. The constructor rejects a null id, name, branch code,
 * department id or department name, so the status is the only field that may be null. equals,
 * hashCode and toString all run over the same six fields, so two branches built from the same
 * values compare and hash equal.
 */
package app.model4;

import app.settings2.AccountStatusType;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bank branch as BranchMapper reads it from a directory record: ids, name, branch code, its department and the branch status.
 */
public final class BranchModel {
    private final String id;
    private final String name;
    private final String branchCode;
    private final String departmentId;
    private final String departmentName;
    private final AccountStatusType status;

    /**
     * Intrinsics.checkNotNullParameter throws before any field is assigned, so a half-filled
     * branch is never built. status is left unchecked, so callers must expect getStatus() to
     * return null.
     */
    public BranchModel(String id, String name, String branchCode, String departmentId, String departmentName, AccountStatusType status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(branchCode, "branchCode");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        this.id = id;
        this.name = name;
        this.branchCode = branchCode;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getBranchCode() {
        return this.branchCode;
    }

    public final String getDepartmentId() {
        return this.departmentId;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final AccountStatusType getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranchModel)) {
            return false;
        }
        BranchModel that = (BranchModel) other;
        // Intrinsics.areEqual is a null-safe equals; the null case only arises for status, since
        // the five strings were checked in the constructor.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.branchCode, that.branchCode)
                && Intrinsics.areEqual(this.departmentId, that.departmentId)
                && Intrinsics.areEqual(this.departmentName, that.departmentName)
                && Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, in the same order, with the 31 multiplier. The
        // five strings are hashed directly because the constructor guarantees they are non-null.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.branchCode.hashCode();
        result = (result * 31) + this.departmentId.hashCode();
        result = (result * 31) + this.departmentName.hashCode();
        // A null status adds 0 instead of calling hashCode on it.
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BranchModel(id=" + this.id + ", name=" + this.name + ", branchCode=" + this.branchCode + ", departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", status=" + this.status + ")";
    }
}
