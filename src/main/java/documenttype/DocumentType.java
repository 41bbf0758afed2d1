/*
 * Turns an events-feed row into one of a closed set of document kinds. Companion.of decides first
 * by the event type (cash requests, constructor documents, card and SBP operations). Only then
 * does it look the document type code up among the single-object kinds, and it falls back to
 * Other. The single-object kinds keep a fixed code and event type and use identity equality, which
 * works because each has a private constructor and one INSTANCE. Other, CashRequest and
 * ConstructorDocument are made per row and override equals and hashCode, so two rows of the same
 * kind compare equal.
 */
package documenttype;

import app.settings2.EventType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The kind of document (or account operation) an events-feed row stands for, by the server's
 * document type code: it picks the row's delegate and the screen a tap opens. Most kinds are single
 * objects (INSTANCE); CashRequest, ConstructorDocument and Letter keep the event's own type (cash
 * direction, constructor code). getEventType gives the event type the document screens take.
 */
public abstract class DocumentType {
    /**
     * Holds of, which picks a kind from a feed row; its constructor is private, so this is its one
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * For Other and ConstructorDocument this is the row's own code, which is empty when the row
     * had none (see of).
     */
    private final String code;

    protected DocumentType(String code) {
        this.code = code;
    }

    /** The server's document type code. */
    public final String getCode() {
        return this.code;
    }

    /** The event type the document and operation screens are opened with. */
    public abstract EventType getEventType();

    @Override
    public String toString() {
        // Gives the class name and code, e.g. "PaymentOrder(payment)". For CashRequest the code is
        // always "cash_request", so the direction does not show here.
        return getClass().getSimpleName() + "(" + this.code + ")";
    }

    /** Single-object kinds: one per class, compared by class. */
    private abstract static class Singleton extends DocumentType {
        private final EventType eventType;

        /**
         * Several kinds share one event type, e.g. the three currency kinds all give
         * CurrencyPayment, so getEventType alone cannot tell those kinds apart.
         */
        Singleton(String code, EventType eventType) {
            super(code);
            this.eventType = eventType;
        }

        @Override
        public final EventType getEventType() {
            return this.eventType;
        }
    }

    /**
     * Found by the code lookup in of for "opers". Deposit and credit operations open with the same
     * EventType.Operation but keep their own codes.
     */
    public static final class AccountOperation extends Singleton {
        public static final AccountOperation INSTANCE = new AccountOperation();

        private AccountOperation() {
            super("opers", EventType.Operation.INSTANCE);
        }
    }

    /**
     * of returns this kind for any row whose event type is OperationPrefixed, whatever its code.
     * The code lookup also returns it for "card_opers" when the event type is something else.
     */
    public static final class CardOperation extends Singleton {
        public static final CardOperation INSTANCE = new CardOperation();

        private CardOperation() {
            super("card_opers", EventType.OperationPrefixed.INSTANCE);
        }
    }

    public static final class DepositOperation extends Singleton {
        public static final DepositOperation INSTANCE = new DepositOperation();

        private DepositOperation() {
            super("deposit_opers", EventType.Operation.INSTANCE);
        }
    }

    public static final class CreditOperation extends Singleton {
        public static final CreditOperation INSTANCE = new CreditOperation();

        private CreditOperation() {
            super("credit_opers", EventType.Operation.INSTANCE);
        }
    }

    /** A customer's SBP payment to the organization: opened on the operation screen with its details and refund. */
    /** A customer's SBP payment to a merchant of the client, as an account operation (an "opers" event of an SBP event type). */
    public static final class SbpOperation extends Singleton {
        public static final SbpOperation INSTANCE = new SbpOperation();

        /**
         * Shares "opers" with AccountOperation and is left out of the code lookup. of returns it
         * only when the row's event type is EventType.SbpOperation.
         */
        private SbpOperation() {
            super("opers", EventType.SbpOperation.INSTANCE);
        }
    }

    public static final class SbpCustomerPayment extends Singleton {
        public static final SbpCustomerPayment INSTANCE = new SbpCustomerPayment();

        private SbpCustomerPayment() {
            super("sbp_b2c_transaction", EventType.B2cOperation.INSTANCE);
        }
    }

    public static final class PaymentOrder extends Singleton {
        public static final PaymentOrder INSTANCE = new PaymentOrder();

        private PaymentOrder() {
            super("payment", EventType.Payment.INSTANCE);
        }
    }

    public static final class BudgetPayment extends Singleton {
        public static final BudgetPayment INSTANCE = new BudgetPayment();

