/*
 * Holds the result of a B2C SBP transfer check as read-only values: a top-level status, SBP and
 * gateway response codes, a message, and an optional nested SbpData block with operation details.
 * Both classes follow one value-object pattern. Fields are read only through getters, and equals
 * compares every field with null-safe Intrinsics.areEqual. hashCode folds the same fields in the
 * same order with multiplier 31, and toString lists them in that order. Nested data takes part in
 * the outer equality and hash, so two responses are equal only when their SbpData blocks are also
 * equal.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CheckB2cSbpTransferResponse {

    /**
     * Nested operation details; may be null, which both equals and hashCode tolerate.
     */
    private SbpData data;
    private String gateResponseCode;
    private String message;
    private String sbpResponseCode;
    private String status;

    public SbpData getData() {
        return this.data;
    }

    public String getGateResponseCode() {
        return this.gateResponseCode;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Compares status, sbpResponseCode, gateResponseCode, message, then data, returning false at
     * the first mismatch; areEqual treats two nulls as equal, so a field absent on both sides
     * still matches.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CheckB2cSbpTransferResponse)) {
            return false;
        }
        CheckB2cSbpTransferResponse checkB2cSbpTransferResponse = (CheckB2cSbpTransferResponse)object;
        if (!Intrinsics.areEqual(this.status, checkB2cSbpTransferResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpResponseCode, checkB2cSbpTransferResponse.sbpResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateResponseCode, checkB2cSbpTransferResponse.gateResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, checkB2cSbpTransferResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, checkB2cSbpTransferResponse.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // status is dereferenced without a null check, so hashCode requires a non-null status and
        // throws NullPointerException otherwise; the remaining fields contribute 0 when null.
        int result = this.status.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order changes the result: with status "a" (97) and a null sbpResponseCode, the
        // value here becomes 97 * 31 + 0 = 3007.
        result = result * 31 + (this.sbpResponseCode == null ? 0 : this.sbpResponseCode.hashCode());
        result = result * 31 + (this.gateResponseCode == null ? 0 : this.gateResponseCode.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        SbpData sbpData = this.data;
        return result * 31 + (sbpData != null ? sbpData.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CheckB2cSbpTransferResponse(status=" + this.status + ", sbpResponseCode=" + this.sbpResponseCode + ", gateResponseCode=" + this.gateResponseCode + ", message=" + this.message + ", data=" + this.data + ')';
    }

    /**
     * Operation details nested in the response; equals and hashCode accept null in all four
     * fields.
     */
    public static final class SbpData {

        private String operTime;
        private String rcptBic;
        private String rcptPam;
        private String sbpOperId;

        public String getOperTime() {
            return this.operTime;
        }

        public String getRcptBic() {
            return this.rcptBic;
        }

        public String getRcptPam() {
            return this.rcptPam;
        }

        public String getSbpOperId() {
            return this.sbpOperId;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SbpData)) {
                return false;
            }
            SbpData sbpData = (SbpData)object;
            if (!Intrinsics.areEqual(this.sbpOperId, sbpData.sbpOperId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptPam, sbpData.rcptPam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptBic, sbpData.rcptBic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operTime, sbpData.operTime)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Every field is hashed null-safely, so an instance with all fields null hashes to 0;
            // the fold runs sbpOperId, rcptPam, rcptBic, operTime, matching the equals order.
            int sbpOperIdHash = this.sbpOperId == null ? 0 : this.sbpOperId.hashCode();
            int rcptPamHash = this.rcptPam == null ? 0 : this.rcptPam.hashCode();
            int rcptBicHash = this.rcptBic == null ? 0 : this.rcptBic.hashCode();
            int operTimeHash = this.operTime != null ? this.operTime.hashCode() : 0;
            return ((((sbpOperIdHash * 31) + rcptPamHash) * 31) + rcptBicHash) * 31 + operTimeHash;
        }

        @Override // java.lang.Object
        public String toString() {
            return "SbpData(sbpOperId=" + this.sbpOperId + ", rcptPam=" + this.rcptPam + ", rcptBic=" + this.rcptBic + ", operTime=" + this.operTime + ')';
        }
    }
}
