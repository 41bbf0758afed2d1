package wizard;

import app.document.DocModel;
import app.documents3.ClientInfoLoader;
import app.documents4.LoadDocumentUseCase;
import app.model4.ClientInfo;
import app.payment.type.PaymentTransferType;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import qualifier.QualifiedAccount;

/**
 * Decides which payment wizards (PaymentTransferType) fit a document: by its content, by a saved
 * document (loaded by type and id) or by a recipient's requisites. A budget payment (charge flag or
 * KBK) is a tax payment when the KBK's administrator is the tax service (182), a customs payment
 * for the customs service (153), else a budget payment; a recipient reached through SBP is an SBP
 * transfer to a private person; a recipient account of the client's own is a transfer to oneself;
 * a private person's account (40817, 40820, 423, 426) is a transfer to a private person; any other
 * recipient is a transfer to a counterparty. Documents of the other kinds have their one wizard.
 */
public class WizardQualifier {
    public static final int $stable = 8;
    private static final String[] PRIVATE_PERSON_ACCOUNTS = {"40817", "40820", "423", "426"};
    private final LoadDocumentUseCase loadDocumentUseCase;
    private final ClientInfoLoader clientInfoLoader;

    public WizardQualifier(LoadDocumentUseCase loadDocumentUseCase, ClientInfoLoader clientInfoLoader) {
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        Intrinsics.checkNotNullParameter(clientInfoLoader, "clientInfoLoader");
        this.loadDocumentUseCase = loadDocumentUseCase;
        this.clientInfoLoader = clientInfoLoader;
    }

    /** The wizards that fit a payment with this content. */
    public final Single<List<PaymentTransferType>> qualify(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return this.clientInfoLoader.getClientInfo(Boolean.FALSE).map(clientInfo -> qualify(content, clientInfo));
    }

    public final Single<List<PaymentTransferType>> qualifyByContent(Map<String, String> content) {
        return qualify(content);
    }

    public final Single<List<PaymentTransferType>> resolveTransferTypes(Map<String, String> content) {
        return qualify(content);
    }

