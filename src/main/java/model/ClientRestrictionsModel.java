/*
 * Wraps the list of restriction items in a value whose equality is the list's equality. It nests
 * the item type, which has a nullable code and a required amount.
 */
package model;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client's restrictions as AmountListMapper builds them: one item per restriction code with its amount.
 */
public final class ClientRestrictionsModel {
    private final List<ClientRestrictionItemModel> items;

    public ClientRestrictionsModel(List<ClientRestrictionItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The list itself is kept, not a copy, and getItems hands that same list back.
        this.items = items;
    }

    public final List<ClientRestrictionItemModel> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientRestrictionsModel)) {
            return false;
        }
        ClientRestrictionsModel that = (ClientRestrictionsModel) other;
        // List equality is element by element in order, so the same items in another order make
        // two models unequal.
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, which follows its order like equals.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ClientRestrictionsModel(items=" + this.items + ")";
    }

    /**
     * One restriction: its code and its amount (zero when the server sent none).
     */
    public static final class ClientRestrictionItemModel {
        private final String code;
        private final BigDecimal amount;

        public ClientRestrictionItemModel(String code, BigDecimal amount) {
            // The amount must be non-null; the code may be null.
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.code = code;
            this.amount = amount;
        }

        public final String getCode() {
            return this.code;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientRestrictionItemModel)) {
                return false;
            }
            ClientRestrictionItemModel that = (ClientRestrictionItemModel) other;
            // BigDecimal.equals counts scale, so amounts 100 and 100.00 with the same code make
            // different items.
            return Intrinsics.areEqual(this.code, that.code)
                    && Intrinsics.areEqual(this.amount, that.amount);
        }

        @Override
        public int hashCode() {
            // A null code hashes as 0 before the amount is folded in with 31.
            int result = (this.code == null ? 0 : this.code.hashCode());
            result = (result * 31) + this.amount.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ClientRestrictionItemModel(code=" + this.code + ", amount=" + this.amount + ")";
        }
    }

}
