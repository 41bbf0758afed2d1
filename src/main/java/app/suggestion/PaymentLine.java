/*
 * Holds one suggestion line as three never-null strings and supplies the identity and content that
 * the suggestion list compares.
 */
package app.suggestion;

import java.util.Objects;

/** A counterparty suggestion of an INN field: name, INN and KPP ("" when unknown). */
public final class PaymentLine implements ui.model.PaymentLine {
    private final String name;
    private final String inn;
    private final String kpp;

    public PaymentLine(String name, String inn, String kpp) {
        // Null becomes "", so equals and hashCode need no null checks and id never holds the text
        // null.
        this.name = name == null ? "" : name;
        this.inn = inn == null ? "" : inn;
        this.kpp = kpp == null ? "" : kpp;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getInn() {
        return this.inn;
    }

    @Override
    public String getKpp() {
        return this.kpp;
    }

    @Override
    public Object id() {
        // The name is not part of the id: inn "123" with no KPP gives "123/" for any name, while
        // equals still tells such lines apart by name.
        return this.inn + "/" + this.kpp;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentLine)) {
            return false;
        }
        PaymentLine line = (PaymentLine) other;
        return this.name.equals(line.name) && this.inn.equals(line.inn) && this.kpp.equals(line.kpp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.inn, this.kpp);
    }
}
