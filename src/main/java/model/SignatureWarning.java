package model;

import app.es.order.EsOrderStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A warning shown in the order screen's status line (the sample screen uses one): its text, its
 * colour and whether it is urgent (false unless given).
 */
public final class SignatureWarning extends EsOrderStatus {
    private final boolean urgent;

    public SignatureWarning(String name, int color, boolean urgent) {
        super(name, color);
        this.urgent = urgent;
    }

    /** Kotlin's default-argument constructor: bit 2 of mask leaves urgent false. */
    public SignatureWarning(String name, int color, boolean urgent, int mask, DefaultConstructorMarker marker) {
        this(name, color, (mask & 4) != 0 ? false : urgent);
    }

    public final boolean isUrgent() {
        return this.urgent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureWarning)) {
            return false;
        }
        SignatureWarning that = (SignatureWarning) other;
        return getName().equals(that.getName()) && getColor() == that.getColor() && this.urgent == that.urgent;
    }

    @Override
    public int hashCode() {
        return (getName().hashCode() * 31 + Integer.hashCode(getColor())) * 31 + Boolean.hashCode(this.urgent);
    }

    @Override
    public String toString() {
        return "SignatureWarning(name=" + getName() + ", color=" + getColor() + ", urgent=" + this.urgent + ")";
    }
}
