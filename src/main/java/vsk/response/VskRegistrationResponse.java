/*
 * Wraps the recipient id returned by a VSK registration as a final value, with equality, hashing
 * and the text form built from that one field.
 */
package vsk.response;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VskRegistrationResponse {
    @NotNull
    private final String recipientId;
    @NotNull
    
    public final String getRecipientId() {
        return this.recipientId;
    }
    
    public VskRegistrationResponse(@NotNull String recipientId) {
        super();
        // A null id is rejected at construction, which is why hashCode can call
        // recipientId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.recipientId = recipientId;
    }
    
    @NotNull
    public String toString() {
        return "VskRegistrationResponse(recipientId=" + this.recipientId + ")";
    }
    
    public int hashCode() {
        return this.recipientId.hashCode();
    }
    
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof VskRegistrationResponse) {
                VskRegistrationResponse response = (VskRegistrationResponse)other;
                // Two responses are equal just when their ids are equal. The hash is the id's own
                // hash, so equal responses hash alike.
                if (Intrinsics.areEqual(this.recipientId, response.recipientId)) {
                    return true;
                }
            }
            
            return false;
        } else {
            return true;
        }
    }
}
