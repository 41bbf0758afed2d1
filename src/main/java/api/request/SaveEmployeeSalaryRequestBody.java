/*
 * Holds one employee's salary payment details as an immutable body object: payMethodId, bankBic,
 * account, salary, ndflRateId and a debtor flag. It has no getters, equals or string form.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmployeeSalaryRequestBody {

    private final String payMethodId;

    private final String bankBic;

    private final String account;

    private final String salary;

    private final String ndflRateId;

    private final boolean debtor;

    public SaveEmployeeSalaryRequestBody(String payMethodId,
                                         String bankBic,
                                         String account,
                                         String salary,
                                         String ndflRateId,
                                         boolean debtor) {
        // Each of the five strings must be non-null. The debtor flag is a primitive, and no string
        // content is validated, so empty strings pass.
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
    }
}
