package registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field key aliases per document type: for a document type whose content names a field under
 * another key than the one the app uses, its table maps the app's key to that document key
 * (PaymentDocument resolves every field key through the table of its current type). A type with
 * no registered table uses the app's keys as they are.
 */
public final class DocumentTypeRegistry {
    public static final DocumentTypeRegistry INSTANCE = new DocumentTypeRegistry();
    private final Map<String, Map<String, String>> aliases = new ConcurrentHashMap<>();

    /**
     * The tables the tree gives (the app's ABSTRACT_* payer/recipient keys the own-accounts transfer uses):
     * payment: the payment wizard's steps name PAYER_ACCOUNT, RCPT_ACCOUNT, RCPT_BANK_BIC/NAME/ACC
     * (SelfWizardMySelfFragment, RcptAccountStepFragment...); payment content carries the payer's bank BIC as
     * PAYER_BANK_BIC (DocumentInteractorImpl, PayerNameResolver); its amount and recipient's INN are AMOUNT and RCPT_INN. The payer bank's name and correspondent
     * account of a payment are named nowhere, so they stay unaliased.
     * investment_replenishment pays from CLIENT_ACCOUNT into INVESTMENT_ACCOUNT, investment_withdrawal from
     * INVESTMENT_ACCOUNT into RCPT_ACCOUNT (InvestmentDocumentBuilder's fills, ProductDetailsPresenter,
     * SelfAccountFieldPresenter.resolveOperationType); no bank keys of these two are named anywhere.
     */
    private DocumentTypeRegistry() {
        register("payment", table("ABSTRACT_PAYER_ACCOUNT", "PAYER_ACCOUNT", "ABSTRACT_PAYER_BANK_BIC", "PAYER_BANK_BIC",
                "ABSTRACT_RCPT_ACCOUNT", "RCPT_ACCOUNT", "ABSTRACT_RCPT_BANK_BIC", "RCPT_BANK_BIC",
                "ABSTRACT_RCPT_BANK_NAME", "RCPT_BANK_NAME", "ABSTRACT_RCPT_BANK_ACC", "RCPT_BANK_ACC",
                "ABSTRACT_AMOUNT", "AMOUNT", "ABSTRACT_RCPT_INN", "RCPT_INN"));
        register("investment_replenishment", table("ABSTRACT_PAYER_ACCOUNT", "CLIENT_ACCOUNT", "ABSTRACT_RCPT_ACCOUNT", "INVESTMENT_ACCOUNT"));
        register("investment_withdrawal", table("ABSTRACT_PAYER_ACCOUNT", "INVESTMENT_ACCOUNT", "ABSTRACT_RCPT_ACCOUNT", "RCPT_ACCOUNT"));
        // The SBP B2B transfer's amount is AMOUNT (B2bTransferPresenter's checks, the commission and the status).
        register("sbp_b2b_transfer", table("ABSTRACT_AMOUNT", "AMOUNT"));
        // So is the SBP transfer to a person's (SbpTransferFragment shows it, with its PAYER_ACCOUNT).
        register("sbp_b2c_transfer", table("ABSTRACT_AMOUNT", "AMOUNT", "ABSTRACT_PAYER_ACCOUNT", "PAYER_ACCOUNT"));
        // A merchant's SBP QR code and a payment link (its form is the same step) name them AMOUNT and ACCOUNT
        // (QrCreateFragment's field keys, the QR code references' columns).
        register("sbp_qr_code_reg", table("ABSTRACT_AMOUNT", "AMOUNT", "ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"));
        register("sbp_b2b_qr_code_reg", table("ABSTRACT_AMOUNT", "AMOUNT", "ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"));
        // A refund of a customer's SBP payment names them AMOUNT and ACCOUNT too (its form's required fields, SbpRefundFragment's
        // screen, the bank's limit by its refunds' AMOUNT).
        register("sbp_refund", table("ABSTRACT_AMOUNT", "AMOUNT", "ABSTRACT_PAYER_ACCOUNT", "ACCOUNT"));
        // A cash request's amount is its CASH_SUM (its requisites step's field keys, the details screen, the DETAILS rows' amount).
        register("cash_request", table("ABSTRACT_AMOUNT", "CASH_SUM"));
    }

    private static Map<String, String> table(String... appAndDocumentKeys) {
        Map<String, String> table = new LinkedHashMap<>();
        for (int i = 0; i < appAndDocumentKeys.length; i += 2) {
            table.put(appAndDocumentKeys[i], appAndDocumentKeys[i + 1]);
        }
        return table;
    }

    /**
     * Sets the alias table (app key -> document key) of a document type, replacing an earlier one.
     */
    public final void register(String docType, Map<String, String> keyAliases) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(keyAliases, "keyAliases");
        this.aliases.put(docType, new LinkedHashMap<>(keyAliases));
    }

    /**
     * The alias table of the document type; empty when none is registered.
     */
    public final Map<String, String> aliasesFor(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Map<String, String> table = this.aliases.get(docType);
        return table != null ? table : MapsKt.emptyMap();
    }
}
