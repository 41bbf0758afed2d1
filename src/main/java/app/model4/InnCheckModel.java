package app.model4;

import app.profile.KycRisk;

import kotlin.jvm.internal.Intrinsics;

/**
 * The KYC risk check of a counterparty's INN: the risk level and the bank's message about it
 * ("" when none). getInn is the message under the name the INN field shows it by.
 */
public final class InnCheckModel {
    private final KycRisk kycRisk;
    private final String message;

    public InnCheckModel(KycRisk kycRisk, String message) {
        Intrinsics.checkNotNullParameter(kycRisk, "kycRisk");
        Intrinsics.checkNotNullParameter(message, "message");
        this.kycRisk = kycRisk;
        this.message = message;
    }

    public final KycRisk getKycRisk() {
        return this.kycRisk;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getInn() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnCheckModel)) {
            return false;
        }
        InnCheckModel that = (InnCheckModel) other;
        return this.kycRisk == that.kycRisk && Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        return (this.kycRisk.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "InnCheckModel(kycRisk=" + this.kycRisk + ", message=" + this.message + ")";
    }
}
