/*
 * Carries the same eleven transfer-check values as CheckB2cSbpTransferBody in two forms: as its
 * own fields, which drive equality, hashing and the text form, and as a body object built in the
 * constructor and exposed through getBody. Every field is final and the body is made from the same
 * arguments, so the two copies cannot drift apart after construction. As in the body, details is
 * the only value that may be null.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class CheckB2cSbpTransferRequest {
    private final String amount;
    private final String details;
    private final String sbpLegalId;
    private final String clientInn;
    private final String clientAccount;
    private final String clientBankBic;
    private final String rcptId;
    private final String rcptIdType;
    private final String rcptBankSbpMemberId;
    private final String clientBankSbpMemberId;
    private final String codePurpose;
    /**
     * Built once in the constructor from the same arguments as the flat fields above. It is the
     * only value a getter exposes.
     */
    private final CheckB2cSbpTransferBody body;

    /**
     * The null checks run first, in parameter order, so a null argument stops construction before
     * the body is made. details is not checked and passes through to the body as given.
     */
    public CheckB2cSbpTransferRequest(String amount, String details, String sbpLegalId, String clientInn, String clientAccount, String clientBankBic, String rcptId, String rcptIdType, String rcptBankSbpMemberId, String clientBankSbpMemberId, String codePurpose) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(sbpLegalId, "sbpLegalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        Intrinsics.checkNotNullParameter(rcptBankSbpMemberId, "rcptBankSbpMemberId");
        Intrinsics.checkNotNullParameter(clientBankSbpMemberId, "clientBankSbpMemberId");
        Intrinsics.checkNotNullParameter(codePurpose, "codePurpose");
        this.amount = amount;
        this.details = details;
        this.sbpLegalId = sbpLegalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        this.rcptBankSbpMemberId = rcptBankSbpMemberId;
        this.clientBankSbpMemberId = clientBankSbpMemberId;
        this.codePurpose = codePurpose;
        // The body's constructor repeats the same null checks, and by this point they have already
        // passed.
        this.body = new CheckB2cSbpTransferBody(amount, details, sbpLegalId, clientInn, clientAccount, clientBankBic, rcptId, rcptIdType, rcptBankSbpMemberId, clientBankSbpMemberId, codePurpose);
    }

    /**
     * Returns the same body instance on every call; no new object is made.
     */
    public final CheckB2cSbpTransferBody getBody() {
        return this.body;
    }

    /**
     * Compares the eleven flat fields through Intrinsics.areEqual, which treats two nulls as
     * equal, so two requests whose details are both null can still be equal. The body is not
     * compared. It is fully determined by the flat fields, and CheckB2cSbpTransferBody defines no
     * equals of its own, so comparing bodies would only test identity.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckB2cSbpTransferRequest)) {
            return false;
        }
        CheckB2cSbpTransferRequest checkB2cSbpTransferRequest = (CheckB2cSbpTransferRequest) obj;
        return Intrinsics.areEqual(this.amount, checkB2cSbpTransferRequest.amount) && Intrinsics.areEqual(this.details, checkB2cSbpTransferRequest.details) && Intrinsics.areEqual(this.sbpLegalId, checkB2cSbpTransferRequest.sbpLegalId) && Intrinsics.areEqual(this.clientInn, checkB2cSbpTransferRequest.clientInn) && Intrinsics.areEqual(this.clientAccount, checkB2cSbpTransferRequest.clientAccount) && Intrinsics.areEqual(this.clientBankBic, checkB2cSbpTransferRequest.clientBankBic) && Intrinsics.areEqual(this.rcptId, checkB2cSbpTransferRequest.rcptId) && Intrinsics.areEqual(this.rcptIdType, checkB2cSbpTransferRequest.rcptIdType) && Intrinsics.areEqual(this.rcptBankSbpMemberId, checkB2cSbpTransferRequest.rcptBankSbpMemberId) && Intrinsics.areEqual(this.clientBankSbpMemberId, checkB2cSbpTransferRequest.clientBankSbpMemberId) && Intrinsics.areEqual(this.codePurpose, checkB2cSbpTransferRequest.codePurpose);
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31: each step is the
     * previous value times 31 plus the next hash. Only details can be null, and it then
     * contributes 0. For example, with amount hashing to 2 and details null, the value just before
     * sbpLegalId is added is (2 * 31 + 0) * 31 = 1922. Overflow wraps silently, as int arithmetic
     * does.
     */
    public int hashCode() {
        int hash = this.amount.hashCode() * 31;
        String details = this.details;
        return ((((((((((((((((((hash + (details == null ? 0 : details.hashCode())) * 31) + this.sbpLegalId.hashCode()) * 31) + this.clientInn.hashCode()) * 31) + this.clientAccount.hashCode()) * 31) + this.clientBankBic.hashCode()) * 31) + this.rcptId.hashCode()) * 31) + this.rcptIdType.hashCode()) * 31) + this.rcptBankSbpMemberId.hashCode()) * 31) + this.clientBankSbpMemberId.hashCode()) * 31) + this.codePurpose.hashCode();
    }

    /**
     * Lists every flat field by name in declaration order, and a null details appears as the text
     * null. The body is left out because it holds the same values.
     */
    public String toString() {
        String amount = this.amount;
        String details = this.details;
        String sbpLegalId = this.sbpLegalId;
        String clientInn = this.clientInn;
        String clientAccount = this.clientAccount;
        String clientBankBic = this.clientBankBic;
        String rcptId = this.rcptId;
        String rcptIdType = this.rcptIdType;
        String rcptBankSbpMemberId = this.rcptBankSbpMemberId;
        String clientBankSbpMemberId = this.clientBankSbpMemberId;
        String codePurpose = this.codePurpose;
        StringBuilder sb = new StringBuilder();
        sb.append("CheckB2cSbpTransferRequest(amount=");
        sb.append(amount);
        sb.append(", details=");
        sb.append(details);
        sb.append(", sbpLegalId=");
        sb.append(sbpLegalId);
        sb.append(", clientInn=");
        sb.append(clientInn);
        sb.append(", clientAccount=");
        sb.append(clientAccount);
        sb.append(", clientBankBic=");
        sb.append(clientBankBic);
        sb.append(", rcptId=");
        sb.append(rcptId);
        sb.append(", rcptIdType=");
        sb.append(rcptIdType);
        sb.append(", rcptBankSbpMemberId=");
        sb.append(rcptBankSbpMemberId);
        sb.append(", clientBankSbpMemberId=");
        sb.append(clientBankSbpMemberId);
        sb.append(", codePurpose=");
        sb.append(codePurpose);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A static flag that no shown code reads. In the shown classes it is 8 where a field holds a
     * list, map or body object, and 0 where the fields are only strings and primitives.
     */
    public static final int $stable = 8;
}
