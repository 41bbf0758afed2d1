/*
 * Holds one card as an immutable value of twenty fields, plus a nested Detail row type. A masked
 * constructor can force the last four fields (branchId, groupCode, middleName, holderName) to
 * null. copy$default builds a changed copy: each field whose mask bit is set comes from the source
 * card, and every other field comes from the arguments. No field is checked for null; only the
 * primitive id and needTransfer can never be null. equals, hashCode and toString walk all twenty
 * fields in declaration order.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A corporate card as the app keeps it: its account id, card id and number, expiry date, account
 * number, title and subtitle, payment system, currency, transfer flag, status, balance and limit,
 * holder name parts, detail rows, and the branch and account-group code of its account (filled
 * in from the client info after loading). A Kotlin data class: copy/copy$default, equals,
 * hashCode and toString over all fields.
 */
public final class CardRecord {
    /** One name/value row of the card's details. */
    public static final class Detail {
        private final String name;
        private final String value;

        /**
         * Neither value is checked, so name and value may both be null; equals and hashCode allow
         * for that.
         */
        public Detail(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Detail)) {
                return false;
            }
            Detail that = (Detail) other;
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // A null part adds 0, so Detail(null, null) hashes to 0.
            return ((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public String toString() {
            return "Detail(name=" + this.name + ", value=" + this.value + ")";
        }
    }

    /**
     * Primitive, so it cannot be null, and equals compares it with ==.
     */
    private final long id;
    private final String cardId;
    private final String cardNumber;
    private final String expiryDate;
    private final String accountNumber;
    private final String title;
    private final String subtitle;
    private final String paymentSystem;
    private final String currency;
    private final boolean needTransfer;
    private final String status;
    /**
     * balance and limit are compared in equals by BigDecimal.equals, which also compares scale, so
     * a balance of 1.0 and one of 1.00 make two cards unequal.
     */
    private final BigDecimal balance;
    private final BigDecimal limit;
    private final String lastName;
    private final String firstName;
    /**
     * May be null; equals compares two lists element by element, in order, through Detail.equals.
     */
    private final List<Detail> details;
    /**
     * These last four fields are the ones the masked constructor can null out; every earlier field
     * must be given explicitly.
     */
    private final String branchId;
    private final String groupCode;
    private final String middleName;
    private final String holderName;

    /**
     * Stores every argument as passed, with no checks; the details list is kept by reference, not
     * copied.
     */
    public CardRecord(long id, String cardId, String cardNumber, String expiryDate, String accountNumber, String title, String subtitle, String paymentSystem, String currency, boolean needTransfer, String status, BigDecimal balance, BigDecimal limit, String lastName, String firstName, List<Detail> details, String branchId, String groupCode, String middleName, String holderName) {
        this.id = id;
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
        this.accountNumber = accountNumber;
        this.title = title;
        this.subtitle = subtitle;
        this.paymentSystem = paymentSystem;
        this.currency = currency;
        this.needTransfer = needTransfer;
        this.status = status;
        this.balance = balance;
        this.limit = limit;
        this.lastName = lastName;
        this.firstName = firstName;
        this.details = details;
        this.branchId = branchId;
        this.groupCode = groupCode;
        this.middleName = middleName;
        this.holderName = holderName;
    }

    /** Kotlin default-arguments constructor: branchId, groupCode, middleName and holderName default to null. */
    public CardRecord(long id, String cardId, String cardNumber, String expiryDate, String accountNumber, String title, String subtitle, String paymentSystem, String currency, boolean needTransfer, String status, BigDecimal balance, BigDecimal limit, String lastName, String firstName, List<Detail> details, String branchId, String groupCode, String middleName, String holderName, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bit 16 (65536) belongs to branchId, 17 to groupCode, 18 to middleName and 19 to
        // holderName, matching each parameter's position counted from 0. A set bit replaces the
        // passed value with null, and lower bits are ignored here. Example: mask 65536 | 524288 =
        // 589824 gives a card with a null branchId and holderName, whatever was passed.
        this(id, cardId, cardNumber, expiryDate, accountNumber, title, subtitle, paymentSystem, currency, needTransfer, status, balance, limit, lastName, firstName, details, (mask & 65536) != 0 ? null : branchId, (mask & 131072) != 0 ? null : groupCode, (mask & 262144) != 0 ? null : middleName, (mask & 524288) != 0 ? null : holderName);
    }

    public final long getId() {
        return this.id;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getPaymentSystem() {
        return this.paymentSystem;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean getNeedTransfer() {
        return this.needTransfer;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final BigDecimal getLimit() {
        return this.limit;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final List<Detail> getDetails() {
        return this.details;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getGroupCode() {
        return this.groupCode;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getHolderName() {
        return this.holderName;
    }

    /**
     * Builds a new card from the arguments alone and takes nothing from this card, so every field
     * must be passed.
     */
    public final CardRecord copy(long id, String cardId, String cardNumber, String expiryDate, String accountNumber, String title, String subtitle, String paymentSystem, String currency, boolean needTransfer, String status, BigDecimal balance, BigDecimal limit, String lastName, String firstName, List<Detail> details, String branchId, String groupCode, String middleName, String holderName) {
        return new CardRecord(id, cardId, cardNumber, expiryDate, accountNumber, title, subtitle, paymentSystem, currency, needTransfer, status, balance, limit, lastName, firstName, details, branchId, groupCode, middleName, holderName);
    }

    /** Kotlin copy with defaults: each field whose mask bit is set keeps this card's value. */
    public static /* synthetic */ CardRecord copy$default(CardRecord card, long id, String cardId, String cardNumber, String expiryDate, String accountNumber, String title, String subtitle, String paymentSystem, String currency, boolean needTransfer, String status, BigDecimal balance, BigDecimal limit, String lastName, String firstName, List<Detail> details, String branchId, String groupCode, String middleName, String holderName, int mask, Object marker) {
        // Bit i of mask stands for parameter i counted from 0: id is bit 0, details bit 15,
        // holderName bit 19. Each set bit discards the passed value and takes the source card's
        // instead. Example: to change only branchId and groupCode, pass 0xFFFFF (1048575) with
        // 65536 and 131072 cleared, which is 851967; the result equals the source except in those
        // two fields.
        if ((mask & 1) != 0) {
            id = card.id;
        }
        if ((mask & 2) != 0) {
            cardId = card.cardId;
        }
        if ((mask & 4) != 0) {
            cardNumber = card.cardNumber;
        }
        if ((mask & 8) != 0) {
            expiryDate = card.expiryDate;
        }
        if ((mask & 16) != 0) {
            accountNumber = card.accountNumber;
        }
        if ((mask & 32) != 0) {
            title = card.title;
        }
        if ((mask & 64) != 0) {
            subtitle = card.subtitle;
        }
        if ((mask & 128) != 0) {
            paymentSystem = card.paymentSystem;
        }
        if ((mask & 256) != 0) {
            currency = card.currency;
        }
        if ((mask & 512) != 0) {
            needTransfer = card.needTransfer;
        }
        if ((mask & 1024) != 0) {
            status = card.status;
        }
        if ((mask & 2048) != 0) {
            balance = card.balance;
        }
        if ((mask & 4096) != 0) {
            limit = card.limit;
        }
        if ((mask & 8192) != 0) {
            lastName = card.lastName;
        }
        if ((mask & 16384) != 0) {
            firstName = card.firstName;
        }
        if ((mask & 32768) != 0) {
            details = card.details;
        }
        if ((mask & 65536) != 0) {
            branchId = card.branchId;
        }
        if ((mask & 131072) != 0) {
            groupCode = card.groupCode;
        }
        if ((mask & 262144) != 0) {
            middleName = card.middleName;
        }
        if ((mask & 524288) != 0) {
            holderName = card.holderName;
        }
        // Delegates to copy on the source card; the marker parameter is not read.
        return card.copy(id, cardId, cardNumber, expiryDate, accountNumber, title, subtitle, paymentSystem, currency, needTransfer, status, balance, limit, lastName, firstName, details, branchId, groupCode, middleName, holderName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardRecord)) {
            return false;
        }
        CardRecord that = (CardRecord) other;
        // id and needTransfer are compared with ==, the rest with the null-safe
        // Intrinsics.areEqual; the first mismatch ends the check.
        return this.id == that.id
                && Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.cardNumber, that.cardNumber)
                && Intrinsics.areEqual(this.expiryDate, that.expiryDate)
                && Intrinsics.areEqual(this.accountNumber, that.accountNumber)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.paymentSystem, that.paymentSystem)
                && Intrinsics.areEqual(this.currency, that.currency)
                && this.needTransfer == that.needTransfer
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.balance, that.balance)
                && Intrinsics.areEqual(this.limit, that.limit)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.details, that.details)
                && Intrinsics.areEqual(this.branchId, that.branchId)
                && Intrinsics.areEqual(this.groupCode, that.groupCode)
                && Intrinsics.areEqual(this.middleName, that.middleName)
                && Intrinsics.areEqual(this.holderName, that.holderName);
    }

    @Override
    public int hashCode() {
        // Starts from Long.hashCode(id), which XORs the two 32-bit halves (id 5 gives 5), then
        // folds in each field with the 31 multiplier; a null field adds 0.
        int result = Long.hashCode(this.id);
        result = (result * 31) + (this.cardId == null ? 0 : this.cardId.hashCode());
        result = (result * 31) + (this.cardNumber == null ? 0 : this.cardNumber.hashCode());
        result = (result * 31) + (this.expiryDate == null ? 0 : this.expiryDate.hashCode());
        result = (result * 31) + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = (result * 31) + (this.paymentSystem == null ? 0 : this.paymentSystem.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag never adds 0.
        result = (result * 31) + Boolean.hashCode(this.needTransfer);
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.balance == null ? 0 : this.balance.hashCode());
        result = (result * 31) + (this.limit == null ? 0 : this.limit.hashCode());
        result = (result * 31) + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = (result * 31) + (this.firstName == null ? 0 : this.firstName.hashCode());
        // A list's hash is built from its elements in order, so reordering the details changes the
        // card's hash, just as it breaks equality.
        result = (result * 31) + (this.details == null ? 0 : this.details.hashCode());
        result = (result * 31) + (this.branchId == null ? 0 : this.branchId.hashCode());
        result = (result * 31) + (this.groupCode == null ? 0 : this.groupCode.hashCode());
        result = (result * 31) + (this.middleName == null ? 0 : this.middleName.hashCode());
        result = (result * 31) + (this.holderName == null ? 0 : this.holderName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CardRecord(id=" + this.id + ", cardId=" + this.cardId + ", cardNumber=" + this.cardNumber + ", expiryDate=" + this.expiryDate + ", accountNumber=" + this.accountNumber + ", title=" + this.title + ", subtitle=" + this.subtitle + ", paymentSystem=" + this.paymentSystem + ", currency=" + this.currency + ", needTransfer=" + this.needTransfer + ", status=" + this.status + ", balance=" + this.balance + ", limit=" + this.limit + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", details=" + this.details + ", branchId=" + this.branchId + ", groupCode=" + this.groupCode + ", middleName=" + this.middleName + ", holderName=" + this.holderName + ")";
    }
}
