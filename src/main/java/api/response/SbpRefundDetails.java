/*
 * Carries the refund-check answer: a status, two response codes and a message as strings, plus a
 * nested Data with the details of the operation being refunded. Neither class defines equals or
 * hashCode, so instances compare by identity. All fields are read-only after construction.
 */
package api.response;

/**
 * Body of the bank server's answer to POST sbp/checkRefundDetails (BankApi.checkRefundDetails):
 * the check status, the SBP and gate response codes, a message, and the operation to refund.
 */
public final class SbpRefundDetails {
    /** The operation the refund refers to. */
    public static final class Data {
        /**
         * Each Data field is set once in the constructor and may be null.
         */
        private final String sbpOperId;
        private final String operTime;
        private final String pam;
        private final String operControlValue;
        /**
         * Boxed, so a missing limit stays null rather than reading as 0.
         */
        private final Integer amountLimit;

        public Data(String sbpOperId, String operTime, String pam, String operControlValue, Integer amountLimit) {
            this.sbpOperId = sbpOperId;
            this.operTime = operTime;
            this.pam = pam;
            this.operControlValue = operControlValue;
            this.amountLimit = amountLimit;
        }

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public final String getOperTime() {
            return this.operTime;
        }

        public final String getPam() {
            return this.pam;
        }

        public final String getOperControlValue() {
            return this.operControlValue;
        }

        public final Integer getAmountLimit() {
            return this.amountLimit;
        }
    }

    private final String status;
    private final String sbpResponseCode;
    private final String gateResponseCode;
    private final String message;
    private final Data data;

    /**
     * No-argument form that sets every field to null, so each getter can return null.
     */
    public SbpRefundDetails() {
        this(null, null, null, null, null);
    }

    public SbpRefundDetails(String status, String sbpResponseCode, String gateResponseCode, String message, Data data) {
        this.status = status;
        this.sbpResponseCode = sbpResponseCode;
        this.gateResponseCode = gateResponseCode;
        this.message = message;
        this.data = data;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public final String getGateResponseCode() {
        return this.gateResponseCode;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Null whenever the object is built through the no-argument constructor or with a null data
     * argument; check it before reading its fields.
     */
    public final Data getData() {
        return this.data;
    }
}
