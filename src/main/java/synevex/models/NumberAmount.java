/*
 * Immutable number and amount strings usable as a list item, with the number as its identity.
 */
package synevex.models;

import kotlin.jvm.internal.Intrinsics;
import items.ListItem;
public final class NumberAmount implements ListItem {
    private final String number;
    private final String amount;

    public NumberAmount(String number, String amount) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.number = number;
        this.amount = amount;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override // app.ui.list.ListItem
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override // app.ui.list.ListItem
    public Object id() {
        return this.number;
    }
}
