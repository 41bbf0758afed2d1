/*
 * Carries an employee ID plus salary payment details: payMethodId, bankBic, account, salary,
 * ndflRateId and a debtor flag. The constructor copies the six detail values into a
 * SaveEmployeeSalaryRequestBody, while the ID stays outside the body and is read through getId.
 * equals, hashCode and toString use all seven fields, not the body.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmployeeSalaryRequest {
    public static final int $stable = 8;

    private final long id;

    private final String payMethodId;

    private final String bankBic;

    private final String account;

    /**
     * The salary is held as a string, so no numeric range or format is checked here.
     */
    private final String salary;

    private final String ndflRateId;

    private final boolean debtor;

    private final SaveEmployeeSalaryRequestBody body;

    public SaveEmployeeSalaryRequest(long id,
                                     String payMethodId,
                                     String bankBic,
                                     String account,
                                     String salary,
                                     String ndflRateId,
                                     boolean debtor) {
        // Only the five strings are checked. The long ID and the boolean flag are primitives and
        // cannot be null, so any ID value, zero or negative included, is accepted.
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.id = id;
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
        // The argument order must match the body constructor: payMethodId, bankBic, account,
        // salary, ndflRateId, debtor. Swapping two of the string arguments would still compile.
        this.body = new SaveEmployeeSalaryRequestBody(payMethodId, bankBic, account, salary, ndflRateId, debtor);
    }

    public final SaveEmployeeSalaryRequestBody getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveEmployeeSalaryRequest)) {
            return false;
        } else {
            SaveEmployeeSalaryRequest that = (SaveEmployeeSalaryRequest) other;
            // The ID is compared first as a primitive, then each string in turn; the first
            // mismatch returns false.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.payMethodId, that.payMethodId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salary, that.salary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ndflRateId, that.ndflRateId)) {
                return false;
            } else {
                return this.debtor == that.debtor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: id 5 starts the hash at 5, since Long.hashCode(5) is 5. Each of the six later
        // fields is then folded in as result * 31 + hash.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.payMethodId.hashCode();
        result = result * 31 + this.bankBic.hashCode();
        result = result * 31 + this.account.hashCode();
        result = result * 31 + this.salary.hashCode();
        result = result * 31 + this.ndflRateId.hashCode();
        return result * 31 + Boolean.hashCode(this.debtor);
    }

    @Override
    public String toString() {
        long id = this.id;
        String payMethodId = this.payMethodId;
        String bankBic = this.bankBic;
        String account = this.account;
        String salary = this.salary;
        String ndflRateId = this.ndflRateId;
        boolean debtor = this.debtor;
        return "SaveEmployeeSalaryRequest(id=" + id + ", payMethodId=" + payMethodId + ", bankBic=" + bankBic + ", account=" + account + ", salary=" + salary + ", ndflRateId=" + ndflRateId + ", debtor=" + debtor + ")";
    }
}