        private BudgetPayment() {
            super("budget_payment", EventType.SpecialPayment.INSTANCE);
        }
    }

    public static final class CurrencyPurchase extends Singleton {
        public static final CurrencyPurchase INSTANCE = new CurrencyPurchase();

        private CurrencyPurchase() {
            super("currency_purchase", EventType.CurrencyPayment.INSTANCE);
        }
    }

    public static final class CurrencySale extends Singleton {
        public static final CurrencySale INSTANCE = new CurrencySale();

        private CurrencySale() {
            super("currency_sale", EventType.CurrencyPayment.INSTANCE);
        }
    }

    public static final class CurrencyTransfer extends Singleton {
        public static final CurrencyTransfer INSTANCE = new CurrencyTransfer();

        private CurrencyTransfer() {
            super("currency_payment", EventType.CurrencyPayment.INSTANCE);
        }
    }

    public static final class CurrencyConversion extends Singleton {
        public static final CurrencyConversion INSTANCE = new CurrencyConversion();

        private CurrencyConversion() {
            super("currency_convert_online", EventType.CurrencyConvertOnline.INSTANCE);
        }
    }

    public static final class TransitAccountOrder extends Singleton {
        public static final TransitAccountOrder INSTANCE = new TransitAccountOrder();

        private TransitAccountOrder() {
            // This kind and the other DefaultDocument kinds (certificates, contract registration
            // and deregistration, salary register, statement) differ only by code.
            super("transit_account_order", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class SyneVexCertificate extends Singleton {
        public static final SyneVexCertificate INSTANCE = new SyneVexCertificate();

        private SyneVexCertificate() {
            super("synevex_certificate", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class SupportingDocumentsCertificate extends Singleton {
        public static final SupportingDocumentsCertificate INSTANCE = new SupportingDocumentsCertificate();

        private SupportingDocumentsCertificate() {
            super("supporting_documents_certificate", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class ContractRegistration extends Singleton {
        public static final ContractRegistration INSTANCE = new ContractRegistration();

        private ContractRegistration() {
            super("contract_registration", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class ContractDeregistration extends Singleton {
        public static final ContractDeregistration INSTANCE = new ContractDeregistration();

        private ContractDeregistration() {
            super("contract_deregistration", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class CreditTranche extends Singleton {
        public static final CreditTranche INSTANCE = new CreditTranche();

        private CreditTranche() {
            super("credit_tranche", EventType.CreditTranche.INSTANCE);
        }
    }

    public static final class CreditRepayment extends Singleton {
        public static final CreditRepayment INSTANCE = new CreditRepayment();

        private CreditRepayment() {
            super("credit_advanced_repayment", EventType.CreditAdvancedRepayment.INSTANCE);
        }
    }

    public static final class SalaryRegister extends Singleton {
        public static final SalaryRegister INSTANCE = new SalaryRegister();

        private SalaryRegister() {
            super("salary_register", EventType.DefaultDocument.INSTANCE);
        }
    }

    public static final class SbpPaymentLink extends Singleton {
        public static final SbpPaymentLink INSTANCE = new SbpPaymentLink();

        private SbpPaymentLink() {
            super("sbp_b2b_qr_code_ref", EventType.SbpB2bQrCodeRef.INSTANCE);
        }
    }

    public static final class Statement extends Singleton {
        public static final Statement INSTANCE = new Statement();

        private Statement() {
            super("statement", EventType.DefaultDocument.INSTANCE);
        }
    }

    /** A kind this app does not know: opened on the generic document screen. */
    public static final class Other extends DocumentType {
        private final EventType eventType;

        /**
         * of makes this for a code that no earlier rule and no single-object kind matched, e.g.
         * "cash_request" with a non-cash event type.
         */
        public Other(String code, EventType eventType) {
            super(code);
            this.eventType = eventType;
        }

        @Override
        public EventType getEventType() {
            return this.eventType;
        }

        @Override
        public boolean equals(Object other) {
            // Only the code counts, so two unknown rows with the same code but different event
            // types are equal; hashCode follows the same rule.
            return other instanceof Other && Intrinsics.areEqual(getCode(), ((Other) other).getCode());
        }

        @Override
        public int hashCode() {
            return getCode().hashCode();
        }
    }

    /** A cash request; its event type carries the direction (deposit or withdrawal). */
    public static final class CashRequest extends DocumentType {
        private final EventType eventType;

        public CashRequest(EventType eventType) {
            super("cash_request");
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            this.eventType = eventType;
        }

        @Override
        public EventType getEventType() {
            return this.eventType;
        }

        @Override
        public boolean equals(Object other) {
            // The code is always "cash_request", so equality rests on the event type alone: two
            // requests with the same event type are equal.
            return other instanceof CashRequest && Intrinsics.areEqual(this.eventType, ((CashRequest) other).eventType);
        }

        @Override
        public int hashCode() {
            return this.eventType.hashCode();
        }
    }

    /** A document of the documents constructor ("constr_..." code). */
    public static final class ConstructorDocument extends DocumentType {
        private final EventType eventType;

        /**
         * The code is the row's whole code with the prefix included (e.g. "constr_abc"), which
         * ConstructorCodes.fromDocumentType strips back to "abc". A row matched only by its
         * Constructor event type may carry any code, even an empty one.
         */
        public ConstructorDocument(String code, EventType eventType) {
            super(code);
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            this.eventType = eventType;
        }

        @Override
        public EventType getEventType() {
            return this.eventType;
        }

        @Override
        public boolean equals(Object other) {
            // Equal by code only, so the same constructor code seen with different event types
            // counts as one kind.
            return other instanceof ConstructorDocument && Intrinsics.areEqual(getCode(), ((ConstructorDocument) other).getCode());
        }

        @Override
        public int hashCode() {
            return getCode().hashCode();
        }
    }

    /** A letter to or from the bank. */
    public static final class Letter extends DocumentType {
        public static final Letter INSTANCE = new Letter();

        private Letter() {
            super("letter");
        }

        @Override
        public EventType getEventType() {
            // The event type is fixed here, so of drops a letter row's own event type when it
            // returns Letter.INSTANCE from the code lookup.
            return EventType.EventTypeCodes.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The kind of an event from its document type code and its event type (the event type
         * decides operations and cash requests, whose codes are shared).
         */
        public final DocumentType of(String docType, EventType eventType) {
            // eventType must be non-null. A null docType is read as "", which matches no known
            // code, so unless an event-type rule applies the result is Other with an empty code.
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            String code = docType == null ? "" : docType;
            // The rules run in a fixed order and the first match wins. Cash requests come first,
            // so a cash request row whose code starts with "constr_" still becomes CashRequest.
            if (eventType instanceof EventType.CashRequestEvent) {
                return new CashRequest(eventType);
            }
            // This is a case-sensitive prefix check on the same literal as
            // ConstructorCodes.PREFIX: "constr_abc" becomes ConstructorDocument, but "Constr_abc"
            // does not.
            if (eventType instanceof EventType.Constructor || StringsKt.startsWith(code, "constr_", false)) {
                return new ConstructorDocument(code, eventType);
            }
            // These identity checks must come before the code lookup, because SbpOperation shares
            // "opers" with AccountOperation and the lookup could never reach it.
            if (eventType == EventType.OperationPrefixed.INSTANCE) {
                return CardOperation.INSTANCE;
            }
            if (eventType == EventType.SbpOperation.INSTANCE) {
                return SbpOperation.INSTANCE;
            }
            // The 22 codes in this table are all distinct, so their order changes only how soon
            // the scan stops. "cash_request" is not among them.
            DocumentType[] known = {
                    AccountOperation.INSTANCE, CardOperation.INSTANCE, DepositOperation.INSTANCE, CreditOperation.INSTANCE, SbpCustomerPayment.INSTANCE,
                    PaymentOrder.INSTANCE, BudgetPayment.INSTANCE, CurrencyPurchase.INSTANCE, CurrencySale.INSTANCE,
                    CurrencyTransfer.INSTANCE, CurrencyConversion.INSTANCE, TransitAccountOrder.INSTANCE,
                    SyneVexCertificate.INSTANCE, SupportingDocumentsCertificate.INSTANCE, ContractRegistration.INSTANCE,
                    ContractDeregistration.INSTANCE, CreditTranche.INSTANCE, CreditRepayment.INSTANCE,
                    SalaryRegister.INSTANCE, SbpPaymentLink.INSTANCE, Statement.INSTANCE, Letter.INSTANCE
            };
            // The scan uses exact, case-sensitive equals. For ("currency_sale", an event type no
            // earlier rule matched) it stops at CurrencySale, and the row's event type is then
            // ignored because the singletons carry their own.
            for (DocumentType type : known) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }
            // For an unknown code, a new Other holds the code and event type as they were
            // received.
            return new Other(code, eventType);
        }
    }
}
