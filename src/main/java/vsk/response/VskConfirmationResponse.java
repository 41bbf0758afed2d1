/*
 * Holds a confirmation answer's confirm case and VSK confirm request id. Equality, hashing and the
 * text form are all computed from those two fields.
 */
package vsk.response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * confirmCase and vskConfirmRequestId may be left null by the implicit constructor or
 * deserialization, so hashCode treats a null field as 0.
 */
public final class VskConfirmationResponse {
    @NotNull
    private String confirmCase;
    @NotNull
    private String vskConfirmRequestId;
    @NotNull
    
    public final String getConfirmCase() {
        return this.confirmCase;
    }
    
    @NotNull
    public final String getVskConfirmRequestId() {
        return this.vskConfirmRequestId;
    }
    
    @NotNull
    public String toString() {
        return "VskConfirmationResponse(confirmCase=" + this.confirmCase + ", vskConfirmRequestId=" + this.vskConfirmRequestId + ")";
    }
    
    /**
     * The hash is 31 times confirmCase's hash plus the request id's hash. With both fields null it
     * is 0, and with only confirmCase null it is just the request id's hash.
     */
    public int hashCode() {
        return (this.confirmCase != null ? this.confirmCase.hashCode() : 0) * 31
                + (this.vskConfirmRequestId != null ? this.vskConfirmRequestId.hashCode() : 0);
    }
    
    public boolean equals(@Nullable Object other) {
        // A reference to this very object is equal at once. Anything that is not this class, null
        // included, is unequal.
        if (this != other) {
            if (other instanceof VskConfirmationResponse) {
                VskConfirmationResponse response = (VskConfirmationResponse)other;
                // areEqual compares null-safely, so two instances whose fields are both null count
                // as equal.
                if (Intrinsics.areEqual(this.confirmCase, response.confirmCase) && Intrinsics.areEqual(this.vskConfirmRequestId, response.vskConfirmRequestId)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
}
