/*
 * Presents a statement result under its own names. The constructor hands the header and history to
 * OperationsResult, and getHeader and getHistory read them back through getSummary and getItems.
 * The nested Header is an immutable value with fourteen fields, four of them non-null BigDecimal
 * amounts, compared and hashed across all fields.
 */
package investments.info.model;

import feed.model.ProductEventItemModel;

import filter.OperationsResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * What mapper.investment.InvestmentInfoMapper makes of a statement answer: the header and the
 * operations (the history), read by the statement screen as an OperationsResult.
 */
public final class InvestmentInfoModel extends OperationsResult {

    public InvestmentInfoModel(Header header, List<ProductEventItemModel> history) {
        // The header and history are stored by OperationsResult, so this class keeps no fields of
        // its own.
        super(header, history);
    }

    public final Header getHeader() {
        // Delegates to OperationsResult's getSummary, into which the constructor passed the
        // header.
        return getSummary();
    }

    public final List<ProductEventItemModel> getHistory() {
        // Delegates to OperationsResult's getItems, into which the constructor passed the history.
        return getItems();
    }

    /**
     * The statement's header: the account (name, number, currency, type, id), its status (the
     * access flag, "true"/"false"), the amounts (amount and eqv without sign, commission and total
     * with theirs), the currency code, an identifier, the account type and the update date.
     */
    public static final class Header {
        private final String name;
        private final String number;
        private final String currency;
        private final String subtype;
        private final String id;
        private final String status;
        private final BigDecimal amount;
        private final BigDecimal eqv;
        private final BigDecimal commission;
        private final BigDecimal total;
        private final String currencyCode;
        private final String identifier;
        private final String pathType;
        private final String date;

        /**
         * Text fields may be null. Only the four amounts are checked, so code reading them can do
         * BigDecimal arithmetic without a null test.
         */
        public Header(String name, String number, String currency, String subtype, String id, String status, BigDecimal amount,
                      BigDecimal eqv, BigDecimal commission, BigDecimal total, String currencyCode, String identifier, String pathType,
                      String date) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(eqv, "eqv");
            Intrinsics.checkNotNullParameter(commission, "commission");
            Intrinsics.checkNotNullParameter(total, "total");
            this.name = name;
            this.number = number;
            this.currency = currency;
            this.subtype = subtype;
            this.id = id;
            this.status = status;
            this.amount = amount;
            this.eqv = eqv;
            this.commission = commission;
            this.total = total;
            this.currencyCode = currencyCode;
            this.identifier = identifier;
            this.pathType = pathType;
            this.date = date;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getSubtype() {
            return this.subtype;
        }

        public final String getId() {
            return this.id;
        }

        public final String getStatus() {
            return this.status;
        }

        /** The statement's access flag as the bank sends it (the status text, "true" or "false"). */
        public final String getAccessFlag() {
            // Returns the same status field as getStatus, so the two getters can never differ.
            return this.status;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public final BigDecimal getEqv() {
            return this.eqv;
        }

        public final BigDecimal getCommission() {
            return this.commission;
        }

        public final BigDecimal getTotal() {
            return this.total;
        }

        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final String getIdentifier() {
            return this.identifier;
        }

        public final String getPathType() {
            return this.pathType;
        }

        public final String getDate() {
            return this.date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Header)) {
                return false;
            }
            Header o = (Header) other;
            // BigDecimal fields are compared with equals, which also compares scale, so amounts of
            // 1.0 and 1.00 make two otherwise identical Headers unequal.
            return Objects.equals(name, o.name) && Objects.equals(number, o.number) && Objects.equals(currency, o.currency)
                    && Objects.equals(subtype, o.subtype) && Objects.equals(id, o.id) && Objects.equals(status, o.status)
                    && Objects.equals(amount, o.amount) && Objects.equals(eqv, o.eqv) && Objects.equals(commission, o.commission)
                    && Objects.equals(total, o.total) && Objects.equals(currencyCode, o.currencyCode)
                    && Objects.equals(identifier, o.identifier) && Objects.equals(pathType, o.pathType) && Objects.equals(date, o.date);
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields that equals compares. BigDecimal.hashCode is
            // scale-sensitive too, which keeps the two methods consistent.
            return Objects.hash(name, number, currency, subtype, id, status, amount, eqv, commission, total, currencyCode, identifier,
                    pathType, date);
        }

        @Override
        public String toString() {
            return "Header(name=" + name + ", number=" + number + ", currency=" + currency + ", subtype=" + subtype + ", id=" + id
                    + ", status=" + status + ", amount=" + amount + ", eqv=" + eqv + ", commission=" + commission + ", total=" + total
                    + ", currencyCode=" + currencyCode + ", identifier=" + identifier + ", pathType=" + pathType + ", date=" + date + ')';
        }
    }
}
