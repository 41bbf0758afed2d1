/*
 * Builds the payer-name text for a payment document from the client's profile, the document
 * content map and the current session. preparePaymentContent loads client info, stores its details
 * and settings in fields, then runs the rule chain in applyPayerNameRules on a copy of the content
 * and emits that copy, often with PAYER_NAME set to a name or to a "NAME//ADDRESS//" form.
 * subscribeToAccounts loads the same client info on the schedulers from RxUtils, looks up the
 * session's payer account and writes the session's payer name directly. Most rule methods read the
 * clientInfo field, so they throw an uninitialized-property exception unless storeClientInfo has
 * already run.
 */
package app.accounts;

import app.documents3.GetClientInfoUseCase;

import app.errors.DocDeleteUseCase;
import app.errors.LimitException;

import app.model4.ClientInfo;

import app.profile.ClientType;
import app.profile.SystemProperties;

import app.settings2.AccountType;

import app.document.ChartMarkerView;

import payment.document2.PaymentDocument;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import app.util.ConstantsLookup;

import app.usecase.UseCase2;

import app.rx.RxUtils;

import app.model.ModelHolder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class PayerNameResolver extends DocumentHolderPresenter {

    public static final Companion Companion = new Companion();

    /**
     * Creator codes that make shouldAppendPostfix add the client-type postfix when isBudgetCountry
     * is false.
     */
    private static final String[] standardCreatorCodes = {
            "08", "09", "10", "11", "12", "13", "17", "28", "31", "33"
    };

    /**
     * Same list as standardCreatorCodes plus "01"; shouldAppendPostfix uses this list instead when
     * isBudgetCountry is true.
     */
    private static final String[] foreignCreatorCodes = {
            "01", "08", "09", "10", "11", "12", "13", "17", "28", "31", "33"
    };

    /**
     * Creator codes for which isAllowedForClient refuses to append the account comment to a
     * CORPORATE client's name.
     */
    private static final String[] corporateCreatorCodes = {"01", "02"};

    /**
     * Session doc types for which writePaymentDetails never inserts the payer account comment.
     */
    private static final List<String> sbpOperationTypes = CollectionsKt.listOf("sbp_b2c_transfer", "sbp_refund");

    public static final int codeWidth = 8;

    private final GetClientInfoUseCase getClientInfoUseCase;
    private final SystemProperties clientProperties;
    /**
     * Stays null until storeClientInfo runs; every reader below checks it and throws an
     * uninitialized-property exception rather than returning a default.
     */
    private ClientInfo.ClientDetails clientInfo;
    private ClientInfo.ClientSettings clientSettings;
    /**
     * Collects the subscriptions made by subscribeToAccounts.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public PayerNameResolver(ModelHolder modelHolder, GetClientInfoUseCase getClientInfoUseCase,
                             SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * True when the country property equals "ab". This picks between the foreign and standard
     * creator lists in shouldAppendPostfix and selects the separate branch for creator "01" in
     * resolvePayerName.
     */
    private final boolean isBudgetCountry(SystemProperties props) {
        return ConstantsLookup.isEqual(
                props.getProperty("DOCUMENTS.PAYMENT.BUDGET_FIELDS.COUNTRY"), "ab");
    }

    /**
     * True only when last, first and middle names are all empty strings; a name made of spaces
     * still counts as present.
     */
    private final boolean hasNoPayerDetails(ClientInfo.ClientDetails details) {
        return details.getLastName().length() == 0
                && details.getFirstName().length() == 0
                && details.getMiddleName().length() == 0;
    }

    /**
     * Counts only name plus address, e.g. 150 + 6 = 156 passes and 150 + 7 = 157 fails; the four
     * slash characters joinPayerNameParts adds are not counted.
     */
    private final boolean fitsPayerNameLimit(String payerName, String suffix) {
        return payerName.length() + suffix.length() <= 156;
    }

    /**
     * Returns false only when the creator is "01" or "02" and the client is CORPORATE; a null or
     * any other creator returns true. buildCombinedPayerName uses this to decide whether to append
     * the account comment.
     */
    private final boolean isAllowedForClient(Map<String, String> content) {
        if (ArraysKt.contains(corporateCreatorCodes, content.get("CHARGE_CREATOR"))) {
            ClientInfo.ClientDetails info = this.clientInfo;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                info = null;
            }
            if (info.getClientType() == ClientType.CORPORATE) {
                return false;
            }
        }
        return true;
    }

    private final boolean shouldAppendPostfix(String docType, Map<String, String> content) {
        // A null CHARGE_CREATOR matches neither list, so in that case only IS_TAX_FOR_THIRD_PARTY
        // equal to "1" can satisfy the first condition.
        boolean matchesCreator = isBudgetCountry(this.clientProperties)
                ? ArraysKt.contains(foreignCreatorCodes, content.get("CHARGE_CREATOR"))
                : ArraysKt.contains(standardCreatorCodes, content.get("CHARGE_CREATOR"));

        // The postfix test ignores case, so a name that already ends with the settings postfix in
        // any letter case is not marked for another postfix.
        return (matchesCreator || Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1"))
                && !StringsKt.endsWith(docType, getSettings().getPostfix(), true);
    }

    private final void writePaymentDetails(ClientInfo.ClientAccountGroup.ClientAccount account) {
        // Name and INN are read from session fields; this path does not use resolvePayerName or
        // the clientInfo field.
        String sessionNameWithAddress = getSession().getClientName().getValue();
        String sessionInn = getSession().getClientInn().getValue();

        String purpose;
        // The comment is inserted only when all three hold: it is non-empty, the doc type is not
        // an SBP type, and the account exists with type SETTLEMENT_DU. A null account therefore
        // always gives the empty value.
        if (getSession().getPayerAccountComment().getValue().length() > 0
                && !sbpOperationTypes.contains(getSession().getDocType())
                && (account != null ? account.getAccountType() : null) == AccountType.SETTLEMENT_DU) {
            purpose = " " + getSession().getPayerAccountComment().getValue();
        } else {
            purpose = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        }

        // The session's QR id, recipient name, key details and subscription service id fill the
        // account, name, details and BIC slots of isIdentificationRequired, in that order.
        boolean isRequired = isIdentificationRequired(
                getSession().getAmountField().getValue(),
                getSession().getQrIdField().getValue(),
                getSession().getRcptName().getValue(),
                getSession().getKeyDetails().getValue(),
                getSession().getSubscriptionServiceIdField().getValue(),
                getSession().getPayerBankBic().getValue()
        );

        // The existing name is kept only when it is non-empty and the account is bank-corr or
        // excluded; in every other case it is rebuilt.
        if (getSession().getPayerName().getValue().length() == 0 || !isBankCorrOrExcludedAccount()) {
            // The parts are concatenated with no separator between the comment and the INN, e.g.
            // "NAME" + " C" + "123" gives "NAME C123".
            String fullName = sessionNameWithAddress + purpose + sessionInn;
            // When identification is required, the session address is added in the "//address//"
            // form.
            getSession().getPayerName().setValue(isRequired
                    ? joinPayerNameParts(fullName, getSession().getPayerAddress().getValue())
                    : fullName);
        }
    }

    /**
     * Works on a mutable copy of the content, so the caller's map is not changed. The two flags
     * are read once here and passed in, and the session is wrapped in a Single so the rules run as
     * a map step of the chain.
     */
    private static final SingleSource transformClientInfo(Map map, PayerNameResolver resolver, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "it");
        Map modifiedContent = MapsKt.toMutableMap(map);
        boolean isChargeDocument = Intrinsics.areEqual(modifiedContent.get("IS_CHARGE"), "1");
        boolean isTaxForThirdParty = Intrinsics.areEqual(modifiedContent.get("IS_TAX_FOR_THIRD_PARTY"), "1");

        Single paymentDoc = Single.just(resolver.getSession());
        // The PaymentDocument passed in is only null-checked; the rules read the session through
        // the resolver.
        Function1<PaymentDocument, Map> applyRules = doc -> applyPayerNameRules(resolver, modifiedContent, isTaxForThirdParty, isChargeDocument, doc);
        return paymentDoc.map(value -> invokeMapper(applyRules, value));
    }

    /**
     * The rules run in a fixed order, and the first that applies decides the outcome. Third-party
     * tax sets the resolved name. A restricted payer leaves the content unchanged. A charge
     * document with a payer account gets the stripped name, with the address when required.
     * Otherwise the address is added only when identification is required.
     */
    private static final Map applyPayerNameRules(PayerNameResolver resolver, Map map,
                                                  boolean isTaxForThirdParty, boolean isChargeDocument,
                                                  PaymentDocument doc) {
        Intrinsics.checkNotNullParameter(doc, "it");
        // Computed before any branch, so it needs clientInfo even on paths that return the map
        // unchanged.
        String resolvedPayerName = resolver.resolvePayerName(map);

        if (isTaxForThirdParty) {
            // For third-party tax the resolved name is stored as is; no address is stripped or
            // added.
            map.put("PAYER_NAME", resolvedPayerName);
            return map;
        }

        String chargeCreator = (String) map.get("CHARGE_CREATOR");
        ClientInfo.ClientDetails info = resolver.clientInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            info = null;
        }
        // A restricted payer keeps whatever PAYER_NAME the content already held.
        if (resolver.isPayerRestricted(chargeCreator, info.getClientType())) {
            return map;
        }

        // Drops an address previously appended as //address//
        String strippedName = new Regex("\\/\\/.*\\/\\/").replace(resolvedPayerName,
                ConstantsLookup.empty(StringCompanionObject.INSTANCE));
        String existingAddress = (String) map.get("PAYER_ADDRESS");
        if (existingAddress == null) {
            existingAddress = "";
        }

        // Applies only to charge documents whose session payer account is non-empty; other charge
        // documents go on to the identification check.
        if (isChargeDocument && resolver.getSession().getPayerAccount().getValue().length() > 0) {
            String chargeCreator2 = (String) map.get("CHARGE_CREATOR");
            ClientInfo.ClientDetails info2 = resolver.clientInfo;
            if (info2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                info2 = null;
            }
            // putPayerName may throw here if the name is too long or name plus address exceeds the
            // limit.
            if (resolver.requiresPayerAddress(chargeCreator2, info2.getClientType())) {
                resolver.putPayerName(map, strippedName, existingAddress);
                return map;
            }
            map.put("PAYER_NAME", strippedName);
            return map;
        }

        // The arguments come from the content map, unlike writePaymentDetails, which reads them
        // from the session.
        if (!resolver.isIdentificationRequired(
                (String) map.get("AMOUNT"),
                (String) map.get("RCPT_ACCOUNT"),
                (String) map.get("RCPT_NAME"),
                (String) map.get("PAYMENT_DETAILS"),
                (String) map.get("RCPT_BANK_BIC"),
                (String) map.get("PAYER_BANK_BIC")
        )) {
            return map;
        }

        // Example: a 140-character name with a 16-character address fits (156) and becomes
        // "name//address//".
        if (resolver.fitsPayerNameLimit(strippedName, existingAddress)) {
            map.put("PAYER_NAME", resolver.joinPayerNameParts(strippedName, existingAddress));
        } else if (Intrinsics.areEqual(resolver.clientProperties.getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS"),
                "editable") && strippedName.length() < 156) {
            resolver.putPayerName(map, strippedName, existingAddress);
        } else {
            // Neither branch could add the address, so the Single fails with this fixed message.
            throw new Error("\u041d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441 \u043c\u0435\u0441\u0442\u0430 \u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u043f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\u0430 \u0432 \u043f\u043e\u043b\u0435 \"\u041f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\". \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0431\u0430\u043d\u043a");
        }

        return map;
    }

    /**
     * Adapter that lets a Kotlin Function1 serve as the Rx map function; it rejects a null input
     * before invoking.
     */
    private static final Map invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) mapper.invoke(value);
    }

    /**
     * Same adapter as invokeMapper, for flatMap, returning the inner SingleSource.
     */
    private static final SingleSource invokeFlatMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Run from doOnSuccess, before flatMap, so clientInfo is set before transformClientInfo reads
     * it. The settings are stored as well.
     */
    private static final Unit storeClientInfo(PayerNameResolver resolver, ClientInfo clientInfo) {
        resolver.clientInfo = clientInfo.getClientDetails();
        resolver.clientSettings = clientInfo.getClientSettings();
        return Unit.INSTANCE;
    }

    private static final void invokeConsumer(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * Has three outcomes. A base name of 156 or more characters throws DocDeleteUseCase. An
     * address containing the IGNORE marker clears PAYER_NAME. Otherwise the joined name is stored,
     * or LimitException is thrown if it does not fit.
     */
    private final void putPayerName(Map<String, String> map, String baseName, String address) {
        if (baseName.length() >= 156) {
            throw new DocDeleteUseCase("\u041d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0430\u0434\u0440\u0435\u0441 \u043c\u0435\u0441\u0442\u0430 \u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u043f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\u0430 \u0432 \u043f\u043e\u043b\u0435 \"\u041f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\". \u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0431\u0430\u043d\u043a");
        }

        // The marker is searched for anywhere in the address, but removeSuffix strips it only when
        // it ends the string. In that case the cleaned address goes to the session and PAYER_NAME
        // becomes the ConstantsLookup empty value.
        if (StringsKt.contains(address, "IGNORE_PAYER_MARK_ON_CONTENT", false)) {
            getSession().getPayerAddress().setValue(StringsKt.removeSuffix(address,
                    "IGNORE_PAYER_MARK_ON_CONTENT"));
            map.put("PAYER_NAME", ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            return;
        }

        if (!fitsPayerNameLimit(baseName, address)) {
            // Carries the characters left for the address, e.g. a 150-character name gives 156 -
            // 150 = 6.
            throw new LimitException(156 - baseName.length());
        }

        map.put("PAYER_NAME", joinPayerNameParts(baseName, address));
    }

    /**
     * Flattens the accounts of every group in order and returns the first whose number equals
     * accountName, or null when none matches or there are no groups.
     */
    private static final ClientInfo.ClientAccountGroup.ClientAccount findAccountByName(
            String accountName, ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable groups = (Iterable) clientInfo.getAccountGroups();
        // The value 10 is only the capacity used when the groups iterable reports no size.
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            list.add(((ClientInfo.ClientAccountGroup) it.next()).getAccounts());
        }

        Iterator accounts = ((Iterable) CollectionsKt.flatten(list)).iterator();
        while (true) {
            Object obj;
            if (accounts.hasNext()) {
                obj = accounts.next();
                if (!Intrinsics.areEqual(((ClientInfo.ClientAccountGroup.ClientAccount) obj).getNumber(),
                        accountName)) {
                    continue;
                }
            } else {
                obj = null;
            }
            // The loop exits on the first match or on exhaustion, so it runs at most once per
            // account.
            return (ClientInfo.ClientAccountGroup.ClientAccount) obj;
        }
    }

    /**
     * Adapter for the account lookup. In RxJava 2 a null from a map function fails the Single, so
     * an account that is not found ends in onAccountError.
     */
    private static final ClientInfo.ClientAccountGroup.ClientAccount invokeAccountMapper(
            Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ClientInfo.ClientAccountGroup.ClientAccount) mapper.invoke(value);
    }

    /**
     * On success the found account decides whether the account comment is included.
     */
    private static final Unit applyAccountSelection(PayerNameResolver resolver,
                                                     ClientInfo.ClientAccountGroup.ClientAccount account) {
        resolver.writePaymentDetails(account);
        return Unit.INSTANCE;
    }

    private static final void invokeAccountConsumer(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * The error is ignored and details are still written with no account, so the payer name is
     * rebuilt even when the lookup fails.
     */
    private static final Unit onAccountError(PayerNameResolver resolver, Throwable error) {
        resolver.writePaymentDetails(null);
        return Unit.INSTANCE;
    }

    private static final void invokeErrorConsumer(Function1 consumer, Object value) {
        consumer.invoke(value);
    }

    /**
     * Example: "NAME" and "ADDR" give "NAME//ADDR//"; the strip regex in applyPayerNameRules
     * removes this form again.
     */
    private final String joinPayerNameParts(String baseName, String address) {
        return baseName + "//" + address + "//";
    }

    private final boolean containsForeignBankAccount(String payerAccount, String payerBankBic,
                                                     String recipientAccount) {
        // The property is a ", "-separated list of prefixes; an empty value disables the check.
        String prefixChars = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.FOREIGN_BANK_ACC");
        if (prefixChars.length() == 0) {
            return false;
        }

        // Any null argument gives false, even if another argument would match.
        if (payerAccount == null || payerBankBic == null || recipientAccount == null) {
            return false;
        }

        // For a property such as "X, Y", this builds ".*\b(X|Y)[0-9]{15}\b.*", which matches a
        // word made of a listed prefix followed by exactly 15 digits. The prefixes are inserted
        // without regex escaping.
        String regex = ".*\\b(" + StringsKt.replace(prefixChars, ", ", "|", false) + ")[0-9]{15}\\b.*";
        Pattern accountPattern = Pattern.compile(regex);

        return accountPattern.matcher(payerAccount).find()
                || accountPattern.matcher(payerBankBic).find()
                || accountPattern.matcher(recipientAccount).find();
    }

    /**
     * Resolves the payer name format based on creator code and client type.
     */
    private final String resolvePayerName(Map<String, String> content) {
        // Missing last or first name always gives the content's trimmed name, whatever the creator
        // code is.
        ClientInfo.ClientDetails clientInfoLocal = this.clientInfo;
        if (clientInfoLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal = null;
        }
        if (clientInfoLocal.getLastName().length() <= 0) {
            return trimmedPayerName(content);
        }
        ClientInfo.ClientDetails clientInfoLocal2 = this.clientInfo;
        if (clientInfoLocal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal2 = null;
        }
        if (clientInfoLocal2.getFirstName().length() <= 0) {
            return trimmedPayerName(content);
        }

        // Third-party tax always uses the combined name and skips the creator-code rules.
        if (Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
            return buildCombinedPayerName(content);
        }

        String chargeCreator = content.get("CHARGE_CREATOR");
        if (chargeCreator != null) {
            // A switch on a String compares hash codes first, then equals; e.g. "01".hashCode() is
            // 48 * 31 + 49 = 1537. A null creator, or a code with no case here such as "09", falls
            // through to the final rule.
            switch (chargeCreator.hashCode()) {
                // The empty creator code: individuals keep the content's name, while every other
                // client type gets the combined name.
                case 0:
                    if (chargeCreator.equals("")) {
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return clientInfoLocal3.getClientType() == ClientType.INDIVIDUAL
                                ? trimmedPayerName(content)
                                : buildCombinedPayerName(content);
                    }
                    break;
                case 1537:
                    if (chargeCreator.equals("01")) {
                        // When isBudgetCountry is true, CORPORATE and BANK_CORR keep the content's
                        // name. PRIVATE_PRACTICE gets the combined name only if it has some name
                        // part, and every other type gets the combined name.
                        if (isBudgetCountry(this.clientProperties)) {
                            ClientType[] corpTypes = new ClientType[]{
                                    ClientType.CORPORATE, ClientType.BANK_CORR
                            };
                            ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                            if (clientInfoLocal3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                clientInfoLocal3 = null;
                            }
                            if (ArraysKt.contains(corpTypes, clientInfoLocal3.getClientType())) {
                                return trimmedPayerName(content);
                            }
                            ClientInfo.ClientDetails clientInfoLocal4 = this.clientInfo;
                            if (clientInfoLocal4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                clientInfoLocal4 = null;
                            }
                            if (clientInfoLocal4.getClientType() == ClientType.PRIVATE_PRACTICE) {
                                ClientInfo.ClientDetails clientInfoLocal5 = this.clientInfo;
                                if (clientInfoLocal5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                                    clientInfoLocal5 = null;
                                }
                                return hasNoPayerDetails(clientInfoLocal5)
                                        ? trimmedPayerName(content)
                                        : buildCombinedPayerName(content);
                            }
                            return buildCombinedPayerName(content);
                        }

                        // In other countries, creator "01" gives the combined name to the five
                        // personal-style types and the content's name to every other type.
                        ClientType[] exemptTypes = new ClientType[]{
                                ClientType.INDIVIDUAL, ClientType.NOTARY,
                                ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(exemptTypes, clientInfoLocal3.getClientType())
                                ? buildCombinedPayerName(content)
                                : trimmedPayerName(content);
                    }
                    break;
                case 1538:
                    // Same rule as creator "01" outside the budget country.
                    if (chargeCreator.equals("02")) {
                        ClientType[] exemptTypes = new ClientType[]{
                                ClientType.INDIVIDUAL, ClientType.NOTARY,
                                ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(exemptTypes, clientInfoLocal3.getClientType())
                                ? buildCombinedPayerName(content)
                                : trimmedPayerName(content);
                    }
                    break;
                case 1544:
                    // CORPORATE and BANK_CORR keep the content's name, and every other type is
                    // combined; creator "28" follows the same rule.
                    if (chargeCreator.equals("08")) {
                        ClientType[] corpTypes = new ClientType[]{
                                ClientType.CORPORATE, ClientType.BANK_CORR
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(corpTypes, clientInfoLocal3.getClientType())
                                ? trimmedPayerName(content)
                                : buildCombinedPayerName(content);
                    }
                    break;
                case 1573:
                    // Codes "16" and "17" always give the combined name, whatever the client type
                    // is.
                    if (chargeCreator.equals("16")) {
                        return buildCombinedPayerName(content);
                    }
                    break;
                case 1574:
                    if (chargeCreator.equals("17")) {
                        return buildCombinedPayerName(content);
                    }
                    break;
                case 1576:
                    // Code "19" always keeps the content's name.
                    if (chargeCreator.equals("19")) {
                        return trimmedPayerName(content);
                    }
                    break;
                case 1602:
                    // Combined only when the client has at least one non-empty name part. In
                    // practice this is always the case, since last and first names were checked
                    // above.
                    if (chargeCreator.equals("24")) {
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return hasNoPayerDetails(clientInfoLocal3)
                                ? trimmedPayerName(content)
                                : buildCombinedPayerName(content);
                    }
                    break;
                case 1606:
                    if (chargeCreator.equals("28")) {
                        ClientType[] corpTypes = new ClientType[]{
                                ClientType.CORPORATE, ClientType.BANK_CORR
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(corpTypes, clientInfoLocal3.getClientType())
                                ? trimmedPayerName(content)
                                : buildCombinedPayerName(content);
                    }
                    break;
                case 1629:
                    // Only PRIVATE_PRACTICE gets the combined name.
                    if (chargeCreator.equals("30")) {
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return clientInfoLocal3.getClientType() == ClientType.PRIVATE_PRACTICE
                                ? buildCombinedPayerName(content)
                                : trimmedPayerName(content);
                    }
                    break;
                case 1630:
                    // Same rule as creator "02"; creator "33" below follows it as well.
                    if (chargeCreator.equals("31")) {
                        ClientType[] exemptTypes = new ClientType[]{
                                ClientType.INDIVIDUAL, ClientType.NOTARY,
                                ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(exemptTypes, clientInfoLocal3.getClientType())
                                ? buildCombinedPayerName(content)
                                : trimmedPayerName(content);
                    }
                    break;
                case 1632:
                    if (chargeCreator.equals("33")) {
                        ClientType[] exemptTypes = new ClientType[]{
                                ClientType.INDIVIDUAL, ClientType.NOTARY,
                                ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE
                        };
                        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
                        if (clientInfoLocal3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                            clientInfoLocal3 = null;
                        }
                        return ArraysKt.contains(exemptTypes, clientInfoLocal3.getClientType())
                                ? buildCombinedPayerName(content)
                                : trimmedPayerName(content);
                    }
                    break;
            }
        }

        // The final rule is the reverse of the "02" case: the five personal-style types keep the
        // content's name, and all other types get the combined name.
        ClientType[] corpTypes = new ClientType[]{
                ClientType.INDIVIDUAL, ClientType.NOTARY,
                ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE
        };
        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
        if (clientInfoLocal3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal3 = null;
        }
        return ArraysKt.contains(corpTypes, clientInfoLocal3.getClientType())
                ? trimmedPayerName(content)
                : buildCombinedPayerName(content);
    }

    /**
     * Extracts the trimmed payer name from the content map.
     */
    private final String trimmedPayerName(Map<String, String> content) {
        String name = content.get("PAYER_NAME");
        if (name != null) {
            CharSequence trimmed = StringsKt.trim(name);
            name = trimmed.toString();
        }
        return name == null ? "" : name;
    }

    /**
     * Builds the payer name from the client's full name, falling back to the content's
     * payer name when the full name is blank.
     */
    private final String buildCombinedPayerName(Map<String, String> content) {
        // The name lives in a Ref holder so that the two append lambdas below can replace it.
        Ref.ObjectRef<CharSequence> nameRef = new Ref.ObjectRef<>();
        ClientInfo.ClientDetails clientInfoLocal = this.clientInfo;
        if (clientInfoLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal = null;
        }
        String lastName = clientInfoLocal.getLastName();
        ClientInfo.ClientDetails clientInfoLocal2 = this.clientInfo;
        if (clientInfoLocal2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal2 = null;
        }
        String firstName = clientInfoLocal2.getFirstName();
        ClientInfo.ClientDetails clientInfoLocal3 = this.clientInfo;
        if (clientInfoLocal3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal3 = null;
        }
        String middleName = clientInfoLocal3.getMiddleName();
        // Example: "Last", "First" and "" become "Last First " and then "Last First" after
        // trimming.
        CharSequence fullName = StringsKt.trim(
                lastName + " " + firstName + " " + middleName).toString();
        nameRef.element = fullName;

        // The loop only finds out whether the full name has any non-whitespace character; the
        // filtered text is discarded afterwards.
        StringBuilder filteredBuilder = new StringBuilder();
        int textLength = ((CharSequence) nameRef.element).length();
        int index = 0;
        while (true) {
            if (index >= textLength) {
                CharSequence filteredName = filteredBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(filteredName, "toString(...)");
                // When the full name is all whitespace, the content's trimmed PAYER_NAME (or "")
                // is used instead.
                if (filteredName.length() == 0) {
                    String payerNameRaw = content.get("PAYER_NAME");
                    if (payerNameRaw != null) {
                        CharSequence trimmedRaw = StringsKt.trim(payerNameRaw);
                        payerNameRaw = trimmedRaw.toString();
                    }
                    nameRef.element = payerNameRaw == null ? "" : payerNameRaw;
                }
                break;
            }
            char ch = ((CharSequence) nameRef.element).charAt(index);
            if (!CharsKt.isWhitespace(ch)) {
                filteredBuilder.append(ch);
            }
            index++;
        }

        boolean isTaxForThirdParty = Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1");
        boolean isChargeDocument = Intrinsics.areEqual(content.get("IS_CHARGE"), "1");

        boolean hasDisallowedPrefix = false;
        // Checked only for charge documents that are not third-party tax; this flag sets the order
        // of the two appends.
        if (!isTaxForThirdParty && isChargeDocument) {
            String chargeCreatorLocal = content.get("CHARGE_CREATOR");
            ClientInfo.ClientDetails clientInfoLocal4 = this.clientInfo;
            if (clientInfoLocal4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                clientInfoLocal4 = null;
            }
            hasDisallowedPrefix = requiresPayerAddress(chargeCreatorLocal, clientInfoLocal4.getClientType());
        }

        boolean isAllowed = isAllowedForClient(content);
        // Decided on the name before any append, so appending the comment does not affect the
        // postfix decision.
        boolean shouldPostfix = shouldAppendPostfix((String) nameRef.element, content);

        Function0<Unit> appendPurpose = () -> appendPaymentPurpose(nameRef, this);
        Function0<Unit> appendPostfix = () -> appendCreatorPostfix(nameRef, this);

        // Order matters. With name "N", comment "C" and postfix "X", the first branch gives "N CX"
        // and the second gives "NX C".
        if (hasDisallowedPrefix) {
            if (isAllowed) {
                appendPurpose.invoke();
            }
            if (shouldPostfix) {
                appendPostfix.invoke();
            }
        } else {
            if (shouldPostfix) {
                appendPostfix.invoke();
            }
            if (isAllowed) {
                appendPurpose.invoke();
            }
        }

        return (String) nameRef.element;
    }

    /**
     * Joins with one space and then trims, so an empty comment leaves the name without a trailing
     * space.
     */
    private static final Unit appendPaymentPurpose(Ref.ObjectRef<CharSequence> nameRef, PayerNameResolver resolver) {
        CharSequence current = nameRef.element;
        String purpose = resolver.getSession().getPayerAccountComment().getValue();
        CharSequence trimmedPurpose = StringsKt.trim(purpose);
        nameRef.element = current + " " + trimmedPurpose.toString();
        CharSequence combined = nameRef.element;
        nameRef.element = StringsKt.trim(combined).toString();
        return Unit.INSTANCE;
    }

    /**
     * The postfix comes from the client type and is appended with no space.
     */
    private static final Unit appendCreatorPostfix(Ref.ObjectRef<CharSequence> nameRef, PayerNameResolver resolver) {
        CharSequence current = nameRef.element;
        ClientInfo.ClientDetails clientInfoLocal = resolver.clientInfo;
        if (clientInfoLocal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            clientInfoLocal = null;
        }
        ClientType clientTypeLocal = clientInfoLocal.getClientType();
        nameRef.element = current + clientTypeLocal.getPostfix();
        return Unit.INSTANCE;
    }

    /**
     * Checks whether a payer address is required for the given charge creator and client type.
     */
    public final boolean requiresPayerAddress(String chargeCreator, ClientType payerType) {
        Intrinsics.checkNotNullParameter(payerType, "payerType");
        String[] group1 = new String[]{"08", "19", "28", "31", "33"};
        // Codes in this group need an address for every payer except CORPORATE and BANK_CORR.
        if (ArraysKt.contains(group1, chargeCreator)) {
            ClientType[] exemptions = new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR};
            return !CollectionsKt.<ClientType>listOf(exemptions).contains(payerType);
        }
        String[] group2 = new String[]{"09", "10", "11", "12", "13", "16", "17", "24", "30"};
        if (ArraysKt.contains(group2, chargeCreator)) {
            return true;
        }
        String[] group3 = new String[]{"29"};
        if (ArraysKt.contains(group3, chargeCreator)
                && payerType == ClientType.PRIVATE_PRACTICE) {
            return true;
        }
        return false;
    }

    /**
     * True when the settings value equals BANK_CORR, or when the session payer account appears in
     * the excluded-accounts list.
     */
    public final boolean isBankCorrOrExcludedAccount() {
        return getSettings() == ClientType.BANK_CORR
                || ChartMarkerView.Companion.getExcludedAccounts().contains(getSession().getPayerAccount().getValue());
    }

    /**
     * Determines whether payer identification is required based on the payment amount threshold
     * and the recipient details.
     */
    public final boolean isIdentificationRequired(String amountField, String recipientAccount,
                                                   String recipientName, String paymentDetails,
                                                   String recipientBic, String payerBankBic) {
        // The property value "none" turns identification off before the amount is even parsed.
        String noPayerAddress = "none";
        if (Intrinsics.areEqual(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS"),
                noPayerAddress)) {
            return false;
        }

        // A null or empty amount always gives false.
        if (amountField != null && amountField.length() != 0) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(amountField);
            // A non-numeric amount fails with a fixed message instead of returning false.
            if (amount == null) {
                throw new IllegalStateException("\u041d\u0435\u0432\u0435\u0440\u043d\u043e \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u043e \u043f\u043e\u043b\u0435 '\u0441\u0443\u043c\u043c\u0430'");
            }

            // The threshold property is passed with "15000.00" as the default. The check is
            // strict: 15000.00 gives false and 15000.01 continues.
            BigDecimal threshold = new BigDecimal(ConstantsLookup.orDefault(
                    this.clientProperties.getProperty("DOCUMENTS.PAYMENT.IDENTIFICATION_REQUIRED_AMOUNT"),
                    "15000.00"));
            if (amount.compareTo(threshold) <= 0) {
                return false;
            }

            // The three middle arguments feed the account pattern check; if none matches,
            // identification is not required.
            if (!containsForeignBankAccount(recipientAccount, recipientName, paymentDetails)) {
                return false;
            }

            // Both BICs must be exactly nine characters. Example: "123456789" and "987654321" give
            // true, while an eight-character BIC gives false.
            if (recipientBic != null && recipientBic.length() != 0
                    && payerBankBic != null && payerBankBic.length() != 0
                    && recipientBic.length() == 9 && payerBankBic.length() == 9) {
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Checks if the payer is restricted from having full identification details.
     */
    public final boolean isPayerRestricted(String chargeCreator, ClientType payerType) {
        // BANK_CORR is always restricted, and CORPORATE only with creator "30". Codes "03", "18",
        // "20", "22", "25" and "26" restrict every payer; a null creator does not.
        Intrinsics.checkNotNullParameter(payerType, "payerType");
        if (payerType == ClientType.BANK_CORR) {
            return true;
        }
        if (payerType == ClientType.CORPORATE && Intrinsics.areEqual(chargeCreator, "30")) {
            return true;
        }
        String[] group = new String[]{"03", "18", "20", "22", "25", "26"};
        return ArraysKt.contains(group, chargeCreator);
    }

    /**
     * Prepares the payment document content with resolved payer name.
     */
    public final Single<Map<String, Object>> preparePaymentContent(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");

        // No schedulers are applied here, unlike subscribeToAccounts, so the caller chooses the
        // threads.
        Single clientInfoSingle = UseCase2.execute(this.getClientInfoUseCase, null, 1, null);

        Function1<ClientInfo, Unit> storeInfo = clientInfo -> storeClientInfo(this, clientInfo);
        // doOnSuccess runs before flatMap, so clientInfo is stored before the rules read it.
        Single storeAndMap = clientInfoSingle.doOnSuccess(value -> invokeConsumer(storeInfo, value));

        Function1<ClientInfo, SingleSource> transform = clientInfo -> transformClientInfo(content, this, clientInfo);
        // Any exception from the rules, including the limit and length errors, reaches the
        // subscriber as an error.
        Single result = storeAndMap.flatMap(value -> invokeFlatMapper(transform, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");

        return result;
    }

    /**
     * Subscribes to the payer account and writes its payment details.
     */
    public final void subscribeToAccounts() {
        // An empty payer account number means no lookup and no write.
        String payerAccount = getSession().getPayerAccountNumber().getValue();
        if (payerAccount.length() == 0) {
            return;
        }

        Single clientInfoSingle = UseCase2.execute(this.getClientInfoUseCase, null, 1, null);
        Function1<ClientInfo, ClientInfo.ClientAccountGroup.ClientAccount> findAccount =
                clientInfo -> findAccountByName(payerAccount, clientInfo);

        Single accountMapped = clientInfoSingle.map(value -> invokeAccountMapper(findAccount, value));
        Intrinsics.checkNotNullExpressionValue(accountMapped, "map(...)");

        // The lookup result arrives on the schedulers chosen by RxUtils.applySchedulers, and the
        // session is written from there.
        Single observableAccounts = RxUtils.applySchedulers(accountMapped);
        Function1<ClientInfo.ClientAccountGroup.ClientAccount, Unit> writeDetails =
                account -> applyAccountSelection(this, account);

        Consumer onSuccess = value -> invokeAccountConsumer(writeDetails, value);
        Function1<Throwable, Unit> handleError = error -> onAccountError(this, error);
        // Both the success and error callbacks end in writePaymentDetails.
        Disposable disposable = observableAccounts.subscribe(onSuccess, value -> invokeErrorConsumer(handleError, value));

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Kept in the composite so that it is disposed together with the presenter's other
        // subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * Holds no members; the class's constants are static fields of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
