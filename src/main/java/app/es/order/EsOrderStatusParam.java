/*
 * Immutable value holding one employee category's order settings, the param an EsOrderStatusScan
 * carries. It is filled once by the constructor, read through getters and compared field by field.
 * Every String may be null, and equals, hashCode and toString all accept that.
 */
package app.es.order;

import kotlin.jvm.internal.Intrinsics;

/** Settings of an order for the employee's category: the category, whether scans are required and their instructions (Russian and English), whether the key may be issued remotely, the instructions for a visit to the bank, and the hint shown on the form. */
public final class EsOrderStatusParam {
    private final String employeeCategory;
    private final boolean scansRequired;
    private final String instructionRu;
    private final String instructionEn;
    private final boolean allowRemoteIssue;
    private final String visitBankInstructionRu;
    private final String visitBankInstructionEn;
    private final String hint;

    /**
     * Stores the arguments as given with no null checks, so any text, the category included, may
     * be absent.
     */
    public EsOrderStatusParam(String employeeCategory, boolean scansRequired, String instructionRu, String instructionEn, boolean allowRemoteIssue, String visitBankInstructionRu, String visitBankInstructionEn, String hint) {
        this.employeeCategory = employeeCategory;
        this.scansRequired = scansRequired;
        this.instructionRu = instructionRu;
        this.instructionEn = instructionEn;
        this.allowRemoteIssue = allowRemoteIssue;
        this.visitBankInstructionRu = visitBankInstructionRu;
        this.visitBankInstructionEn = visitBankInstructionEn;
        this.hint = hint;
    }

    public final String getEmployeeCategory() {
        return this.employeeCategory;
    }

    public final boolean isScansRequired() {
        return this.scansRequired;
    }

    public final String getInstructionRu() {
        return this.instructionRu;
    }

    public final String getInstructionEn() {
        return this.instructionEn;
    }

    public final boolean isAllowRemoteIssue() {
        return this.allowRemoteIssue;
    }

    public final String getVisitBankInstructionRu() {
        return this.visitBankInstructionRu;
    }

    public final String getVisitBankInstructionEn() {
        return this.visitBankInstructionEn;
    }

    public final String getHint() {
        return this.hint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EsOrderStatusParam)) {
            return false;
        }
        EsOrderStatusParam other = (EsOrderStatusParam) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two params
        // whose texts are all null and whose flags match are equal.
        return Intrinsics.areEqual(this.employeeCategory, other.employeeCategory)
                && this.scansRequired == other.scansRequired
                && Intrinsics.areEqual(this.instructionRu, other.instructionRu)
                && Intrinsics.areEqual(this.instructionEn, other.instructionEn)
                && this.allowRemoteIssue == other.allowRemoteIssue
                && Intrinsics.areEqual(this.visitBankInstructionRu, other.visitBankInstructionRu)
                && Intrinsics.areEqual(this.visitBankInstructionEn, other.visitBankInstructionEn)
                && Intrinsics.areEqual(this.hint, other.hint);
    }

    @Override
    public int hashCode() {
        // Starts from the category's hash, 0 when it is null, then folds in each field in the
        // order equals compares them as result*31 + field hash.
        int result = (this.employeeCategory == null ? 0 : this.employeeCategory.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false; with a null category and scans
        // required, result is 0*31 + 1231 = 1231 after this step.
        result = result * 31 + Boolean.hashCode(this.scansRequired);
        result = result * 31 + (this.instructionRu == null ? 0 : this.instructionRu.hashCode());
        result = result * 31 + (this.instructionEn == null ? 0 : this.instructionEn.hashCode());
        result = result * 31 + Boolean.hashCode(this.allowRemoteIssue);
        result = result * 31 + (this.visitBankInstructionRu == null ? 0 : this.visitBankInstructionRu.hashCode());
        result = result * 31 + (this.visitBankInstructionEn == null ? 0 : this.visitBankInstructionEn.hashCode());
        // The folding order matters: swapping the Russian and English instruction texts changes
        // the hash, just as equals tells them apart.
        result = result * 31 + (this.hint == null ? 0 : this.hint.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, nulls as "null", so the instruction texts and the hint appear in
        // full in the result.
        return "EsOrderStatusParam(employeeCategory=" + this.employeeCategory + ", scansRequired=" + this.scansRequired + ", instructionRu=" + this.instructionRu + ", instructionEn=" + this.instructionEn + ", allowRemoteIssue=" + this.allowRemoteIssue + ", visitBankInstructionRu=" + this.visitBankInstructionRu + ", visitBankInstructionEn=" + this.visitBankInstructionEn + ", hint=" + this.hint + ")";
    }
}
