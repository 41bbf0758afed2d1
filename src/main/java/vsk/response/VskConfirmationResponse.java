package vsk.response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * confirmCase and vskConfirmRequestId are never null, so hashCode can call hashCode on both
 * without null checks.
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
    
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, e.g. hashes 2 and 5 give 2 * 31 + 5 =
        // 67.
        return this.confirmCase.hashCode() * 31 + this.vskConfirmRequestId.hashCode();
    }
    
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof VskConfirmationResponse) {
                VskConfirmationResponse response = (VskConfirmationResponse)other;
                // Equal only when both strings match; null or another class gives false.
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
