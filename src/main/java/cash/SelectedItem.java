package cash;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

/**
 * One row of a list the user fills in (a cash purpose or income source, a charge): its position in
 * the list, the code and name picked from a reference book, and the amount put against it.
 */
public final class SelectedItem implements ListItem {
    private final int index;
    private final String code;
    private final String name;
    private final BigDecimal amount;

    public SelectedItem(int index, String code, String name, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.index = index;
        this.code = code;
        this.name = name;
        this.amount = amount;
    }

    /** Mask bits 2, 4 and 8 leave code, name and amount at their defaults: empty, empty and zero. */
    public SelectedItem(int index, String code, String name, BigDecimal amount, int mask, DefaultConstructorMarker marker) {
        this(index, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? BigDecimal.ZERO : amount);
    }

    /** A row is told apart by its position in the list. */
    @Override
    public Object id() {
        return Integer.valueOf(this.index);
    }

    @Override
    public Object content() {
        return this;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getCode() {
        return this.code;
    }

    /** The code under the name the reference books give it. */
    public final String getId() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final SelectedItem copy(int index, String code, String name, BigDecimal amount) {
        return new SelectedItem(index, code, name, amount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedItem)) {
            return false;
        }
        SelectedItem that = (SelectedItem) other;
        return this.index == that.index && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        return (((((Integer.hashCode(this.index) * 31) + this.code.hashCode()) * 31) + this.name.hashCode()) * 31) + this.amount.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedItem(index=" + this.index + ", code=" + this.code + ", name=" + this.name + ", amount=" + this.amount + ")";
    }
}
