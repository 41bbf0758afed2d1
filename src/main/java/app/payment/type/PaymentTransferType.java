package app.payment.type;

import app.profile.PaymentType;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.Sequence;

/**
 * Payment wizard kinds: which transfer a wizard creates (to a counterparty, a private person, the
 * budget, tax office or customs, between own accounts, SBP transfers and QR codes, currency
 * conversion, cash requests, blocking a corporate card).
 */
public enum PaymentTransferType {
    TO_RECIPIENT,
    TO_RECIPIENT_SBP,
    TO_PRIVATE_PERSON,
    TO_PRIVATE_PERSON_SBP,
    TO_BUDGET,
    TO_TAX,
    TO_CUSTOMS,
    TO_MYSELF,
    SELF_TRANSFER,
    ONLINE_CURRENCY_CONVERSION,
    ONLINE_CUR_CONVERT_WITHOUT_RATE,
    CASH_REQUEST,
    CORP_CARD_BLOCK,
    SBP_QR,
    SBP_B2B_QR_CODE_REG,
    SBP_GET_PAYMENT,
    SBP_ADD_CLIENT,
    SBP_REFUND;

    public static final Companion Companion = new Companion(null);

    /** The budget payment kind of this wizard, or null when it is not a budget payment. */
    public final PaymentType mapToPaymentType() {
        switch (this) {
            case TO_TAX:
                return PaymentType.TAX;
            case TO_CUSTOMS:
                return PaymentType.CUSTOMS;
            case TO_BUDGET:
                return PaymentType.BUDGET;
            default:
                return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Wizards that may not debit a card account: budget, tax and customs payments, cash
         * requests and currency conversion go from settlement accounts only.
         */
        public final Sequence<PaymentTransferType> getRestrictedTypes() {
            return ArraysKt.asSequence(new PaymentTransferType[]{
                    TO_BUDGET, TO_TAX, TO_CUSTOMS, CASH_REQUEST, ONLINE_CURRENCY_CONVERSION, ONLINE_CUR_CONVERT_WITHOUT_RATE});
        }
    }
}
