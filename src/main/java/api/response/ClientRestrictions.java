/*
 * Keeps the restriction list of the reply as ClientRestrictionItem values. RennoVan entries are
 * ClientRestrictionItem subclasses with no state of their own, so they sit in the same list and
 * follow the same amount-and-code equality. The wrapper's equality and hash go through the list
 * down to each item's two fields.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET client/accounts/restrictions (BankApi.getAccountsRestrictions).
 */
public final class ClientRestrictions {
    /** One restriction: its code and the amount it limits. */
    public static class ClientRestrictionItem {
        /**
         * Both fields are kept as strings, just as received, and nothing here parses or checks the
         * amount.
         */
        private final String amount;
        private final String code;

        public ClientRestrictionItem(String amount, String code) {
            this.amount = amount;
            this.code = code;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClientRestrictionItem)) {
                return false;
            }
            ClientRestrictionItem that = (ClientRestrictionItem) other;
            // Intrinsics.areEqual is null-safe, so two null amounts count as equal. Because the
            // check above uses instanceof, a RennoVan equals a plain item with the same amount and
            // code.
            return Intrinsics.areEqual(this.amount, that.amount)
                    && Intrinsics.areEqual(this.code, that.code);
        }

        @Override
        public int hashCode() {
            return Objects.hash(amount, code);
        }

        @Override
        public String toString() {
            return "ClientRestrictionItem(amount=" + this.amount + ", code=" + this.code + ')';
        }
    }

    /**
     * A restriction as client/accounts/restrictions lists it; the list is wrapped in
     * ClientRestrictions and read back as ClientRestrictionItem entries.
     */
    public static final class RennoVan extends ClientRestrictionItem {
        public RennoVan(String amount, String code) {
            // Passes both values straight up. The subclass adds no fields, no toString and no
            // equality of its own.
            super(amount, code);
        }
    }

    private final List<ClientRestrictionItem> items;

    public ClientRestrictions(List<ClientRestrictionItem> items) {
        this.items = items;
    }

    public final List<ClientRestrictionItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientRestrictions)) {
            return false;
        }
        ClientRestrictions that = (ClientRestrictions) other;
        // List equality needs the same size and pairwise-equal items in the same order. A null
        // list equals only a null list.
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public String toString() {
        return "ClientRestrictions(items=" + this.items + ')';
    }
}
