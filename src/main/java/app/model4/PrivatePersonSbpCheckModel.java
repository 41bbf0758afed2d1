package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's answer to checking an SBP (fast payments) transfer to a private person: whether the
 * check passed, the bank's message when it did not, and the checked operation (its SBP id and
 * time, the recipient bank's BIC and the recipient's masked name). A Kotlin data class.
 */
public final class PrivatePersonSbpCheckModel {
    private final boolean isSuccess;
    private final String errorMessage;
    private final Operation operation;

    public PrivatePersonSbpCheckModel(boolean isSuccess, String errorMessage, Operation operation) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.operation = operation;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Operation getOperation() {
        return this.operation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivatePersonSbpCheckModel)) {
            return false;
        }
        PrivatePersonSbpCheckModel that = (PrivatePersonSbpCheckModel) other;
        return this.isSuccess == that.isSuccess && Intrinsics.areEqual(this.errorMessage, that.errorMessage)
                && Intrinsics.areEqual(this.operation, that.operation);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isSuccess);
        result = (result * 31) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        return (result * 31) + (this.operation == null ? 0 : this.operation.hashCode());
    }

    @Override
    public String toString() {
        return "PrivatePersonSbpCheckModel(isSuccess=" + this.isSuccess + ", errorMessage=" + this.errorMessage
                + ", operation=" + this.operation + ")";
    }

    /**
     * The checked operation: SBP operation id and time, the recipient bank's BIC (what the
     * recipient bank is looked up by) and the recipient's masked name (PAM). A Kotlin data class.
     */
    public static final class Operation {
        private final String sbpOperId;
        private final String sbpOperTime;
        private final String subscriptionId;
        private final String rcptSbpPam;

        public Operation(String sbpOperId, String sbpOperTime, String subscriptionId, String rcptSbpPam) {
            this.sbpOperId = sbpOperId;
            this.sbpOperTime = sbpOperTime;
            this.subscriptionId = subscriptionId;
            this.rcptSbpPam = rcptSbpPam;
        }

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public final String getSbpOperTime() {
            return this.sbpOperTime;
        }

        /** The recipient bank's BIC. */
        public final String getSubscriptionId() {
            return this.subscriptionId;
        }

        public final String getRcptSbpPam() {
            return this.rcptSbpPam;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Operation)) {
                return false;
            }
            Operation that = (Operation) other;
            return Intrinsics.areEqual(this.sbpOperId, that.sbpOperId) && Intrinsics.areEqual(this.sbpOperTime, that.sbpOperTime)
                    && Intrinsics.areEqual(this.subscriptionId, that.subscriptionId) && Intrinsics.areEqual(this.rcptSbpPam, that.rcptSbpPam);
        }

        @Override
        public int hashCode() {
            int result = this.sbpOperId == null ? 0 : this.sbpOperId.hashCode();
            result = (result * 31) + (this.sbpOperTime == null ? 0 : this.sbpOperTime.hashCode());
            result = (result * 31) + (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode());
            return (result * 31) + (this.rcptSbpPam == null ? 0 : this.rcptSbpPam.hashCode());
        }

        @Override
        public String toString() {
            return "Operation(sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", subscriptionId="
                    + this.subscriptionId + ", rcptSbpPam=" + this.rcptSbpPam + ")";
        }
    }
}
