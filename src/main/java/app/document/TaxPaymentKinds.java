package app.document;

import app.documents3.ChargeFieldsUpdater;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Charge creator (payer status) codes of tax payments in which the payer is the client itself, so
 * the payer INN is the client's own INN (see ChargeFieldsUpdater).
 */
public final class TaxPaymentKinds {
    public static final Companion Companion = new Companion(null);

    private TaxPaymentKinds() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<String> getCodes() {
            return ChargeFieldsUpdater.Companion.getAutoFillCodes();
        }
    }
}
