/*
 * Holds the eleven string values of an SBP refund check as one immutable value, which
 * SbpCheckRefundRequest builds from its own constructor arguments. It has only a constructor and
 * holds no references to other objects.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpCheckRefundBody {
    private final String sbpRefOperId;
    private final String operAmount;
    private final String operDetails;
    private final String legalId;
    private final String clientInn;
    private final String clientAccount;
    private final String clientBankBic;
    private final String merchantId;
    private final String corrSbpId;
    private final String corrIdType;
    private final String corrBankSbpId;

    /**
     * All eleven parameters are required. Unlike CheckB2cSbpTransferBody, the details value is
     * null-checked too, so this body never holds a null. The checks run in parameter order and
     * throw, naming the first null parameter, before any field is assigned.
     */
    public SbpCheckRefundBody(String sbpRefOperId, String operAmount, String operDetails, String legalId, String clientInn, String clientAccount, String clientBankBic, String merchantId, String corrSbpId, String corrIdType, String corrBankSbpId) {
        Intrinsics.checkNotNullParameter(sbpRefOperId, "sbpRefOperId");
        Intrinsics.checkNotNullParameter(operAmount, "operAmount");
        Intrinsics.checkNotNullParameter(operDetails, "operDetails");
        Intrinsics.checkNotNullParameter(legalId, "legalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(corrSbpId, "corrSbpId");
        Intrinsics.checkNotNullParameter(corrIdType, "corrIdType");
        Intrinsics.checkNotNullParameter(corrBankSbpId, "corrBankSbpId");
        this.sbpRefOperId = sbpRefOperId;
        this.operAmount = operAmount;
        this.operDetails = operDetails;
        this.legalId = legalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.merchantId = merchantId;
        this.corrSbpId = corrSbpId;
        this.corrIdType = corrIdType;
        this.corrBankSbpId = corrBankSbpId;
    }
}
