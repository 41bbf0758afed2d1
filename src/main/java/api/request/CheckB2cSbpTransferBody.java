/*
 * Holds the eleven string values of a B2C SBP transfer check as one immutable value, which
 * CheckB2cSbpTransferRequest builds from its own constructor arguments. It has only a constructor
 * and holds no references to other objects.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class CheckB2cSbpTransferBody {
    private final String amount;
    /**
     * This is the only field allowed to be null. The constructor runs no check on it, so a missing
     * value is stored as null.
     */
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
     * Ten of the eleven parameters must be non-null. Each checkNotNullParameter call throws,
     * naming the parameter, before any field is assigned, so a rejected call never leaves a partly
     * built object. Only details may be null.
     */
    public CheckB2cSbpTransferBody(String amount, String details, String sbpLegalId, String clientInn, String clientAccount, String clientBankBic, String rcptId, String rcptIdType, String rcptBankSbpMemberId, String clientBankSbpMemberId, String codePurpose) {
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
    }
}
