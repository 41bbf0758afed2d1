package wizard;

import app.payment.type.PaymentTransferType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment wizard that can be started for a recipient: the transfer kind it creates. Screens that
 * list or start wizards work with the PaymentTransferType it wraps.
 */
public final class WizardPaymentType {
    private final PaymentTransferType type;

    public WizardPaymentType(PaymentTransferType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public static WizardPaymentType of(PaymentTransferType type) {
        return new WizardPaymentType(type);
    }

    public final PaymentTransferType getType() {
        return this.type;
    }

    /** The transfer kinds of the given wizards, in order. */
    public static List<PaymentTransferType> toTransferTypes(List<? extends WizardPaymentType> types) {
        Intrinsics.checkNotNullParameter(types, "types");
        List<PaymentTransferType> result = new ArrayList<>(types.size());
        for (WizardPaymentType type : types) {
            result.add(type.type);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WizardPaymentType && this.type == ((WizardPaymentType) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "WizardPaymentType(type=" + this.type + ')';
    }
}
