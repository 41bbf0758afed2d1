/*
 * Gives document screens one place to ask about client accounts, credits, investments, corporate
 * cards, restrictions and document rights. Asynchronous lookups delegate to the injected use cases
 * and repositories, and their responses are mapped into app models inside RxJava Single or
 * Completable chains. Synchronous checks run lazy Kotlin sequence filters over an account list the
 * caller already holds. They combine those filters with feature switches that are read from
 * SystemProperties on every call. All fields are final and set once in the constructor, so an
 * instance holds no state beyond its dependencies.
 */
package app.documents5;

import api.request.AccountAlias;
import api.request.SetCreditAliasRequest;
import api.request.SetInvestmentAliasRequest;
import api.request.ClientRestrictionsRequest;

import app.profile.SystemProperties;

import app.corp.card.ObdeDexItemModel;

import obdedex.mapper.ObdeDexMapper;

import app.ui.util.AllowedAccounts;

import app.dataprovider.ClientDataSources;

import app.document.AccessMode;

import app.model4.ClientInfo;
import app.model4.ClientInfo.ClientAccountGroup.ClientAccount;
import app.model4.Credit;
import app.model4.CreditPayment;
import app.model4.Investment;
import model.ClientRestrictionsModel;

import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.settings2.CashRequestType;
import app.settings2.EmployeeRoleType;

import app.mapper4.AmountListMapper;

import app.di5.AccountRepository;
import app.di5.CreditRepository;
import app.di5.InvestmentDataSources;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.action.DocumentSignCheckUseCase;

import app.service.RightsService;

import app.session.SessionManager;

import app.documents3.AccountListUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import usecase.ClientAccountInfoUseCase;
import usecase.CorpCardListUseCase;
import app.documents3.CreditListUseCase;
import app.documents3.GetClientInfoUseCase;
import app.documents3.GetClientInvestmentListUseCase;
import app.documents3.GetCreditInfoUseCase;
import app.documents3.InvestmentInfoUseCase;

