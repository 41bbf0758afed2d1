/*
 * Holds one statement page as a header object plus a list of operations. When the header is
 * absent, getInfo substitutes a fresh empty Info, so readers can call its getters without a null
 * check. getOperations returns the list as stored, null included. equals, hashCode and toString
 * read the raw fields, not getInfo. The nested Info carries its own value equality over its
 * fourteen fields.
 */
package api.response;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bank's answer to an account statement page (statement/{bic}/{account}/filter with a
 * StatementRequestBody): the statement's header (info) and the page's operations. Read by
 * mapper.investment.InvestmentInfoMapper.
 */
public final class InvestmentDetailsDto {
    /**
     * May be null. Read it through getInfo rather than this field when a non-null header is
     * needed.
     */
    private final Info info;
    /**
     * Not defaulted: unlike info, a missing list stays null, and getOperations then returns null.
     */
    private final List<OperationResponse> operations;

    public InvestmentDetailsDto(Info info, List<OperationResponse> operations) {
        this.info = info;
        this.operations = operations;
    }

    /** The header; an answer without one reads as an empty header. */
    public final Info getInfo() {
        // A new Info is built on each call while info is null. Two calls therefore return
        // different objects, which still count as equal under Info.equals because all their fields
        // are null.
        return this.info == null ? new Info() : this.info;
    }

    public final List<OperationResponse> getOperations() {
        return this.operations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvestmentDetailsDto)) {
            return false;
        }
        InvestmentDetailsDto that = (InvestmentDetailsDto) other;
        // Uses the raw info field. A dto with null info and one holding an empty Info are
        // therefore not equal, even though getInfo returns equal headers for both.
        return Intrinsics.areEqual(this.info, that.info) && Intrinsics.areEqual(this.operations, that.operations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, operations);
    }

    @Override
    public String toString() {
        // Prints info=null when the header is absent, since it reads the field and not getInfo.
        return "InvestmentDetailsDto(info=" + this.info + ", operations=" + this.operations + ')';
    }

    /**
     * The statement's header as the bank sends it: the account (name, number, currency, type, id,
     * account type), the access status, the amounts (amount, balance, commission, total; texts) with
     * the currency code, an identifier and when it was last updated. Every field may be missing.
     */
    public static final class Info {
        /**
         * Unlike the outer class's fields, these are not final. All fourteen are text, the amounts
         * and updatedDate included, so nothing here parses a number or a date.
         */
        private String name;
        private String accountNumber;
        private String currency;
        private String type;
        private String id;
        private String status;
        private String amount;
        private String balance;
        private String commission;
        private String total;
        private String currencyCode;
        private String identifier;
        private String accountType;
        private String updatedDate;

        /**
         * This is the only constructor and nothing in this class assigns the fields. An Info made
         * here, as getInfo does, therefore has all fourteen fields null.
         */
        public Info() {
        }

        public final String getName() {
            return this.name;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getType() {
            return this.type;
        }

        public final String getId() {
            return this.id;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getBalance() {
            return this.balance;
        }

        public final String getCommission() {
            return this.commission;
        }

        public final String getTotal() {
            return this.total;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getIdentifier() {
            return this.identifier;
        }

        public final String getAccountType() {
            return this.accountType;
        }

        public final String getUpdatedDate() {
            return this.updatedDate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Info)) {
                return false;
            }
            Info o = (Info) other;
            // Objects.equals is null-aware in the same way as Intrinsics.areEqual: two nulls
            // match, otherwise String.equals decides. As a result, all empty headers are equal to
            // one another.
            return Objects.equals(name, o.name) && Objects.equals(accountNumber, o.accountNumber) && Objects.equals(currency, o.currency)
                    && Objects.equals(type, o.type) && Objects.equals(id, o.id) && Objects.equals(status, o.status)
                    && Objects.equals(amount, o.amount) && Objects.equals(balance, o.balance) && Objects.equals(commission, o.commission)
                    && Objects.equals(total, o.total) && Objects.equals(currencyCode, o.currencyCode)
                    && Objects.equals(identifier, o.identifier) && Objects.equals(accountType, o.accountType)
                    && Objects.equals(updatedDate, o.updatedDate);
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields as equals, so equal headers hash alike, and every
            // all-null Info gives the same hash.
            return Objects.hash(name, accountNumber, currency, type, id, status, amount, balance, commission, total, currencyCode,
                    identifier, accountType, updatedDate);
        }

        @Override
        public String toString() {
            return "Info(name=" + name + ", accountNumber=" + accountNumber + ", currency=" + currency + ", type=" + type + ", id=" + id
                    + ", status=" + status + ", amount=" + amount + ", balance=" + balance + ", commission=" + commission + ", total="
                    + total + ", currencyCode=" + currencyCode + ", identifier=" + identifier + ", accountType=" + accountType
                    + ", updatedDate=" + updatedDate + ')';
        }
    }
}
