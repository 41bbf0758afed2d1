/*
 * Defines the read side of the restrictions answer as two getters plus an immutable Restriction
 * holder with twelve fields set once through its constructor. The interface has no default
 * behaviour, so how a missing list or map is reported is left to the implementing class.
 * Restriction itself stores every argument as given, nulls included.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * What the account restrictions answer (GET client/accounts/{accountId}/restrictions) carries: the list of
 * restrictions on the account and the server's texts for the screen. AccountRestrictions holds the fields.
 */
public interface AccountRestrictionsResponse {

    List<Restriction> getRestrictions();

    Map<String, String> getTexts();

    /**
     * One restriction as the server sends it: its type code (a RestrictionType constant name), the resolution
     * that imposed it, who sent it, the amount and why.
     */
    final class Restriction {
        /**
         * type is kept as the raw text code, not parsed, so an unknown code is stored rather than
         * rejected.
         */
        private final String type;
        private final String resolutionNumber;
        /**
         * The three resolution dates are plain texts; no format is parsed or checked here, so
         * ordering or comparing them needs parsing by the caller.
         */
        private final String resolutionDate;
        private final String resolutionBeginDate;
        private final String resolutionEndDate;
        private final String senderName;
        private final String senderPosition;
        private final String senderPhone;
        /**
         * amount is a BigDecimal, so money keeps its exact decimal scale; it may be null, since
         * the constructor does not check it.
         */
        private final BigDecimal amount;
        private final String authority;
        private final String reason;
        private final String circumstances;

        /**
         * Twelve positional arguments, eleven of them Strings, so keep call sites in this exact
         * order because a swap still compiles. Restriction does not override equals or hashCode,
         * so two instances with the same fields are still different objects.
         */
        public Restriction(String type, String resolutionNumber, String resolutionDate, String resolutionBeginDate, String resolutionEndDate, String senderName, String senderPosition, String senderPhone, BigDecimal amount, String authority, String reason, String circumstances) {
            this.type = type;
            this.resolutionNumber = resolutionNumber;
            this.resolutionDate = resolutionDate;
            this.resolutionBeginDate = resolutionBeginDate;
            this.resolutionEndDate = resolutionEndDate;
            this.senderName = senderName;
            this.senderPosition = senderPosition;
            this.senderPhone = senderPhone;
            this.amount = amount;
            this.authority = authority;
            this.reason = reason;
            this.circumstances = circumstances;
        }

        public final String getType() { return this.type; }
        public final String getResolutionNumber() { return this.resolutionNumber; }
        public final String getResolutionDate() { return this.resolutionDate; }
        public final String getResolutionBeginDate() { return this.resolutionBeginDate; }
        public final String getResolutionEndDate() { return this.resolutionEndDate; }
        public final String getSenderName() { return this.senderName; }
        public final String getSenderPosition() { return this.senderPosition; }
        public final String getSenderPhone() { return this.senderPhone; }
        public final BigDecimal getAmount() { return this.amount; }
        public final String getAuthority() { return this.authority; }
        public final String getReason() { return this.reason; }
        public final String getCircumstances() { return this.circumstances; }
    }
}