import app.usecase.SingleUseCase;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ClientAccountGateway implements RightsService {

    private final ClientDataSources clientRepository;
    /**
     * Serves two callers: canUseDocuments passes the use case's default parameters, and
     * checkDocumentRight passes explicit ones.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final SessionManager sessionManager;
    private final AccountListUseCase filteredClientAccountsUseCase;
    private final CreditListUseCase clientCreditListUseCase;
    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;
    private final CorpCardListUseCase obdeDexListUseCase;
    /**
     * Holds the feature switches read by isExtAccountEnabled, isRepaymentExtEnabled and hasRight.
     * Nothing is cached, so a changed property takes effect on the next call.
     */
    private final SystemProperties systemProperties;
    private final InvestmentDataSources investmentRepository;
    private final CreditRepository creditRepository;
    private final AccountRepository accountRepository;
    private final GetCreditInfoUseCase clientCreditInfoUseCase;
    /**
     * Looks up one account by id for both findTransfer and getInvestmentWithAccount.
     */
    private final ClientAccountInfoUseCase clientAccountInfoUseCase;
    private final InvestmentInfoUseCase clientInvestmentUseCase;
    private final CheckSelfTransferAccountsUseCase selfTransferAccountsUseCase;
    /**
     * Only checkDocumentRightWithAllowed uses this.
     */
    private final DocumentSignCheckUseCase documentRightWithAllowedAccountsUseCase;
    private final GetClientInfoUseCase clientInfoUseCase;

    /**
     * Every dependency is required, so a null argument fails here at construction rather than at
     * first use.
     */
    public ClientAccountGateway(ClientDataSources clientRepository, DocumentRightCheckUseCase checkDocumentRightUseCase,
            SessionManager sessionManager, AccountListUseCase getFilteredClientAccountsUseCase,
            CreditListUseCase getClientCreditListUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            CorpCardListUseCase getObdeDexListUseCase, SystemProperties systemProperties,
            InvestmentDataSources investmentRepository, CreditRepository creditRepository,
            AccountRepository accountRepository, GetCreditInfoUseCase getClientCreditInfoUseCase,
            ClientAccountInfoUseCase getClientAccountInfoUseCase, InvestmentInfoUseCase getClientInvestmentUseCase,
            CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase,
            DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase,
            GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        Intrinsics.checkNotNullParameter(getClientCreditListUseCase, "getClientCreditListUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(getClientCreditInfoUseCase, "getClientCreditInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientAccountInfoUseCase, "getClientAccountInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentUseCase, "getClientInvestmentUseCase");
        Intrinsics.checkNotNullParameter(checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientRepository = clientRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.sessionManager = sessionManager;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
        this.clientCreditListUseCase = getClientCreditListUseCase;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.obdeDexListUseCase = getObdeDexListUseCase;
        this.systemProperties = systemProperties;
        this.investmentRepository = investmentRepository;
        this.creditRepository = creditRepository;
        this.accountRepository = accountRepository;
        this.clientCreditInfoUseCase = getClientCreditInfoUseCase;
        this.clientAccountInfoUseCase = getClientAccountInfoUseCase;
        this.clientInvestmentUseCase = getClientInvestmentUseCase;
        this.selfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.documentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    // First flag: any account of a special type; second flag: any settlement account that is not restricted.
    private static final Pair checkAccountFlags(List filtered) {
        Intrinsics.checkNotNullParameter(filtered, "filtered");
        Iterable iterable = (Iterable) filtered;
        boolean isCollection = iterable instanceof Collection;
        boolean hasSpecialAccount = false;
        // The emptiness test only skips the loop for an empty Collection; a plain Iterable is
        // always scanned. An empty list leaves both flags false.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            // The scan stops at the first account whose type is in the special set.
            for (Object element : iterable) {
                ClientAccount account = (ClientAccount) element;
                if (AccountType.Companion.getSpecialTypes().contains(account.getType())) {
                    hasSpecialAccount = true;
                    break;
                }
            }
        }
        Boolean specialFlag = hasSpecialAccount;
        boolean hasSettlementAccount = false;
        // This second scan is independent of the first and walks the same list again. A SETTLEMENT
        // account marked restricted does not set the flag.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                ClientAccount account = (ClientAccount) element;
                if (account.getType() == AccountType.SETTLEMENT && !account.isRestricted()) {
                    hasSettlementAccount = true;
                    break;
                }
            }
        }
        Boolean settlementFlag = hasSettlementAccount;
        return new Pair<>(specialFlag, settlementFlag);
    }

    /**
     * Adapts a Function1 for Single.map, rejecting a null value and casting the result.
     * invokeFilterMapper, invokeAccountsMapper and invokeRestrictionsMapper do the same for their
     * result types.
     */
    private static final Pair applyFlagsMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * Runs three passes, each building a new list in input order: status ACTIVE or ONLY_CREDIT,
     * then access WITH_ACCESS, then a currency among the ruble currencies. For example, an
     * ONLY_DEBIT account is dropped in the first pass even if it is a ruble account with access.
     */
    private static final List filterEligibleAccounts(List plain) {
        Intrinsics.checkNotNullParameter(plain, "plain");
        Iterable iterable = (Iterable) plain;
        ArrayList activeAccounts = new ArrayList<>();
        for (Object element : iterable) {
            ClientAccount account = (ClientAccount) element;
            if (CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(account.getStatus())) {
                activeAccounts.add(element);
            }
        }
        ArrayList accessibleAccounts = new ArrayList<>();
        Iterator iterator = activeAccounts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((ClientAccount) element).getAccess() == AccessMode.WITH_ACCESS) {
                accessibleAccounts.add(element);
            }
        }
        ArrayList rubleAccounts = new ArrayList<>();
        Iterator iterator2 = accessibleAccounts.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            ClientAccount account = (ClientAccount) element;
            if (AllowedAccounts.INSTANCE.getRubleCurrencies().contains(account.getCurrency())) {
                rubleAccounts.add(element);
            }
        }
        return rubleAccounts;
    }

    private static final List invokeFilterMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Any error from the card use case, whatever its type, becomes an empty list.
     */
    private static final List getCorpCards$lambda$20(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.emptyList();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing or
     * different value means the switch is off. This switch is used only by
     * isCreditTranchePermitted.
     */
    private final boolean isExtAccountEnabled() {
        return Boolean.parseBoolean(this.systemProperties.get("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    private static final List invokeAccountsMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    private static final ClientRestrictionsModel invokeRestrictionsMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ClientRestrictionsModel) function1.invoke(obj);
    }

    /**
     * Status must be ACTIVE or ONLY_DEBIT; this is the extra test in hasDebitRubleAccount.
     */
    private static final boolean isActiveDebitAccount(ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "acc");
        return CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_DEBIT}).contains(it.getStatus());
    }

    /**
     * Status must be ACTIVE or ONLY_CREDIT; this is the extra test in hasCreditRubleAccount.
     */
    private static final boolean isActiveCreditAccount(ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "acc");
        return CollectionsKt.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(it.getStatus());
    }

    /**
     * The chain is lazy: nothing is filtered until the sequence is iterated, and both callers stop
     * at the first match. It keeps ACTIVE accounts in the given currency and, when refId is
     * non-null, only the account with that id.
     */
    private final Sequence<ClientAccount> buildAccountFilter(List<ClientAccount> accounts, Long refId, String currency) {
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts),
                account -> buildAccountFilter$lambda$6(account)),
                account -> buildAccountFilter$lambda$7(currency, account)),
                account -> buildAccountFilter$lambda$8(refId, account));
    }

    private static final boolean buildAccountFilter$lambda$6(ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "account");
        return it.getStatus() == AccountStatus.ACTIVE;
    }

    private static final boolean buildAccountFilter$lambda$7(String str, ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "account");
        return Intrinsics.areEqual(it.getCurrency(), str);
    }

    private static final boolean buildAccountFilter$lambda$8(Long refId, ClientAccount it) {
        Intrinsics.checkNotNullParameter(it, "account");
        // The id is compared as text against refId in decimal form. For example, refId 42 matches
        // id "42" but not "042"; a null refId lets every account through.
        return refId == null || Intrinsics.areEqual(it.getId(), String.valueOf(refId.longValue()));
    }

    /**
     * Keeps accounts with a ruble currency, a transfer type and access that belong to the same
     * client as reference. The reference account is not excluded, so if it is in the list and
     * passes the filters, it counts as a match.
     */
    private final Sequence<ClientAccount> filterRubleAccountsFor(List<ClientAccount> accounts, ClientAccount reference) {
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts),
                account -> filterRubleAccountsFor$lambda$11(account)),
                account -> filterRubleAccountsFor$lambda$12(account)),
                account -> filterRubleAccountsFor$lambda$13(account)),
                account -> filterRubleAccountsFor$lambda$14(reference, account));
    }

    private static final boolean filterRubleAccountsFor$lambda$11(ClientAccount acc) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        return AllowedAccounts.INSTANCE.getRubleCurrencies().contains(acc.getCurrency());
    }

    private static final boolean filterRubleAccountsFor$lambda$12(ClientAccount acc) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        return AccountType.Companion.getTransferTypes().contains(acc.getType());
    }

    private static final boolean filterRubleAccountsFor$lambda$13(ClientAccount acc) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        return acc.getAccess() == AccessMode.WITH_ACCESS;
    }

    /**
     * Client ids are compared with Intrinsics.areEqual, so two null ids count as the same client.
     */
    private static final boolean filterRubleAccountsFor$lambda$14(ClientAccount reference, ClientAccount acc) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        return Intrinsics.areEqual(acc.getClientId(), reference.getClientId());
    }

    /**
     * This switch is parsed the same way as isExtAccountEnabled but is separate, and only
     * isCreditAllowed reads it.
     */
    private final boolean isRepaymentExtEnabled() {
        return Boolean.parseBoolean(this.systemProperties.get("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    /**
     * The alias is passed through unchanged. The returned Completable comes straight from the data
     * source, so its errors reach the caller.
     */
    public io.reactivex.Completable setCreditAlias(long creditId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return this.creditRepository.getSetCreditAliasDataSource().execute(new SetCreditAliasRequest(creditId, alias));
    }

    public io.reactivex.Completable setInvestmentAlias(long accountId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return this.investmentRepository.getSetInvestmentAliasDataSource().execute(new SetInvestmentAliasRequest(accountId, alias));
    }

    public boolean isCreditAllowed(boolean isScoringAllowed, List<ClientAccount> accounts, Long refId, String currency) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // With the repayment switch on and currency exactly "RUB", refId is replaced by null, so
        // any ACTIVE RUB account can qualify.
        Iterator<ClientAccount> iterator = buildAccountFilter(accounts,
                isRepaymentExtEnabled() && Intrinsics.areEqual(currency, "RUB") ? null : refId, currency).iterator();
        boolean hasAllowedAccount = false;
        while (iterator.hasNext()) {
            ClientAccount account = iterator.next();
            // Beyond the sequence filters, the account also needs access and a repayment type.
            if (account.getAccess() == AccessMode.WITH_ACCESS
                    && AccountType.Companion.getRepaymentTypes().contains(account.getType())) {
                hasAllowedAccount = true;
                break;
            }
        }
        // The result is false whenever scoring is not allowed. With the switch on and "RUB", it is
        // true even without a matching account. Otherwise, for example, scoring true, "USD" and
        // refId 7 need an ACTIVE USD account with id "7", access and a repayment type.
        return isScoringAllowed
                && (hasAllowedAccount || isRepaymentExtEnabled() && Intrinsics.areEqual(currency, "RUB"));
    }

    public io.reactivex.Single<List<ObdeDexItemModel>> getCorpCards() {
        // The error fallback comes before the mapping, so the fallback list goes through
        // ObdeDexMapper too.
        io.reactivex.Single single = SingleUseCase.execute$default(this.obdeDexListUseCase, null, 1, null)
                .onErrorReturn(error -> getCorpCards$lambda$20(error));
        Function1 mapper = new ListMapFunction(ObdeDexMapper.INSTANCE);
        // The cast in invokeAccountsMapper relies on ListMapFunction returning a List.
        io.reactivex.Single mapped = single.map(o -> invokeAccountsMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * The double cast only narrows the static type of the use case's Single; the values are not
     * converted.
     */
    public final io.reactivex.Single<List<ClientAccount>> getFilteredAccounts() {
        return (io.reactivex.Single<List<ClientAccount>>) (io.reactivex.Single) this.filteredClientAccountsUseCase.execute(
                new AccountListUseCase.AccountListParams(AccountType.Companion.getFilterTypes(), false, false, false, null,
                        false, 30, null));
    }

    /**
     * Returns true when at least one account passes filterRubleAccountsFor for invAccount and is
     * ACTIVE or ONLY_DEBIT. The whole sequence is collected into a list before the emptiness test,
     * so it does not stop at the first match.
     */
    public boolean hasDebitRubleAccount(ClientAccount invAccount, List<ClientAccount> rubleAccounts) {
        Intrinsics.checkNotNullParameter(invAccount, "invAccount");
        Intrinsics.checkNotNullParameter(rubleAccounts, "rubleAccounts");
        return !((Collection) SequencesKt.toList(SequencesKt.filter(filterRubleAccountsFor(rubleAccounts, invAccount),
                account -> isActiveDebitAccount(account)))).isEmpty();
    }

    /**
     * Uses the same client, currency, type and access filters as hasDebitRubleAccount, but the
     * status must be ACTIVE or ONLY_CREDIT.
     */
    public boolean hasCreditRubleAccount(ClientAccount invAccount, List<ClientAccount> rubleAccounts) {
        Intrinsics.checkNotNullParameter(invAccount, "invAccount");
        Intrinsics.checkNotNullParameter(rubleAccounts, "rubleAccounts");
        return !((Collection) SequencesKt.toList(SequencesKt.filter(filterRubleAccountsFor(rubleAccounts, invAccount),
                account -> isActiveCreditAccount(account)))).isEmpty();
    }

    /**
     * Sends a restrictions request built with no arguments and converts the response with
     * AmountListMapper through RestrictionsMapFunction. A data source error passes through
     * unmapped.
     */
    public io.reactivex.Single<ClientRestrictionsModel> loadLimits() {
        io.reactivex.Single single = (io.reactivex.Single) this.clientRepository.getRestrictionsDataSource().load(new ClientRestrictionsRequest());
        Function1 mapper = new RestrictionsMapFunction(AmountListMapper.INSTANCE);
        io.reactivex.Single mapped = single.map(o -> invokeRestrictionsMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Both steps run only when the Single is subscribed, and the flags see only the accounts that
     * survive filterEligibleAccounts. For example, an ONLY_DEBIT settlement account never sets the
     * second flag.
     */
    public io.reactivex.Single<Pair<Boolean, Boolean>> getAccountFlags(List<ClientAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        io.reactivex.Single single = io.reactivex.Single.just(accounts);
        Function1 filterMapper = (Function1<List, List>) list -> filterEligibleAccounts(list);
        // The filtering must happen before checkAccountFlags, so that status, access and currency
        // limit both flags.
        io.reactivex.Single filtered = single.map(o -> invokeFilterMapper(filterMapper, o));
        Function1 flagsMapper = (Function1<List, Pair>) list -> checkAccountFlags(list);
        io.reactivex.Single mapped = filtered.map(o -> applyFlagsMapper(flagsMapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * The role is read from the current session on every call; only EmployeeRoleType.BOSS passes.
     */
    public boolean canTransfer() {
        return this.sessionManager.getSession().getUser().getRole() == EmployeeRoleType.BOSS;
    }

    /**
     * Uses the same use case as checkDocumentRight, with its default parameters.
     */
    public io.reactivex.Single<Boolean> canUseDocuments() {
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.defaultParams());
    }

    /**
     * Only accounts is checked for null; from and to go to the use case as given.
     */
    public io.reactivex.Single<Boolean> checkSelfTransfer(List<ClientAccount> accounts, ClientAccount from, ClientAccount to) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return this.selfTransferAccountsUseCase.execute(new CheckSelfTransferAccountsUseCase.CheckParams(accounts, from, to));
    }

    public io.reactivex.Single<ClientInfo> getClientInfo() {
        return SingleUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, CashRequestType requestType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, requestType));
    }

    /**
     * Loads one account by id through the same use case that getInvestmentWithAccount uses.
     */
    public io.reactivex.Single<ClientAccount> findTransfer(long id) {
        return this.clientAccountInfoUseCase.execute(id);
    }

    /**
     * Wraps docType and docRightType in a DocumentSignParam and leaves the remaining fields at
     * their defaults.
     */
    public io.reactivex.Single<Boolean> checkDocumentRightWithAllowed(String docType, DocumentAction docRightType, String code) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.documentRightWithAllowedAccountsUseCase.execute(
                new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 20, null));
    }

    @Override
    public io.reactivex.Single<Credit> loadCredit(long contractId) {
        return this.clientCreditInfoUseCase.execute(contractId);
    }

    /**
     * Requests credits of every status, each paired with a list of payments; the cast only changes
     * the static type.
     */
    public io.reactivex.Single<List<Pair<Credit, List<CreditPayment>>>> listRights() {
        return (io.reactivex.Single<List<Pair<Credit, List<CreditPayment>>>>) (io.reactivex.Single) this.clientCreditListUseCase.execute(
                new CreditListUseCase.Params(CreditListUseCase.CreditStatusFilter.ALL));
    }

    /**
     * This switch is parsed the same way as isExtAccountEnabled.
     */
    public boolean hasRight() {
        return Boolean.parseBoolean(this.systemProperties.get("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    /**
     * Unlike the credit and investment aliases, this call goes through load on setAccountAliasDs
     * rather than execute.
     */
    public io.reactivex.Completable setAccountAlias(long accountId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        return this.accountRepository.setAccountAliasDs().load(new AccountAlias(accountId, alias));
    }

    /**
     * Has the same shape as isCreditAllowed but uses the tranche switch and tranche types, and
     * there is no access check.
     */
    public boolean isCreditTranchePermitted(boolean isScoringAllowed, List<ClientAccount> accounts, Long exclusionId, String currency) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Despite its name, exclusionId keeps only the account with that id, unless the switch is
        // on and currency is "RUB".
        Iterator<ClientAccount> iterator = buildAccountFilter(accounts,
                isExtAccountEnabled() && Intrinsics.areEqual(currency, "RUB") ? null : exclusionId, currency).iterator();
        boolean hasAllowedAccount = false;
        while (iterator.hasNext()) {
            ClientAccount account = iterator.next();
            // Iteration stops at the first ACTIVE, same-currency account with a tranche type.
            if (AccountType.Companion.getTrancheTypes().contains(account.getType())) {
                hasAllowedAccount = true;
                break;
            }
        }
        // For example, scoring true, switch off, "RUB" and exclusionId null give true if any
        // ACTIVE RUB account has a tranche type. With the switch on and "RUB", the result is true
        // even with no such account.
        return isScoringAllowed
                && (hasAllowedAccount || isExtAccountEnabled() && Intrinsics.areEqual(currency, "RUB"));
    }

    /**
     * Fetches the investment and the account separately and returns them together as a Pair.
     */
    public io.reactivex.Single<Pair<Investment, ClientAccount>> getInvestmentWithAccount(long depositId, long accountId) {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;
        io.reactivex.Single<Investment> investmentSingle = this.clientInvestmentUseCase.execute(depositId);
        io.reactivex.Single<ClientAccount> accountSingle = this.clientAccountInfoUseCase.execute(accountId);
        // Both sources subscribe on the io scheduler, so the two lookups can run at the same time
        // while zip waits for both.
        io.reactivex.Single investmentOnIo = investmentSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(investmentOnIo, "subscribeOn(...)");
        io.reactivex.Single accountOnIo = accountSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accountOnIo, "subscribeOn(...)");
        // Argument order matters: ZipAccountsFunction casts the first value to Investment and the
        // second to ClientAccount. If either lookup fails, the zipped Single fails.
        io.reactivex.Single zipped = io.reactivex.Single.zip(investmentOnIo, accountOnIo, new ZipAccountsFunction<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    @Override
    public io.reactivex.Single<List<Investment>> listInvestments() {
        // Requests investments with the ALL filter; the cast only changes the static type.
        return (io.reactivex.Single<List<Investment>>) (io.reactivex.Single) this.clientInvestmentListUseCase.execute(
                new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.Filter.ALL, null, 2, null));
    }

    // RightsService under its own names: each delegates to the method above that does the work.

    @Override
    public io.reactivex.Completable acquireAccess(long id, String reason) {
        return setCreditAlias(id, reason);
    }

    @Override
    public io.reactivex.Completable revokeAccess(long id, String reason) {
        return setInvestmentAlias(id, reason);
    }

    @Override
    public io.reactivex.Completable requestConfirmation(long id, String reason) {
        return setAccountAlias(id, reason);
    }

    @Override
    public io.reactivex.Single<Pair<Boolean, Boolean>> checkProtection(List<ClientAccount> accounts) {
        return getAccountFlags(accounts);
    }

    @Override
    public io.reactivex.Single<Boolean> checkSelfTransferAccounts(List<ClientAccount> accounts, ClientAccount from, ClientAccount to) {
        return checkSelfTransfer(accounts, from, to);
    }

    @Override
    public io.reactivex.Single<ClientRestrictionsModel> loadOperation() {
        return loadLimits();
    }

    @Override
    public boolean isAvailable() {
        return hasRight();
    }

    @Override
    public boolean isAllowed() {
        return canTransfer();
    }

    @Override
    public boolean isAccountAllowed(ClientAccount account, List<ClientAccount> accounts) {
        // account acts as the reference: a match must share its client id.
        return hasDebitRubleAccount(account, accounts);
    }

    @Override
    public boolean isOperationPermitted(ClientAccount account, List<ClientAccount> accounts) {
        // As in isAccountAllowed, account is the reference, but the status test is ACTIVE or
        // ONLY_CREDIT.
        return hasCreditRubleAccount(account, accounts);
    }

    @Override
    public io.reactivex.Single<List<ObdeDexItemModel>> listCorpCards() {
        return getCorpCards();
    }

    @Override
    public io.reactivex.Single<ClientAccount> findAccount(long id) {
        return findTransfer(id);
    }

    @Override
    public boolean exceedsLimit(boolean flag, List<ClientAccount> accounts, Long amount, String currency) {
        // The third argument, named amount here, becomes the account-id filter of isCreditAllowed.
        return isCreditAllowed(flag, accounts, amount, currency);
    }

    @Override
    public boolean exceedsRatio(boolean flag, List<ClientAccount> accounts, Long amount, String currency) {
        // The third argument becomes the account-id filter of isCreditTranchePermitted.
        return isCreditTranchePermitted(flag, accounts, amount, currency);
    }

    @Override
    public io.reactivex.Single<ClientInfo> currentClient() {
        return getClientInfo();
    }

    @Override
    public io.reactivex.Single<Boolean> checkDocumentRightWithAllowedAccounts(String id, DocumentAction action, String reason) {
        return checkDocumentRightWithAllowed(id, action, reason);
    }

    @Override
    public io.reactivex.Single<Boolean> loadStatus() {
        return canUseDocuments();
    }

    @Override
    public io.reactivex.Single<Pair<Investment, ClientAccount>> findInvestmentAccount(long id, long accountId) {
        return getInvestmentWithAccount(id, accountId);
    }

    @Override
    public io.reactivex.Single<List<Pair<Credit, List<CreditPayment>>>> listCredits() {
        return listRights();
    }

    @Override
    public io.reactivex.Single<List<ClientAccount>> listAccounts() {
        return getFilteredAccounts();
    }
}