    /** The wizards that fit the saved document docId of type docType. */
    public final Single<List<PaymentTransferType>> qualify(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        return this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(docType, docId)).flatMap(this::getTransferTypes);
    }

    public final Single<List<PaymentTransferType>> qualifyDocument(String docType, String docId) {
        return qualify(docType, docId);
    }

    public final Single<List<PaymentTransferType>> getAvailableTypes(String docType, String docId) {
        return qualify(docType, docId);
    }

    public final Single<List<PaymentTransferType>> getTransferTypes(String docType, String docId) {
        return qualify(docType, docId);
    }

    /** The wizards that fit a loaded document: payments by their content, other kinds by their type. */
    public final Single<List<PaymentTransferType>> getTransferTypes(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        PaymentTransferType type = typeOfDocument(docModel.getDocType());
        if (type != null) {
            return Single.just(CollectionsKt.listOf(type));
        }
        if (Intrinsics.areEqual(docModel.getDocType(), "payment")) {
            return qualify(docModel.getContent());
        }
        return Single.just(Collections.emptyList());
    }

    /** The wizards that fit a payment to these requisites. */
    public final Single<List<PaymentTransferType>> qualifyByRequisites(String inn, String account, String bic) {
        return qualify(requisites(inn, account, bic));
    }

    /**
     * The client's open accounts that may pay these requisites, each with the wizards that fit: the
     * recipient account itself is left out, and a card account may not pay the restricted kinds
     * (budget, cash request, conversion).
     */
    public final Single<List<QualifiedAccount>> findAccounts(String inn, String account, String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Map<String, String> content = requisites(inn, account, bic);
        return this.clientInfoLoader.getClientInfo(Boolean.FALSE).map(clientInfo -> {
            List<PaymentTransferType> types = qualify(content, clientInfo);
            List<PaymentTransferType> restricted = SequencesKt.toList(PaymentTransferType.Companion.getRestrictedTypes());
            List<QualifiedAccount> result = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup.ClientAccount payer : accountsOf(clientInfo)) {
                if (payer.isClosed() || Intrinsics.areEqual(payer.getNumber(), account)) {
                    continue;
                }
                List<PaymentTransferType> allowed = new ArrayList<>(types);
                if (payer.isCardAccount()) {
                    allowed.removeAll(restricted);
                }
                if (!allowed.isEmpty()) {
                    result.add(new QualifiedAccount(payer, allowed));
                }
            }
            return result;
        });
    }

    private static Map<String, String> requisites(String inn, String account, String bic) {
        Map<String, String> content = new HashMap<>();
        content.put("RCPT_INN", inn == null ? "" : inn);
        content.put("RCPT_ACCOUNT", account == null ? "" : account);
        content.put("RCPT_BANK_BIC", bic == null ? "" : bic);
        return content;
    }

    /** The one wizard of a document kind other than a payment, or null. */
    private static PaymentTransferType typeOfDocument(String docType) {
        if (docType == null) {
            return null;
        }
        switch (docType) {
            case "currency_convert_online":
                return PaymentTransferType.ONLINE_CURRENCY_CONVERSION;
            case "sbp_refund":
                return PaymentTransferType.SBP_REFUND;
            case "sbp_b2c_transfer":
                return PaymentTransferType.TO_PRIVATE_PERSON_SBP;
            default:
                return null;
        }
    }

    private static List<ClientInfo.ClientAccountGroup.ClientAccount> accountsOf(ClientInfo clientInfo) {
        List<ClientInfo.ClientAccountGroup.ClientAccount> accounts = new ArrayList<>();
        if (clientInfo.getAccountGroups() != null) {
            for (ClientInfo.ClientAccountGroup group : clientInfo.getAccountGroups()) {
                accounts.addAll(group.getAccounts());
            }
        }
        return accounts;
    }

    private static String valueOf(Map<String, String> content, String key) {
        String value = content.get(key);
        return value == null ? "" : value.trim();
    }

    /** The wizard of a budget payment (charge flag or KBK) with this content by the rules of the class comment, or null for another payment. */
    public static PaymentTransferType chargeType(Map<String, String> content) {
        String kbk = valueOf(content, "CHARGE_KBK");
        if (Intrinsics.areEqual(valueOf(content, "IS_CHARGE"), "1") || kbk.length() > 0) {
            if (kbk.startsWith("182")) {
                return PaymentTransferType.TO_TAX;
            }
            if (kbk.startsWith("153")) {
                return PaymentTransferType.TO_CUSTOMS;
            }
            return PaymentTransferType.TO_BUDGET;
        }
        return null;
    }

    /** The rules of the class comment, applied to a payment's content for this client. */
    private static List<PaymentTransferType> qualify(Map<String, String> content, ClientInfo clientInfo) {
        PaymentTransferType charge = chargeType(content);
        if (charge != null) {
            return CollectionsKt.listOf(charge);
        }
        if (valueOf(content, "RCPT_BANK_SBP_ID").length() > 0) {
            return CollectionsKt.listOf(PaymentTransferType.TO_PRIVATE_PERSON_SBP);
        }
        String account = valueOf(content, "RCPT_ACCOUNT");
        String bic = valueOf(content, "RCPT_BANK_BIC");
        if (account.length() > 0) {
            for (ClientInfo.ClientAccountGroup.ClientAccount own : accountsOf(clientInfo)) {
                if (Intrinsics.areEqual(own.getNumber(), account) && (bic.length() == 0 || Intrinsics.areEqual(own.getBic(), bic))) {
                    return CollectionsKt.listOf(PaymentTransferType.TO_MYSELF);
                }
            }
        }
        for (String prefix : PRIVATE_PERSON_ACCOUNTS) {
            if (account.startsWith(prefix)) {
                return CollectionsKt.listOf(PaymentTransferType.TO_PRIVATE_PERSON);
            }
        }
        return CollectionsKt.listOf(PaymentTransferType.TO_RECIPIENT);
    }
}
