/*
 * Builds the field map for payment and investment transfer documents from a caller-supplied map,
 * the client's account data and, for non-payment types, the client's investment list.
 * createDocument loads ClientInfo first and copies the input map. For type "payment" it applies
 * the default flags and then the payer/recipient data. Other types load investments with
 * Mode.WITHOUT_CLOSE; withdrawal or replenishment then fill client name, currency and contract
 * fields before the payer/recipient step. Every fill helper writes into the same mutable copy and
 * returns it, and most find accounts by number across the flattened account groups.
 */
package investment.documents;

import builders.DocumentBuilder;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;

import app.usecase.UseCase2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import app.model4.ClientInfo;
import app.model4.Investment;

import app.profile.SystemProperties;

import app.settings2.AccountType;

import format.DateFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import payment.document2.PaymentDocument;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.model.ModelHolder;

import registry.DocumentTypeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InvestmentDocumentBuilder extends DocumentBuilder {
    private final ClientInfoLoader clientInfoUseCase;
    private final GetClientInvestmentListUseCase investmentListUseCase;
    /**
     * Supplies the transaction model returned by getModel; buildPayerName reads the client name
     * and the payer-name postfix from it.
     */
    private final ModelHolder modelHolder;
    /**
     * Read by fillDefaultFlags to decide which flag fields get preset; it is also passed to the
     * superclass.
     */
    private final SystemProperties systemProperties;

    public static final int MAX_ITEMS = 8;

    public static final Companion Companion = new Companion(null);

    public InvestmentDocumentBuilder(ModelHolder modelHolder, ClientInfoLoader clientInfoUseCase, GetClientInvestmentListUseCase investmentListUseCase, SystemProperties systemProperties) {
        super(systemProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(investmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.modelHolder = modelHolder;
        this.clientInfoUseCase = clientInfoUseCase;
        this.investmentListUseCase = investmentListUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * For replenishment, CLIENT_ACCOUNT selects the account used for CLIENT_NAME and CURRENCY,
     * while contract data is keyed by INVESTMENT_ACCOUNT through fillContractData. A missing
     * CLIENT_ACCOUNT becomes an empty number for buildClientName.
     */
    private final Map<String, String> fillInvestmentReplenishment(Map<String, String> map, List<Investment> investments, ClientInfo clientInfo) {
        map.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployee().getFio());
        String clientAccount = map.get("CLIENT_ACCOUNT");
        if (clientAccount == null) {
            clientAccount = "";
        }
        String buildClientName = buildClientName(clientInfo, clientAccount);
        map.put("CLIENT_NAME", buildClientName);
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
        // Collects each group's account list so that flatten yields one list of all accounts in
        // group order; the first account whose number equals CLIENT_ACCOUNT wins.
        Collection<Object> accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) item;
            accountLists.add(group.getAccounts());
        }
        Iterable accounts = CollectionsKt.flatten((List) accountLists);
        Iterator iterator = accounts.iterator();
        ClientInfo.ClientAccountGroup.ClientAccount account;
        while (true) {
            if (!iterator.hasNext()) {
                account = null;
                break;
            }

            Object element = iterator.next();
            account = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            String number = account.getNumber();
            if (Intrinsics.areEqual(number, map.get("CLIENT_ACCOUNT"))) {
                break;
            }
        }

        ClientInfo.ClientAccountGroup.ClientAccount found = account;
        // When no account matches, CURRENCY is stored as an explicit null entry rather than being
        // left out.
        map.put("CURRENCY", found != null ? found.getCurrency() : null);
        return fillContractData(clientInfo, "INVESTMENT_ACCOUNT", map, investments);
    }

    /**
     * For withdrawal, the client name is built from INVESTMENT_ACCOUNT, and WITHDRAWAL_DATE is
     * stamped with the current date in the formatter's default pattern.
     */
    private final Map<String, String> fillInvestmentWithdrawal(Map<String, String> map, List<Investment> investments, ClientInfo clientInfo) {
        map.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployee().getFio());
        String investmentAccount = map.get("INVESTMENT_ACCOUNT");
        if (investmentAccount == null) {
            investmentAccount = "";
        }
        String buildClientName = buildClientName(clientInfo, investmentAccount);
        map.put("CLIENT_NAME", buildClientName);
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date date = formatter.now();
        map.put("WITHDRAWAL_DATE", DateFormatter.format$default(formatter, date, null, 2, null));
        // Only option "1" takes the currency from the account named by RCPT_ACCOUNT. Any other
        // value, including a missing option, overwrites both WITHDRAWAL_CURRENCY and
        // WITHDRAWAL_AMOUNT with the ConstantsLookup constant, replacing any amount the caller
        // supplied.
        if (Intrinsics.areEqual(map.get("WITHDRAWAL_OPTION"), "1")) {
            Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
            Collection<Object> accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
            for (Object item : groups) {
                ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) item;
                accountLists.add(group.getAccounts());
            }
            Iterable accounts = CollectionsKt.flatten((List) accountLists);
            Iterator iterator = accounts.iterator();
            ClientInfo.ClientAccountGroup.ClientAccount account;
            while (true) {
                if (!iterator.hasNext()) {
                    account = null;
                    break;
                }

                Object element = iterator.next();
                account = (ClientInfo.ClientAccountGroup.ClientAccount) element;
                String number = account.getNumber();
                if (Intrinsics.areEqual(number, map.get("RCPT_ACCOUNT"))) {
                    break;
                }
            }

            ClientInfo.ClientAccountGroup.ClientAccount found = account;
            String currency = found != null ? found.getCurrency() : null;
            // If no recipient account matches, or the match has no currency, the same
            // ConstantsLookup constant as in the other branch is used.
            if (currency == null) {
                currency = ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
            }

            map.put("WITHDRAWAL_CURRENCY", currency);
        } else {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            map.put("WITHDRAWAL_CURRENCY", ConstantsLookup.getConstant(stringCompanion));
            map.put("WITHDRAWAL_AMOUNT", ConstantsLookup.getConstant(stringCompanion));
        }

        // Contract data is keyed by INVESTMENT_ACCOUNT for both investment document types.
        return ((InvestmentDocumentBuilder) this).fillContractData(clientInfo, "INVESTMENT_ACCOUNT", map, investments);
    }

    /**
     * Only SETTLEMENT_DU accounts get a real label: the fixed mark, plus a space and the comment
     * when the comment is non-empty. Example: comment "A1" yields the mark followed by " A1".
     * Other account types get the ConstantsLookup constant for both parts, concatenated.
     */
    private final String buildSettlementLabel(ClientInfo.ClientAccountGroup.ClientAccount item) {
        StringBuilder builder = new StringBuilder();
        String prefix;
        if (item.getType() == AccountType.SETTLEMENT_DU) {
            prefix = "\u0414.\u0423.";
        } else {
            prefix = ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
        }

        String suffix;
        if (item.getType() == AccountType.SETTLEMENT_DU && item.getComment().length() > 0) {
            suffix = " " + item.getComment();
        } else {
            suffix = ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
        }

        return builder.append(prefix).append(suffix).toString();
    }

    // Returns the account group that holds the given account number, or null.
    private final ClientInfo.ClientAccountGroup findClientByAccount(ClientInfo clientInfo, String accountNumber) {
        // Unlike the flattened searches elsewhere, this keeps the group so that callers can read
        // its bank name, BIC and bank account; the first group containing the number wins.
        Iterator groupIterator = ((Iterable) clientInfo.getAccountGroups()).iterator();
        while (groupIterator.hasNext()) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) groupIterator.next();
            Iterable accounts = (Iterable) group.getAccounts();
            // Each group's numbers are collected into a list only so that contains, which compares
            // with equals, can test membership.
            Collection numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            Iterator accountIterator = accounts.iterator();

            while (accountIterator.hasNext()) {
                Object item = accountIterator.next();
                numbers.add(((ClientInfo.ClientAccountGroup.ClientAccount) item).getNumber());
            }

            if (((List) numbers).contains(accountNumber)) {
                return group;
            }
        }

        return null;
    }

    private final String buildClientName(ClientInfo clientInfo, String accountNumber) {
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
        Collection<Object> accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object element : groups) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) element;
            accountLists.add(group.getAccounts());
        }

        Iterable accounts = CollectionsKt.flatten((List) accountLists);
        ClientInfo.ClientAccountGroup.ClientAccount account = null;
        // If no account matches, the type checked below is null, so the result is the plain
        // company name unless the trust management type list contains null.
        for (Object element : accounts) {
            ClientInfo.ClientAccountGroup.ClientAccount candidate = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            if (Intrinsics.areEqual(candidate.getNumber(), accountNumber)) {
                account = candidate;
                break;
            }
        }

        // Trust-managed account types get the "\u0414.\u0423." mark and the account comment after the company name
        if (CollectionsKt.contains((Iterable) AccountType.Companion.getTrustManagementTypes(), account != null ? account.getType() : null)) {
            String comment = account != null ? account.getComment() : null;
            // An empty or null comment gives the company name plus the mark. A comment "X" gives
            // the name, a space, the mark, a space and "X".
            if ((comment == null ? "" : comment).length() > 0) {
                String companyName = clientInfo.getCompany().getName();
                String accountComment = account != null ? account.getComment() : null;
                return companyName + " \u0414.\u0423. " + (accountComment != null ? accountComment : "");
            }
            return clientInfo.getCompany().getName() + " \u0414.\u0423.";
        }
        return clientInfo.getCompany().getName();
    }

    /**
     * Joins the transaction model's client name, the account's settlement label (preceded by a
     * space only when non-empty) and the payer-name postfix. Example: name "N", label "L", postfix
     * "P" gives "N LP". It is also used for RCPT_NAME.
     */
    private final String buildPayerName(ClientInfo.ClientAccountGroup.ClientAccount item) {
        String clientName = this.getModel().getClientName().getValue();
        String postfix = this.getModel().getPayerNamePostfix().getValue();
        String settlementLabel = this.buildSettlementLabel(item);

        return clientName + (settlementLabel.length() == 0 ? "" : " " + settlementLabel) + postfix;
    }

    /**
     * Finds the account whose number is stored under the key passed as accountType, then takes the
     * first investment whose accountId equals that account's accountId. With no matching account
     * the comparison is against null. When an investment is found, CONTRACT_NUM (empty if null),
     * CONTRACT_DATE and INVESTMENT_ID are written; otherwise the map comes back untouched.
     */
    private final Map<String, String> fillContractData(ClientInfo clientInfo, String accountType, Map<String, String> model, List<Investment> inv) {
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
        Collection<Object> accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) element;
            accountLists.add(group.getAccounts());
        }

        Iterable accounts = CollectionsKt.flatten((List) accountLists);
        iterator = accounts.iterator();
        ClientInfo.ClientAccountGroup.ClientAccount account;
        while (true) {
            if (!iterator.hasNext()) {
                account = null;
                break;
            }

            Object element = iterator.next();
            account = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            String number = account.getNumber();
            if (Intrinsics.areEqual(number, model.get(accountType))) {
                break;
            }
        }

        ClientInfo.ClientAccountGroup.ClientAccount matchedAccount = account;
        Iterable investmentIterable = (Iterable) inv;
        Iterator investmentIterator = investmentIterable.iterator();

        Object found;
        while (true) {
            if (!investmentIterator.hasNext()) {
                found = null;
                break;
            }

            found = investmentIterator.next();
            Investment candidate = (Investment) found;
            String accountId = candidate.getAccountId();
            if (Intrinsics.areEqual(accountId, matchedAccount != null ? matchedAccount.getAccountId() : null)) {
                break;
            }
        }

        Investment investment = (Investment) found;
        if (investment != null) {
            String contractNumber = investment.getContractNumber();
            if (contractNumber == null) {
                contractNumber = "";
            }

            model.put("CONTRACT_NUM", contractNumber);
            // Uses the formatter's default pattern, as WITHDRAWAL_DATE does.
            model.put("CONTRACT_DATE", DateFormatter.format$default(DateFormatter.INSTANCE, investment.getContractDate(), null, 2, null));
            model.put("INVESTMENT_ID", investment.getId());
        }

        return model;
    }

    /**
     * DocumentTypeRegistry maps abstract field names such as ABSTRACT_PAYER_ACCOUNT to this
     * document type's concrete keys, so one routine serves payment and investment maps. Payer and
     * recipient accounts are found by the numbers stored under those keys. Their groups supply
     * bank name, BIC and bank account, written as empty strings when the group or value is
     * missing. Bank fields the type has no alias for are skipped.
     */
    private final Map<String, String> fillPayerAndRecipient(ClientInfo clientInfo, String type, Map<String, String> model) {
        Iterable<ClientInfo.ClientAccountGroup> groups = clientInfo.getAccountGroups();
        Collection<Object> accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) element;
            accountLists.add(group.getAccounts());
        }

        List accounts = CollectionsKt.flatten((List) accountLists);
        Map fieldNames = DocumentTypeRegistry.INSTANCE.aliasesFor(type);
        String numberKey = (String) model.get(fieldNames.get("ABSTRACT_PAYER_ACCOUNT"));
        Iterable accountIterable = (Iterable) accounts;
        iterator = accountIterable.iterator();

        ClientInfo.ClientAccountGroup.ClientAccount payerAccount;
        while (true) {
            if (!iterator.hasNext()) {
                payerAccount = null;
                break;
            }

            Object element = iterator.next();
            payerAccount = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            String number = payerAccount.getNumber();
            if (Intrinsics.areEqual(number, numberKey)) {
                break;
            }
        }

        String payerNumber = payerAccount != null ? payerAccount.getNumber() : null;
        // The found number is searched again to get its group. With no payer account, an empty
        // number is passed, which finds a group only if some account has an empty number.
        ClientInfo.ClientAccountGroup payerClient = this.findClientByAccount(clientInfo, payerNumber != null ? payerNumber : "");
        // PAYER_NAME is replaced only when the caller already supplied it, and it becomes null if
        // no payer account matched.
        if (model.get("PAYER_NAME") != null) {
            model.put("PAYER_NAME", payerAccount != null ? this.buildPayerName(payerAccount) : null);
        }

        String value;
        String key = (String) fieldNames.get("ABSTRACT_PAYER_BANK_NAME");
        if (key != null) {
            value = payerClient != null ? payerClient.getBankName() : null;
            model.put(key, value != null ? value : "");
        }

        key = (String) fieldNames.get("ABSTRACT_PAYER_BANK_BIC");
        if (key != null) {
            value = payerClient != null ? payerClient.getBankBic() : null;
            model.put(key, value != null ? value : "");
        }

        key = (String) fieldNames.get("ABSTRACT_PAYER_BANK_ACC");
        if (key != null) {
            value = payerClient != null ? payerClient.getBankAccount() : null;
            model.put(key, value != null ? value : "");
        }

        // The recipient search reuses the same flattened list and works the same way as the payer
        // search above.
        numberKey = (String) model.get(fieldNames.get("ABSTRACT_RCPT_ACCOUNT"));
        iterator = accountIterable.iterator();
        ClientInfo.ClientAccountGroup.ClientAccount rcptAccount;
        while (true) {
            if (!iterator.hasNext()) {
                rcptAccount = null;
                break;
            }

            Object element = iterator.next();
            rcptAccount = (ClientInfo.ClientAccountGroup.ClientAccount) element;
            String number = rcptAccount.getNumber();
            if (Intrinsics.areEqual(number, numberKey)) {
                break;
            }
        }

        String rcptNumber = rcptAccount != null ? rcptAccount.getNumber() : null;
        ClientInfo.ClientAccountGroup rcptClient = this.findClientByAccount(clientInfo, rcptNumber != null ? rcptNumber : "");

        key = (String) fieldNames.get("ABSTRACT_RCPT_BANK_NAME");
        if (key != null) {
            value = rcptClient != null ? rcptClient.getBankName() : null;
            model.put(key, value != null ? value : "");
        }

        key = (String) fieldNames.get("ABSTRACT_RCPT_BANK_BIC");
        if (key != null) {
            value = rcptClient != null ? rcptClient.getBankBic() : null;
            model.put(key, value != null ? value : "");
        }

        key = (String) fieldNames.get("ABSTRACT_RCPT_BANK_ACC");
        if (key != null) {
            value = rcptClient != null ? rcptClient.getBankAccount() : null;
            model.put(key, value != null ? value : "");
        }

        // PAYER_ACCOUNT_COMMENT and RCPT_NAME follow the PAYER_NAME rule: they are rewritten only
        // if present and set to null when the account was not found. RCPT_NAME also uses the
        // transaction model's client name and postfix.
        if ((String) model.get("PAYER_ACCOUNT_COMMENT") != null) {
            model.put("PAYER_ACCOUNT_COMMENT", payerAccount != null ? this.buildSettlementLabel(payerAccount) : null);
        }

        if ((String) model.get("RCPT_NAME") != null) {
            model.put("RCPT_NAME", rcptAccount != null ? this.buildPayerName(rcptAccount) : null);
        }

        // "0" when payer and recipient share the same account id, otherwise "1"
        String kind;
        // When neither account was found, both ids are null and compare equal, so kind becomes
        // "0".
        if (Intrinsics.areEqual(payerAccount != null ? payerAccount.getId() : null, rcptAccount != null ? rcptAccount.getId() : null)) {
            kind = "0";
        } else {
            kind = "1";
        }

        // The kind is stored under a type-specific key; for "payment" and any other type it is
        // computed but not written.
        if (Intrinsics.areEqual(type, "investment_replenishment")) {
            model.put("REPLENISHMENT_KIND", kind);
        } else if (Intrinsics.areEqual(type, "investment_withdrawal")) {
            model.put("TRANSFER_KIND", kind);
        }

        return (Map<String, String>) model;
    }

    /**
     * Only reached for "payment". Each flag is set to "0" only when its property parses as true
     * with Boolean.parseBoolean, so a missing property counts as false and leaves any caller value
     * in place. PAYMENT_DETAILS is always overwritten with a fixed text.
     */
    private final Map<String, String> fillDefaultFlags(Map<String, String> model) {
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            model.put("IS_PROLONGED_OPER_DAY", "0");
        }

        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            model.put("IS_URGENT_PAYMENT", "0");
        }

        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            model.put("COUNTER_PAYMENT", "0");
        }

        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            model.put("USE_CREDIT", "0");
        }

        model.put("PAYMENT_DETAILS", "\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0441\u0447\u0435\u0442\u0430. \u041d\u0414\u0421 \u043d\u0435 \u043e\u0431\u043b\u0430\u0433\u0430\u0435\u0442\u0441\u044f");
        return model;
    }

    @Override
    public Single<Map<String, Object>> createDocument(Map<String, String> model, String type) {
        // The investment list is requested only after this client info load succeeds, and an error
        // from either use case ends the returned Single with that error.
        Single clientInfoSingle = UseCase2.execute$default(this.clientInfoUseCase, null, 1, null);

        final Map<String, String> getModel = model;

        Function1 f1 = (Function1<ClientInfo, SingleSource>) clientInfo -> {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // Working on a copy leaves the caller's map unchanged; every fill helper mutates this
            // copy.
            final Map<String, String> enrichedModel = MapsKt.toMutableMap(getModel);
            if (Intrinsics.areEqual(type, "payment")) {
                // fromCallable defers the synchronous fills until subscription and turns an
                // exception thrown inside into the Single's error.
                return Single.fromCallable(() -> {
                    Map<String, String> defModel = this.fillDefaultFlags(enrichedModel);
                    Intrinsics.checkNotNull(clientInfo);
                    Map<String, String> applied = this.fillPayerAndRecipient(clientInfo, type, defModel);
                    return applied;
                });
            } else {

                // Types other than the two investment types skip the investment fill but still
                // receive payer and recipient data, leaving the loaded investments unused.
                Function1 f2 = (Function1<List, Map>) investments -> {
                    Map filledModel = enrichedModel;
                    if (Intrinsics.areEqual(type, "investment_withdrawal")) {
                        Intrinsics.checkNotNull(clientInfo);
                        filledModel = this.fillInvestmentWithdrawal(enrichedModel, investments, clientInfo);
                    } else if (Intrinsics.areEqual(type, "investment_replenishment")) {
                        Intrinsics.checkNotNull(clientInfo);
                        filledModel = this.fillInvestmentReplenishment(enrichedModel, investments, clientInfo);
                    }
                    Intrinsics.checkNotNull(clientInfo);
                    return this.fillPayerAndRecipient(clientInfo, type, filledModel);
                };

                // Mask 2 leaves the second constructor argument at its default, so only the mode
                // is set explicitly.
                GetClientInvestmentListUseCase.Params params = new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.Mode.WITHOUT_CLOSE, null, 2, null);
                Single single = this.investmentListUseCase.execute(params).map((investments) -> {
                    return (Map) f2.invoke(investments);
                });
                return single;
            }
        };

        Single result = clientInfoSingle.flatMap((client) -> {
            return (SingleSource) f1.invoke(client);
        });
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Reads the holder on every call, so buildPayerName uses whatever transaction model the holder
     * has when the fill runs.
     */
    public final PaymentDocument getModel() {
        return this.modelHolder.getTransactionModel();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
