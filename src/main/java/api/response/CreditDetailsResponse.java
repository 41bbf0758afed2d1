package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET creditTranche/payments (BankApi.getCreditTranchePayments); POST creditTranche (BankApi.createCreditTranches).
 */
public final class CreditDetailsResponse {
    /** An item of the reply as CreditDetailsRepositoryImpl hands it on; the items are Items. */
    public static class CreditDetailsItem {
        public CreditDetailsItem() {
        }
    }

    public static final class Entry {
        public Entry() {
        }
    }

    public static final class Item extends CreditDetailsItem {
        private final String id;
        private final String name;

        public Item(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }

        @Override
        public String toString() {
            return "Item(id=" + this.id + ", name=" + this.name + ')';
        }
    }

    private final List<Item> items;

    public CreditDetailsResponse(List<Item> items) {
        this.items = items;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditDetailsResponse)) {
            return false;
        }
        CreditDetailsResponse that = (CreditDetailsResponse) other;
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public String toString() {
        return "CreditDetailsResponse(items=" + this.items + ')';
    }
}
