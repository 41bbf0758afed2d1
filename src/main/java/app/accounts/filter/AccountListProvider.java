/*
 * Builds the list of client accounts that a document's account field may offer, each paired with a
 * marker that says whether it is the default account for that field. A caller passes one
 * AccountPreparer subtype that describes the document and the field. getAccountsFor loads the
 * client info and picks one loader by the preparer's concrete class. Each loader narrows groups
 * and accounts by exclusion, branch, access, status, currency, type or card flag, and the result
 * is then zipped with the default account id. The investment preparers also load investments and
 * two document rights in parallel, and store the investments on the preparer before a selector
 * picks the accounts. The preparers are Parcelable value classes, and the class also exposes two
 * fixed orderings of account types.
 */
package app.accounts.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.document.AccessMode;
import app.documents3.ClientAccountsUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.FilteredThesaurusUseCase;
import app.documents3.GetClientInvestmentListUseCase;
import app.model4.ClientInfo;
import app.model4.ClientInfoExtensions;
import app.model4.DefaultAccountId;
import app.model4.Investment;
import app.payment.type.PaymentTransferType;
import app.profile.SystemProperties;
import app.servicesettings.SettingsMatcher;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.ui.util.AllowedAccounts;
import app.usecase.UseCase2;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

public final class AccountListProvider {

    /**
     * Static holder for the two account-type orderings. It is built with the marker constructor,
     * which only delegates to the private one.
     */
    public static final AccountTypesCompanion Companion = new AccountTypesCompanion(null);

    /**
     * Document types whose payment accounts are loaded with AccessMode.WITH_ACCESS in
     * loadPaymentAccounts. Every other document type gets AccessMode.ALL. "cash_request" is also
     * checked on its own there, to narrow the account types to SETTLEMENT.
     */
    private static final List<String> ACCESS_CHECKED_DOC_TYPES = CollectionsKt.listOf("payment", "sbp_qr_code_reg", "sbp_b2b_qr_code_reg", "sbp_b2c_transfer", "sbp_refund", "cash_request");

    /**
     * Source of the client info and its account groups. Most loaders call it again for their own
     * chain, so one getAccountsFor call can run it more than once.
     */
    @NonNull
    private final ClientInfoLoader clientInfoUseCase;

    @NonNull
    private final GetClientInvestmentListUseCase investmentListUseCase;

    @NonNull
    private final DocumentRightCheckUseCase documentRightUseCase;

    @NonNull
    private final ClientAccountsUseCase bankAccountsUseCase;

    /**
     * Looks up the default account id for a document type and account field. Only getAccountsFor
     * uses it, to mark which account in the list is the default.
     */
    @NonNull
    private final FilteredThesaurusUseCase defaultAccountIdUseCase;
    /**
     * Read only by isCardAccountEnabled, which passes the card-account switch to the payer
     * investment selector.
     */
    private final SystemProperties systemProperties;

    /**
     * Only stores the six collaborators. No call is made until a returned Single is subscribed.
     */
    public AccountListProvider(@NonNull ClientInfoLoader getClientInfoUseCase,
                               @NonNull GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                               @NonNull DocumentRightCheckUseCase checkDocumentRightUseCase,
                               @NonNull ClientAccountsUseCase getParticularBankAccountsUseCase,
                               @NonNull FilteredThesaurusUseCase getDefaultAccountId, @NonNull SystemProperties systemProperties) {
        this.clientInfoUseCase = getClientInfoUseCase;
        investmentListUseCase = getClientInvestmentListUseCase;
        documentRightUseCase = checkDocumentRightUseCase;
        bankAccountsUseCase = getParticularBankAccountsUseCase;
        defaultAccountIdUseCase = getDefaultAccountId;
        this.systemProperties = systemProperties;
    }

    /** The accounts for the preparer (the same as getAccountsFor). */
    @NonNull
    public final Single<List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>>> prepare(@NonNull AccountPreparer accountPreparer) {
        return getAccountsFor(accountPreparer);
    }

    /**
     * Получение счетов и счёта, заданного по умолчанию. Каждый счёт приходит в паре Pair со своим признаком по умолчанию
     */
    @NonNull
    public final Single<List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>>> getAccountsFor(@NonNull AccountPreparer accountPreparer) {
        //Нужны данные по счетам
        final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> prepareAccounts = UseCase2.execute$default(clientInfoUseCase, null, 1, null).flatMap(clientInfo -> prepareAccounts(accountPreparer, AccountListProvider.this, clientInfo));

        // The default-account lookup is keyed by the preparer's document type and account field
        // name. zipWith subscribes to both chains and emits once both succeed, so an error in
        // either one fails the whole list.
        final Single<DefaultAccountId> defaultAccountIds = defaultAccountIdUseCase.execute(new FilteredThesaurusUseCase.Params(accountPreparer.getDocType(), accountPreparer.getAccountFieldName(), true));
        return prepareAccounts.zipWith(defaultAccountIds, (accounts, defaultAccountId) -> {
            // Sized to the account count, because the result keeps exactly one pair per account,
            // in the loader's order.
            final List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
                // Only an account whose id equals the default id carries the DefaultAccountId
                // object. Every other account carries DefaultAccountId.Empty.INSTANCE. For
                // example, accounts A, B and C with default id B give (A, Empty), (B, default) and
                // (C, Empty). Intrinsics.areEqual compares the two ids without throwing on null.
                pairs.add(TuplesKt.to(account, Intrinsics.areEqual(account.getId(), defaultAccountId.getAccountId()) ? defaultAccountId : DefaultAccountId.Empty.INSTANCE));
            }
            return pairs;
        });
    }

    /**
     * Picks the account loader for the preparer's concrete class and returns its Single. It is
     * static and takes the provider explicitly, so that it can be called from the flatMap in
     * getAccountsFor. The clientInfo argument is used only by the two investment branches; every
     * other branch loads the client info through its own chain.
     */
    @NonNull
    private static io.reactivex.SingleSource<List<ClientInfo.ClientAccountGroup.ClientAccount>> prepareAccounts(@NonNull AccountPreparer accountPreparer,
                                                                                           AccountListProvider accountListProvider,
                                                                                           ClientInfo clientInfo) {
        final Single<List<Investment>> list;
        final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> clientAccountList;
        // The checks use instanceof, so each subclass lands in the branch of its nearest listed
        // parent. AccountRequest goes to RenteLio, BankPreparer and BankAccountPreparer go to
        // ForLetter, DocTypePreparer goes to SbpB2B, and Params goes to ForOnlineConversion.
        if (accountPreparer instanceof AccountPreparer.BaseInvestmentPreparer.Payer) {

            final AccountPreparer.BaseInvestmentPreparer.Payer payer = (AccountPreparer.BaseInvestmentPreparer.Payer) accountPreparer;
            // A payer may pay from an investment that allows either a withdrawal or a transfer.
            // Investments that allow neither are dropped before they reach the selector or the
            // investments map.
            list = accountListProvider.loadInvestments().map(investmentList -> {
                final List<Investment> payerInvestments = new ArrayList<>();
                for (Investment investment : investmentList) {
                    if (investment.isWithdrawalAllowed()
                            || investment.isTransferAllowed()) {
                        payerInvestments.add(investment);
                    }
                }
                return payerInvestments;
            });
            // Checks whether the user may save an "investment_withdrawal" document and whether
            // they may save a "payment" document. The selector receives both flags.
            final Single<Boolean> withdrawalRight = accountListProvider.documentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            final Single<Boolean> paymentRight = accountListProvider.documentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("payment", DocumentAction.SAVE, null, 4, null));

            // Each of the three sources is subscribed on the io scheduler, so the investment load
            // and both right checks can run at the same time. The zip emits once, when all three
            // have succeeded, and the first error fails the chain.
            clientAccountList = io.reactivex.rxkotlin.Singles.INSTANCE.zip(list.subscribeOn(io.reactivex.schedulers.Schedulers.io()), withdrawalRight.subscribeOn(io.reactivex.schedulers.Schedulers.io()), paymentRight.subscribeOn(io.reactivex.schedulers.Schedulers.io())).flatMap(results -> {
                // results.getFirst(), getSecond() and getThird() follow the order the three sources are passed in:
                // investments, the withdrawal right, then the payment right.
                final List<Investment> investments = results.getFirst();
                final boolean withdrawalAllowed = results.getSecond();
                final boolean paymentAllowed = results.getThird();
                // Sizes the map from the investment count, with a floor of 16. For 10 investments,
                // mapCapacity gives 14, which is raised to 16. For 30 investments, it gives 41,
                // which is kept.
                final Map<String, Investment> investmentMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(investments, 10)), 16));
                for (Investment investment : investments) {
                    // Keyed by investment id, in list order. If two investments share an id, the
                    // later one replaces the earlier value but keeps the first position.
                    investmentMap.put(investment.getId(), investment);
                }
                // Mutates the preparer that the caller passed in. After this Single emits, the
                // caller can read the filtered investments through getInvestments. Before that,
                // getInvestments returns the map set earlier, which is empty for a new preparer.
                payer.setInvestments(investmentMap);
                // Only the payer selector also gets the card-account switch, which is read from
                // system properties on each emission.
                return PayerInvestmentAccountSelector.INSTANCE.loadAccounts(payer, clientInfo, investments, withdrawalAllowed, paymentAllowed, accountListProvider.isCardAccountEnabled(accountListProvider.systemProperties));
            });
        } else if (accountPreparer instanceof AccountPreparer.BaseInvestmentPreparer.Recipient) {
            final AccountPreparer.BaseInvestmentPreparer.Recipient recipient = (AccountPreparer.BaseInvestmentPreparer.Recipient) accountPreparer;
            // A recipient can only receive into investments that allow a deposit. Withdrawal and
            // transfer flags are not checked on this side.
            list = accountListProvider.loadInvestments().map(investmentList -> {
                final List<Investment> recipientInvestments = new ArrayList<>();
                for (Investment investment : investmentList) {
                    if (investment.isDepositAllowed()) {
                        recipientInvestments.add(investment);
                    }
                }
                return recipientInvestments;
            });
            // Makes the same two right checks as the payer branch, with the same document types
            // and action.
            final Single<Boolean> withdrawalRight = accountListProvider.documentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            final Single<Boolean> paymentRight = accountListProvider.documentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("payment", DocumentAction.SAVE, null, 4, null));

            // Same parallel zip as the payer branch: investments, then the withdrawal right, then
            // the payment right. The Triple getters read them in that order.
            clientAccountList = io.reactivex.rxkotlin.Singles.INSTANCE.zip(list.subscribeOn(io.reactivex.schedulers.Schedulers.io()), withdrawalRight.subscribeOn(io.reactivex.schedulers.Schedulers.io()), paymentRight.subscribeOn(io.reactivex.schedulers.Schedulers.io())).flatMap(results -> {
                final List<Investment> investments = results.getFirst();
                final boolean withdrawalAllowed = results.getSecond();
                final boolean paymentAllowed = results.getThird();
                final Map<String, Investment> investmentMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(investments, 10)), 16));
                for (Investment investment : investments) {
                    investmentMap.put(investment.getId(), investment);
                }
                // Stores the deposit-capable investments on the recipient preparer before the
                // selector runs, just as the payer branch does.
                recipient.setInvestments(investmentMap);
                // Unlike the payer branch, no card-account switch is passed here.
                return RecipientInvestmentAccountSelector.INSTANCE.loadAccounts(recipient, clientInfo, investments, withdrawalAllowed, paymentAllowed);
            });
        } else if (accountPreparer instanceof AccountPreparer.Payment) {
            // Payment preparers are filtered by access, status, currency, type and the wizard's
            // card restriction. The rules depend on the document type.
            clientAccountList = accountListProvider.loadPaymentAccounts((AccountPreparer.Payment) accountPreparer);
        } else if (accountPreparer instanceof AccountPreparer.ConstructorPayer) {
            // The constructor preparer's service settings and BIC decide which accounts match.
            clientAccountList = accountListProvider.loadAccountsByBic((AccountPreparer.ConstructorPayer) accountPreparer);
        } else if (accountPreparer instanceof AccountPreparer.ForOnlineConversion) {
            // All filtering for conversion is left to the bank accounts use case, which receives
            // the preparer's criteria.
            clientAccountList = accountListProvider.loadConversionAccounts((AccountPreparer.ForOnlineConversion) accountPreparer);
        } else if (accountPreparer instanceof AccountPreparer.ForLetter) {
            clientAccountList = accountListProvider.loadLetterAccounts((AccountPreparer.ForLetter) accountPreparer);
        } else if (accountPreparer instanceof AccountPreparer.SbpB2B) {
            // SbpB2B and its subclass DocTypePreparer get active accounts with access, in allowed
            // currencies and types, card accounts included.
            clientAccountList = accountListProvider.loadActiveAccounts();
        } else if (accountPreparer instanceof AccountPreparer.SbpQrCodeChangeAccount) {
            // Gets the same accounts as loadActiveAccounts, minus card accounts.
            clientAccountList = accountListProvider.loadCardAccounts();
        } else if (accountPreparer instanceof AccountPreparer.RenteLio) {
            // RenteLio and AccountRequest get active current or settlement accounts in one
            // currency, from one branch or from all branches.
            clientAccountList = accountListProvider.loadRecipientAccounts((AccountPreparer.RenteLio) accountPreparer);
        } else {
            // Reached by any preparer class not listed above. The exception is thrown inside the
            // flatMap mapper, so subscribers get it as an error signal rather than as a thrown
            // call.
            throw new NoWhenBranchMatchedException();
        }
        return clientAccountList;
    }

    /**
     * Currency match for the RenteLio loader. Both currencies are compared with null-safe
     * equality.
     */
    private static boolean matchesCurrency(AccountPreparer.RenteLio accountPreparer, ClientInfo.ClientAccountGroup.ClientAccount clientAccount) {
        return Intrinsics.areEqual(clientAccount.getCurrency(), accountPreparer.getCurrency());
    }

    /**
     * True only for plain CURRENT and SETTLEMENT. The _DU variants and every other type are
     * rejected.
     */
    private static boolean isCurrentOrSettlement(ClientInfo.ClientAccountGroup.ClientAccount account) {
        return CollectionsKt.listOf(AccountType.CURRENT, AccountType.SETTLEMENT).contains(account.getType());
    }

    @NonNull
    private static List<ClientInfo.ClientAccountGroup> filterNotExcluded(@NonNull List<ClientInfo.ClientAccountGroup> accountGroups) {
        final List<ClientInfo.ClientAccountGroup> result = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup accountGroup : accountGroups) {
            if (!accountGroup.isExcluded()) {
                result.add(accountGroup);
            }
        }
        return result;
    }

    /**
     * Счета всех переданных групп одним списком
     */
    @NonNull
    private static List<ClientInfo.ClientAccountGroup.ClientAccount> flattenAccounts(@NonNull List<ClientInfo.ClientAccountGroup> accountGroups) {
        // Collects each group's account list in group order, then concatenates them. For example,
        // groups [a, b] and [c] give [a, b, c]. An empty group list gives an empty list.
        final List<List<ClientInfo.ClientAccountGroup.ClientAccount>> accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountGroups, 10));
        for (ClientInfo.ClientAccountGroup accountGroup : accountGroups) {
            accountLists.add(accountGroup.getAccounts());
        }
        return CollectionsKt.flatten(accountLists);
    }

    /**
     * Letter accounts come from groups that are not excluded and that belong to the bank given by
     * its id, or from all such groups when no id is set. Closed accounts are then removed. No
     * access mode is applied, unlike the payment and active-account loaders.
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadLetterAccounts(@NonNull AccountPreparer.ForLetter accountPreparer) {
        return UseCase2.execute$default(clientInfoUseCase, null, 1, null).map(clientInfo -> {
            final List<ClientInfo.ClientAccountGroup> accountGroupList;
            if (accountPreparer.getBankId() != null) {
                accountGroupList = new ArrayList<>();
                for (ClientInfo.ClientAccountGroup clientAccountGroup : filterNotExcluded(clientInfo.getAccountGroups())) {
                    // The group's numeric branch id is turned into its decimal string and compared
                    // to the bank id as text. A branch of 42 matches "42" but not "042".
                    if (Intrinsics.areEqual(String.valueOf(clientAccountGroup.getBranchId()), accountPreparer.getBankId())) {
                        accountGroupList.add(clientAccountGroup);
                    }
                }
            } else {
                // With no bank id, every group that is not excluded takes part.
                accountGroupList = filterNotExcluded(clientInfo.getAccountGroups());
            }
            return flattenAccounts(accountGroupList);
        }).map(AccountListProvider::filterNotClosed);
    }

    /**
     * Drops closed accounts and keeps the order. The lazy sequence is turned into a new list.
     */
    @NonNull
    private static List<ClientInfo.ClientAccountGroup.ClientAccount> filterNotClosed(List<ClientInfo.ClientAccountGroup.ClientAccount> clientAccountList) {
        return SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(clientAccountList), AccountListProvider::isNotClosed));
    }

    /**
     * Any status except CLOSED passes, including READ_ONLY.
     */
    private static boolean isNotClosed(ClientInfo.ClientAccountGroup.ClientAccount clientAccount) {
        return clientAccount.getStatus() != AccountStatus.CLOSED;
    }

    /**
     * Выбираем счета клиента для онлайн-конвертации
     *
     * @param accountPreparer подготовленный загрузчик выбранных счетов, указывающий условие загрузки: БИК банка, типы и статусы счетов, валюты и исключаемые валюты
     * @return Список счетов, который удовлетворяет указанным критериям фильтрации
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadConversionAccounts(@NonNull AccountPreparer.ForOnlineConversion accountPreparer) {
        // The use case does both the loading and the filtering, by bank BIC, account types,
        // statuses, currencies and excluded currencies. Its Single is cast to the account-list
        // type without a check.
        return (Single) bankAccountsUseCase.execute(new ClientAccountsUseCase.Params(
                accountPreparer.getBankBic(),
                accountPreparer.getAccountTypes(),
                accountPreparer.getAccountStatuses(),
                accountPreparer.getCurrencies(),
                accountPreparer.getExceptCurrencies()
        ));
    }

    /**
     * The chain first filters client info by access, then flattens the accounts of groups that are
     * not excluded. It then applies four lazy filters in order: status, currency, type, and the
     * card-account exclusion.
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadPaymentAccounts(@NonNull AccountPreparer.Payment accountPreparer) {
        // For example, "payment" or "sbp_refund" only keep accounts the user has access to, while
        // any document type outside the list keeps all of them.
        final AccessMode accessMode = (ACCESS_CHECKED_DOC_TYPES.contains(accountPreparer.getDocType())) ? AccessMode.WITH_ACCESS : AccessMode.ALL;
        // For "cash_request", only SETTLEMENT accounts pass. Every other document type uses the
        // allowed type list from AccountType.
        final List<AccountType> satisfiedAccounts = (Intrinsics.areEqual(accountPreparer.getDocType(), "cash_request")) ? CollectionsKt.listOf(AccountType.SETTLEMENT) :
                AccountType.Companion.getAllowedTypes();
        // The status rule is chosen by document type. "sbp_b2b_qr_code_reg" accepts anything but
        // CLOSED, "sbp_qr_code_reg" also rejects READ_ONLY, and the rest must be in the allowed
        // statuses. The last step removes an account only when the wizard type is restricted and
        // the account is a card account; with any other wizard type, card accounts stay.
        return ClientInfoExtensions.filterByAccess(UseCase2.execute$default(clientInfoUseCase, null, 1, null), accessMode).map(clientInfo ->
                flattenAccounts(filterNotExcluded(clientInfo.getAccountGroups()))
        ).map(clientAccountsList -> SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(clientAccountsList),
                // допустимые статусы счёта зависят от типа документа
                clientAccount -> (Intrinsics.areEqual(accountPreparer.getDocType(), "sbp_b2b_qr_code_reg"))
                        ? (clientAccount.getStatus() != AccountStatus.CLOSED)
                        : (Intrinsics.areEqual(accountPreparer.getDocType(), "sbp_qr_code_reg")
                        ? !CollectionsKt.listOf(AccountStatus.CLOSED, AccountStatus.READ_ONLY).contains(clientAccount.getStatus())
                        : AccountStatus.Companion.getAllowedStatuses().contains(clientAccount.getStatus()))),
                clientAccount -> AllowedAccounts.INSTANCE.getCurrencies().contains(clientAccount.getCurrency())),
                clientAccount -> satisfiedAccounts.contains(clientAccount.getType())),
                clientAccount -> SequencesKt.contains(PaymentTransferType.Companion.getRestrictedTypes(), accountPreparer.getWizardType()) && clientAccount.isCardAccount())));
    }

    /**
     * Keeps only accounts that are accessible, in groups that are not excluded, with ACTIVE
     * status, in an allowed currency and of an allowed type. The status must equal ACTIVE exactly;
     * card accounts are not removed.
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadActiveAccounts() {
        return ClientInfoExtensions.filterByAccess(UseCase2.execute$default(clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS)
                .map(clientInfo ->
                        flattenAccounts(filterNotExcluded(clientInfo.getAccountGroups()))
                ).map(clientAccountsList ->
                        SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(clientAccountsList), clientAccount -> clientAccount.getStatus() == AccountStatus.ACTIVE), clientAccount -> AllowedAccounts.INSTANCE.getCurrencies().contains(clientAccount.getCurrency())), (clientAccount -> AccountType.Companion.getAllowedTypes().contains(clientAccount.getType()))))
                );
    }

    /**
     * Boolean.parseBoolean returns true only for the text "true", in any letter case. A missing
     * property, which gives null, or any other text turns the switch off.
     */
    private boolean isCardAccountEnabled(SystemProperties systemProperties) {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CARD_ACCOUNT.ENABLE"));
    }

    /**
     * Applies the same chain as loadActiveAccounts, with one more step: filterNot removes every
     * card account. The result is active, accessible, allowed-currency and allowed-type accounts
     * that are not card accounts.
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadCardAccounts() {
        return ClientInfoExtensions.filterByAccess(UseCase2.execute$default(clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS)
                .map(clientInfo ->
                        flattenAccounts(filterNotExcluded(clientInfo.getAccountGroups()))
                ).map(clientAccountsList ->
                        SequencesKt.toList(SequencesKt.filterNot(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(clientAccountsList), clientAccount -> clientAccount.getStatus() == AccountStatus.ACTIVE), clientAccount -> AllowedAccounts.INSTANCE.getCurrencies().contains(clientAccount.getCurrency())), (clientAccount -> AccountType.Companion.getAllowedTypes().contains(clientAccount.getType()))), (clientAccount -> clientAccount.isCardAccount())))
                );
    }

    /**
     * Loads the client's investments with ClosedFilter.WITHOUT_CLOSE. Both investment branches of
     * prepareAccounts call it on each subscription.
     */
    @NonNull
    private Single<List<Investment>> loadInvestments() {
        return investmentListUseCase.execute(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.ClosedFilter.WITHOUT_CLOSE, null, 2, null));
    }

    /**
     * Выбираем счета клиента для погашения ссудной задолженности
     *
     * @param accountPreparer подготовленный загрузчик выбранных счетов, указывающий условие загрузки: валюту счета и отделение
     * @return Список активных текущих и расчётных счетов в валюте погашения
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadRecipientAccounts(@NonNull AccountPreparer.RenteLio accountPreparer) {
        // Access is filtered first, then groups that are not excluded are narrowed by branch.
        // After flattening, only ACTIVE accounts in the preparer's currency, of type CURRENT or
        // SETTLEMENT, are kept.
        return ClientInfoExtensions.filterByAccess(UseCase2.execute$default(clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS)
                .map(clientInfo -> {
                    final List<ClientInfo.ClientAccountGroup> accountGroups = new ArrayList<>();
                    for (ClientInfo.ClientAccountGroup clientAccountGroup : filterNotExcluded(clientInfo.getAccountGroups())) {
                        // With a branch id, groups from any other branch are skipped, compared as
                        // long values. A null id keeps every group that is not excluded.
                        if (accountPreparer.getBranchId() != null) {
                            final Long branchId = accountPreparer.getBranchId();
                            if (branchId == null || clientAccountGroup.getBranchId() != branchId.longValue()) {
                                continue;
                            }
                        }
                        accountGroups.add(clientAccountGroup);
                    }
                    // The next map applies three filters lazily, in this order: exact ACTIVE
                    // status, then currency, then the plain current-or-settlement type.
                    return flattenAccounts(accountGroups);
                }).map(accounts -> SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(accounts), account -> account.getStatus() == AccountStatus.ACTIVE), account -> matchesCurrency(accountPreparer, account)), AccountListProvider::isCurrentOrSettlement))
                );
    }

    /**
     * Выбираем счета клиента, подходящие под настройки сервиса и БИК
     *
     * @param accountPreparer подготовленный загрузчик выбранных счетов, указывающий условие загрузки: настройки сервиса и БИК
     * @return Список счетов, который удовлетворяет указанным критериям фильтрации
     */
    @NonNull
    private Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccountsByBic(@NonNull AccountPreparer.ConstructorPayer accountPreparer) {
        // Starts from all accounts of groups that are not excluded. No access mode or status
        // filter is applied here, so the matcher alone decides.
        return UseCase2.execute$default(clientInfoUseCase, null, 1, null)
                .map(clientInfo -> flattenAccounts(filterNotExcluded(clientInfo.getAccountGroups()))
                ).map(accounts -> {
                    // A new matcher is built for each emission from the preparer's settings map
                    // and BIC. It is used as a predicate, and the accounts it returns true for are
                    // kept in their original order.
                    final Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> matcher = new SettingsMatcher(accountPreparer.getServiceSettings(), accountPreparer.getBic());
                    final List<ClientInfo.ClientAccountGroup.ClientAccount> matchedAccounts = new ArrayList<>();
                    for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
                        if (matcher.invoke(account)) {
                            matchedAccounts.add(account);
                        }
                    }
                    return matchedAccounts;
                });
    }


    /**
     * Equals the length of both type arrays below, which list the same eight types in different
     * orders.
     */
    public static final int ACCOUNT_TYPE_COUNT = 8;
    /**
     * Shared array returned as-is by getAllAccountTypes and the companion's getDefaultOrder. A
     * caller that writes into it changes the order for every other caller.
     */
    private static final AccountType[] ALL_ACCOUNT_TYPES = new AccountType[]{
            AccountType.CURRENT,
            AccountType.CURRENT_DU,
            AccountType.SETTLEMENT,
            AccountType.SETTLEMENT_DU,
            AccountType.SPECIAL,
            AccountType.FOR_DEPOSITION,
            AccountType.INVESTMENT,
            AccountType.INVESTMENT_DU,
    };

    /**
     * Holds the same eight types as ALL_ACCOUNT_TYPES, with SETTLEMENT and SETTLEMENT_DU moved
     * ahead of CURRENT and CURRENT_DU. The companion's getReplenishmentOrder returns this array
     * itself.
     */
    private static final AccountType[] SETTLEMENT_FIRST_ACCOUNT_TYPES = new AccountType[]{
            AccountType.SETTLEMENT,
            AccountType.SETTLEMENT_DU,
            AccountType.CURRENT,
            AccountType.CURRENT_DU,
            AccountType.SPECIAL,
            AccountType.FOR_DEPOSITION,
            AccountType.INVESTMENT,
            AccountType.INVESTMENT_DU,
    };

    /**
     * Настройка выборки счетов для поля документа (см. {@link AccountListProvider}).
     */
    public abstract static class AccountPreparer implements Parcelable {

        /**
         * Values handed to the base constructor. Subclasses that override a getter answer from
         * their own field instead, and in every subclass shown here both hold the same value.
         */
        @NonNull
        private final String docType2;

        @NonNull
        private final String docTypeDescription2;

        @NonNull
        private final String accountFieldName2;

        private final boolean favouriteBtnEnabled2;

        private final boolean payerField2;

        /**
         * Private, so only the nested subclasses can extend it, which limits the classes
         * prepareAccounts has to dispatch on.
         */
        private AccountPreparer(
                @NonNull String docType,
                @NonNull String docTypeDescription,
                @NonNull String accountFieldName,
                boolean favouriteBtnEnabled,
                boolean payerField
        ) {
            this.docType2 = docType;
            this.docTypeDescription2 = docTypeDescription;
            this.accountFieldName2 = accountFieldName;
            this.favouriteBtnEnabled2 = favouriteBtnEnabled;
            this.payerField2 = payerField;
        }

        /**
         * getDocType is not overridden by RenteLio, ForOnlineConversion, ForLetter, SbpB2B or
         * SbpQrCodeChangeAccount. For them it returns the fixed document type set in their
         * constructor.
         */
        @NonNull
        public String getDocType() {
            return docType2;
        }

        @NonNull
        public String getDocTypeDescription() {
            return docTypeDescription2;
        }

        @NonNull
        public String getAccountFieldName() {
            return accountFieldName2;
        }

        public boolean isFavouriteBtnEnabled() {
            return favouriteBtnEnabled2;
        }

        public boolean isPayerField() {
            return payerField2;
        }

        /** Whether the picker's rows get the default-account toggle (SelectAccountMapper's selectEnabled). */
        public final boolean isSelectEnabled() {
            return isFavouriteBtnEnabled();
        }

        /** Whether the accounts are for the payer's field (SelectAccountMapper's payerAccount). */
        public final boolean getPayerAccount() {
            return isPayerField();
        }

        /**
         * Подготовленный загрузчик счетов
         */
        /**
         * The investment preparers by the account of the other side they carry: a RecipientVariant
         * names the recipient's account (the payer's account is being chosen, see
         * InvestmentAccountSelector), a PayerVariant the payer's (see DocSaveRecipientsDs).
         */
        public static final class Variants {
            /**
             * Only namespaces the two interfaces and is never created.
             */
            private Variants() {
            }

            /**
             * Implemented by Payer, whose recipient account number names the other side of the
             * payment.
             */
            public interface RecipientVariant {
                String getDocType();

                String getRecipientAccountNumber();
            }

            /**
             * Implemented by Recipient, whose payer account number names the other side of the
             * payment.
             */
            public interface PayerVariant {
                String getDocType();

                String getPayerAccountNumber();
            }
        }

        /**
         * Preparer for a payment wizard. The favourite button and the payer field are always on,
         * and loadPaymentAccounts reads its document type and wizard type.
         */
        public static final class Payment extends WizardPreparer {

            /**
             * Reads the four values in the order writeToParcel writes them. The wizard type
             * travels as its enum name, so valueOf rebuilds the same constant.
             */
            public static final Creator<Payment> CREATOR = new Creator<Payment>() {

                @Override
                public AccountPreparer.Payment createFromParcel(Parcel parcel) {
                    // If the name is not a PaymentTransferType constant, valueOf throws
                    // IllegalArgumentException.
                    return new Payment(parcel.readString(), parcel.readString(), PaymentTransferType.valueOf(parcel.readString()),
                            parcel.readString());
                }

                @Override
                public AccountPreparer.Payment[] newArray(int i) {
                    return new AccountPreparer.Payment[i];
                }
            };

            @NonNull
            private final String docType;

            @NonNull
            private final String docTypeDescription;

            @NonNull
            private final PaymentTransferType wizardType;

            @NonNull
            private final String accountFieldName;

            /**
             * Подготовленный загрузчик выбранных счетов
             */
            public Payment(
                    @NonNull String docType,
                    @NonNull String docTypeDescription,
                    @NonNull PaymentTransferType paymentType,
                    @NonNull String accountFieldName
            ) {
                // Passes the wizard type, document type, description and field name to
                // WizardPreparer, with both flags set to true.
                super(paymentType, docType, docTypeDescription, accountFieldName, true, true);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.wizardType = paymentType;
                this.accountFieldName = accountFieldName;
            }

            @NonNull
            public PaymentTransferType getWizardType() {
                return wizardType;
            }

            @NonNull
            @Override
            public String getDocType() {
                return docType;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @NonNull
            @Override
            public String getAccountFieldName() {
                return accountFieldName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Writes document type, description, wizard type name and field name, in the same
                // order the CREATOR reads them.
                parcel.writeString(docType);
                parcel.writeString(docTypeDescription);
                parcel.writeString(wizardType.name());
                parcel.writeString(accountFieldName);
            }

            @Override
            @NonNull
            public String toString() {
                return "Payment(docType=" + docType + ", docTypeDescription=" + docTypeDescription + ", wizardType=" + wizardType + ", accountFieldName=" + accountFieldName + ")";
            }

            @Override
            public int hashCode() {
                // Combines the same four fields that equals compares, with factor 31, so equal
                // payments get equal hashes.
                return (((docType.hashCode() * 31 + docTypeDescription.hashCode()) * 31 + wizardType.hashCode()) * 31 + accountFieldName.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.Payment)) {
                    return false;
                }
                AccountPreparer.Payment payment = (AccountPreparer.Payment) obj;
                if (!Intrinsics.areEqual(docType, payment.docType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(docTypeDescription, payment.docTypeDescription)) {
                    return false;
                }
                if (wizardType != payment.wizardType) {
                    return false;
                }
                if (!Intrinsics.areEqual(accountFieldName, payment.accountFieldName)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Подготовленный загрузчик счетов выбранных для погашения задолженности
         */
        public static class RenteLio extends AccountPreparer {

            /**
             * Reads the description, the currency, then a presence flag. A zero flag means no
             * branch id follows and the branch becomes null; otherwise the next long is the branch
             * id.
             */
            @NonNull
            public static final Parcelable.Creator<RenteLio> CREATOR = new Creator<RenteLio>() {

                @NonNull
                @Override
                public RenteLio createFromParcel(@NonNull Parcel parcel) {
                    return new RenteLio(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
                }

                @Override
                public RenteLio[] newArray(int i) {
                    return new RenteLio[i];
                }
            };

            @NonNull
            private final String docTypeDescription;

            /**
             * Валюта счета, с которого планируется гашение ссудной задолженности
             */
            @NonNull
            private final String currency;


            /**
             * Идентификатор отделения клиента, для которого ищем подходящие счета
             *
             * Если отделение указано, то счета берутся только из указанного отделения.
             * Если отделение не указано, то счета берутся из всех отделений клиента.
             */
            @Nullable
            private final Long branchId;

            /**
             * Подготовленный загрузчик счетов выбранных для погашения задолженности
             */
            public RenteLio(@NonNull String docTypeDescription, @NonNull String currency, @Nullable Long branch) {
                // The document type, the field name "CLIENT_ACCOUNT" and both flags are fixed
                // here. They are not written to the parcel but come back from this constructor
                // when the object is read.
                super("credit_advanced_repayment", docTypeDescription, "CLIENT_ACCOUNT", false, true);
                this.docTypeDescription = docTypeDescription;
                this.currency = currency;
                this.branchId = branch;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @Nullable
            public final Long getBranchId() {
                return branchId;
            }

            @NonNull
            public final String getCurrency() {
                return currency;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(docTypeDescription);
                parcel.writeString(currency);
                // Writes 0 alone for a missing branch, or 1 followed by the id. For example,
                // branch 7 writes 1 then 7, and null writes only 0.
                Long l = branchId;
                if (l == null) {
                    parcel.writeInt(0);
                    return;
                }
                parcel.writeInt(1);
                parcel.writeLong(l.longValue());
            }

            @Override
            @NonNull
            public String toString() {
                return "RenteLio(docTypeDescription=" + docTypeDescription + ", currency=" + currency + ", branchId=" + branchId + ")";
            }

            @Override
            public int hashCode() {
                // A null branch adds 0 to the hash, which matches equals, where two null branches
                // compare equal.
                int hashCode = (docTypeDescription.hashCode() * 31 + currency.hashCode()) * 31;
                Long l = branchId;
                return hashCode + (l == null ? 0 : l.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.RenteLio)) {
                    return false;
                }
                AccountPreparer.RenteLio renteLio = (AccountPreparer.RenteLio) obj;
                if (!Intrinsics.areEqual(docTypeDescription, renteLio.docTypeDescription)) {
                    return false;
                }
                if (!Intrinsics.areEqual(currency, renteLio.currency)) {
                    return false;
                }
                if (!Intrinsics.areEqual(branchId, renteLio.branchId)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Подготовленный загрузчик счетов для конструктора платежей
         */
        public static final class ConstructorPayer extends AccountPreparer {

            /**
             * Entries are written as a count, then key and value pairs, then the BIC. The loop
             * reads one string on each pass and treats it as a key until the count is reached; at
             * that point the string just read is the BIC.
             */
            @NonNull
            public static final Parcelable.Creator<AccountPreparer.ConstructorPayer> CREATOR = new Creator<ConstructorPayer>() {

                @Override
                public AccountPreparer.ConstructorPayer createFromParcel(Parcel parcel) {
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    int readInt = parcel.readInt();
                    // A LinkedHashMap keeps the entries in parcel order, which is the order the
                    // writer's map gave them.
                    LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(readInt);
                    int i = 0;
                    while (true) {
                        // With a count of 2, the reads are key1, value1, key2, value2, then the
                        // BIC. With a count of 0, the first string read is already the BIC.
                        String readString4 = parcel.readString();
                        if (i == readInt) {
                            return new AccountPreparer.ConstructorPayer(readString, readString2, readString3, linkedHashMap, readString4);
                        } else {
                            linkedHashMap.put(readString4, parcel.readString());
                            i++;
                        }
                    }
                }

                @Override
                public AccountPreparer.ConstructorPayer[] newArray(int i) {
                    return new AccountPreparer.ConstructorPayer[i];
                }
            };

            @NonNull
            private final String docType;

            @NonNull
            private final String docTypeDescription;

            @NonNull
            private final String accountFieldName;

            @NonNull
            private final Map<String, String> serviceSettings;

            @NonNull
            private final String bic;

            /**
             * Подготовленный загрузчик счетов для конструктора платежей
             */
            public ConstructorPayer(
                    @NonNull String docType,
                    @NonNull String docTypeDescription,
                    @NonNull String accountFieldName,
                    @NonNull Map<String, String> serviceSettings,
                    @NonNull String bic
            ) {
                // Both flags are fixed to true. The other values go to the base class and are also
                // kept in this class's own fields.
                super(docType, docTypeDescription, accountFieldName, true, true);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.serviceSettings = serviceSettings;
                this.bic = bic;
            }

            @NonNull
            @Override
            public String getDocType() {
                return docType;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @NonNull
            @Override
            public String getAccountFieldName() {
                return accountFieldName;
            }

            @NonNull
            public final Map<String, String> getServiceSettings() {
                return serviceSettings;
            }

            /**
             * Бик для которого ищется множество счетов
             */
            @NonNull
            public final String getBic() {
                return bic;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(docType);
                parcel.writeString(docTypeDescription);
                parcel.writeString(accountFieldName);
                // The entry count must come before the pairs so that the reader knows when the
                // next string is the BIC.
                parcel.writeInt(serviceSettings.size());
                for (final Map.Entry<String, String> entrySetStr : serviceSettings.entrySet()
                ) {
                    parcel.writeString(entrySetStr.getKey());
                    parcel.writeString(entrySetStr.getValue());
                }
                parcel.writeString(bic);
            }

            @Override
            @NonNull
            public String toString() {
                return "ConstructorPayer(docType=" + docType + ", docTypeDescription=" + docTypeDescription + ", accountFieldName=" + accountFieldName + ", serviceSettings=" + serviceSettings + ", bic=" + bic + ")";
            }

            @Override
            public int hashCode() {
                // Includes the settings map's own hash, so two preparers with equal entries in a
                // different order still hash the same, matching Map equality.
                return ((((docType.hashCode() * 31 + docTypeDescription.hashCode()) * 31 + accountFieldName.hashCode()) *
                        31 + serviceSettings.hashCode()) * 31 + bic.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.ConstructorPayer)) {
                    return false;
                }
                AccountPreparer.ConstructorPayer constructorPayer = (AccountPreparer.ConstructorPayer) obj;
                if (!Intrinsics.areEqual(docType, constructorPayer.docType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(docTypeDescription, constructorPayer.docTypeDescription)) {
                    return false;
                }
                if (!Intrinsics.areEqual(accountFieldName, constructorPayer.accountFieldName)) {
                    return false;
                }
                // Map equality compares entries, not insertion order.
                if (!Intrinsics.areEqual(serviceSettings, constructorPayer.serviceSettings)) {
                    return false;
                }
                if (!Intrinsics.areEqual(bic, constructorPayer.bic)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Подготовленный загрузчик счетов для конвертации
         */
        public static class ForOnlineConversion extends AccountPreparer {

            /**
             * Reads fields in the order writeToParcel writes them. Both the type list and the
             * status list are a count followed by enum names, and both flags are ints where any
             * non-zero value means true.
             */
            @NonNull
            public final static Parcelable.Creator<AccountPreparer.ForOnlineConversion> CREATOR = new Creator<ForOnlineConversion>() {
                @Override
                public AccountPreparer.ForOnlineConversion createFromParcel(Parcel parcel) {
                    String readString = parcel.readString();
                    int readInt = parcel.readInt();
                    // Each list is sized from its count, and the loop stops when the index equals
                    // the count. A count of 0 gives an empty list.
                    ArrayList<AccountType> arrayList = new ArrayList<>(readInt);
                    for (int i = 0; i != readInt; i++) {
                        // Enum names are turned back into constants with valueOf, which throws
                        // IllegalArgumentException for a name the enum does not have.
                        arrayList.add(AccountType.valueOf(parcel.readString()));
                    }
                    int readInt2 = parcel.readInt();
                    ArrayList<AccountStatus> arrayList2 = new ArrayList<>(readInt2);
                    for (int i = 0; i != readInt2; i++) {
                        arrayList2.add(AccountStatus.valueOf(parcel.readString()));
                    }
                    // The two string lists are read with createStringArrayList, matching
                    // writeStringList in writeToParcel.
                    return new AccountPreparer.ForOnlineConversion(readString, arrayList, arrayList2, parcel.createStringArrayList(),
                            parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArrayList());
                }

                @Override
                public AccountPreparer.ForOnlineConversion[] newArray(int i) {
                    return new AccountPreparer.ForOnlineConversion[i];
                }
            };

            @NonNull
            private final String bankBic;

            @NonNull
            private final List<AccountType> accountTypes;

            @NonNull
            private final List<AccountStatus> accountStatuses;

            @NonNull
            private final List<String> currencies;

            @NonNull
            private final String docTypeDescription;

            @NonNull
            private final String accountFieldName;

            private final boolean favouriteBtnEnabled;

            private final boolean payerField;

            @NonNull
            private final List<String> exceptCurrencies;

            @SuppressWarnings("unchecked")
            public ForOnlineConversion(
                    @NonNull String bankBic,
                    @NonNull List<? extends AccountType> accountTypes,
                    @NonNull List<? extends AccountStatus> accountStatuses,
                    @NonNull List<String> currencies,
                    @NonNull String docTypeDescription,
                    @NonNull String accountFieldName,
                    boolean favouriteBtnEnabled,
                    boolean payerField,
                    @NonNull List<String> exceptCurrencies
            ) {
                // The document type is fixed as "currency_convert_online". Both flags are passed
                // on as given, unlike most other preparers, where they are fixed.
                super("currency_convert_online", docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField);
                this.bankBic = bankBic;
                // The list is stored as given and viewed as a list of AccountType. The unchecked
                // cast is what makes the wildcard parameter type acceptable here.
                this.accountTypes = (List<AccountType>) accountTypes;
                this.accountStatuses = (List<AccountStatus>) accountStatuses;
                this.currencies = currencies;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.payerField = payerField;
                this.exceptCurrencies = exceptCurrencies;
            }

            @NonNull
            @Override
            public String getAccountFieldName() {
                return accountFieldName;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return favouriteBtnEnabled;
            }

            @Override
            public boolean isPayerField() {
                return payerField;
            }

            @SuppressWarnings("unchecked")
            public ForOnlineConversion(@NonNull String bankBic, @NonNull List accountTypes, @NonNull List accountStatuses, @NonNull List currencies, @NonNull String docTypeDescription,
                                       @NonNull String accountFieldName, boolean favouriteBtnEnabled, boolean payerField, @NonNull List exceptCurrencies, int mask, DefaultConstructorMarker marker) {
                // Bit 8 of mask (value 256) marks the ninth argument as defaulted, so
                // exceptCurrencies is replaced by CollectionsKt.emptyList(). Every other argument is passed through
                // unchanged.
                this(bankBic, accountTypes, accountStatuses, currencies, docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField, (mask & 256) != 0 ? CollectionsKt.emptyList() : exceptCurrencies);
            }

            /**
             * Final, so Params, which extends this class, keeps the same value.
             */
            public final int describeContents() {
                return 0;
            }

            @NonNull
            public final String getBankBic() {
                return bankBic;
            }

            @NonNull
            public final List<AccountType> getAccountTypes() {
                return accountTypes;
            }

            @NonNull
            public final List<AccountStatus> getAccountStatuses() {
                return accountStatuses;
            }

            @NonNull
            public final List<String> getCurrencies() {
                return currencies;
            }

            @NonNull
            public final List<String> getExceptCurrencies() {
                return exceptCurrencies;
            }

            public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(bankBic);

                // Each enum is written by name with its count first, so the reader can rebuild the
                // same constants.
                parcel.writeInt(accountTypes.size());
                for (AccountType accountType : accountTypes) {
                    parcel.writeString(accountType.name());
                }

                parcel.writeInt(accountStatuses.size());
                for (AccountStatus accountStatus : accountStatuses) {
                    parcel.writeString(accountStatus.name());
                }

                // Written as string lists, to match the createStringArrayList calls in the
                // CREATOR.
                parcel.writeStringList(currencies);
                parcel.writeString(docTypeDescription);
                parcel.writeString(accountFieldName);
                parcel.writeInt(favouriteBtnEnabled ? 1 : 0);
                parcel.writeInt(payerField ? 1 : 0);
                parcel.writeStringList(exceptCurrencies);
            }

            @NonNull
            public String toString() {
                return "ForOnlineConversion(bankBic=" + bankBic + ", accountTypes=" + accountTypes + ", accountStatuses=" + accountStatuses + ", currencies=" + currencies + ", docTypeDescription=" + docTypeDescription + ", accountFieldName=" + accountFieldName + ", favouriteBtnEnabled=" + favouriteBtnEnabled + ", isPayerField=" + payerField + ", exceptCurrencies=" + exceptCurrencies + ")";
            }

            public int hashCode() {
                // Mixes all nine fields, with factor 31, matching the nine comparisons in equals.
                return (((((((bankBic.hashCode() * 31 + accountTypes.hashCode()) * 31 + accountStatuses.hashCode()) * 31 + currencies.hashCode()) * 31 + docTypeDescription.hashCode()) * 31
                        + accountFieldName.hashCode()) * 31 + Boolean.hashCode(favouriteBtnEnabled)) * 31 + Boolean.hashCode(payerField)) * 31 + exceptCurrencies.hashCode();
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.ForOnlineConversion)) {
                    return false;
                }
                AccountPreparer.ForOnlineConversion forOnlineConversion = (AccountPreparer.ForOnlineConversion) obj;
                if (!Intrinsics.areEqual(bankBic, forOnlineConversion.bankBic)) {
                    return false;
                }
                if (!Intrinsics.areEqual(accountTypes, forOnlineConversion.accountTypes)) {
                    return false;
                }
                if (!Intrinsics.areEqual(accountStatuses, forOnlineConversion.accountStatuses)) {
                    return false;
                }
                if (!Intrinsics.areEqual(currencies, forOnlineConversion.currencies)) {
                    return false;
                }
                if (!Intrinsics.areEqual(docTypeDescription, forOnlineConversion.docTypeDescription)) {
                    return false;
                }
                if (!Intrinsics.areEqual(accountFieldName, forOnlineConversion.accountFieldName)) {
                    return false;
                }
                if (favouriteBtnEnabled != forOnlineConversion.favouriteBtnEnabled) {
                    return false;
                }
                if (payerField != forOnlineConversion.payerField) {
                    return false;
                }
                if (!Intrinsics.areEqual(exceptCurrencies, forOnlineConversion.exceptCurrencies)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Accounts in a currency, of one group (branch) or of all: the same selection as RenteLio,
         * under the name the account pickers use.
         */
        public static final class AccountRequest extends RenteLio {
            /**
             * Passes everything to RenteLio, so it gets the same document type, field name, flags,
             * parcel format and equality.
             */
            public AccountRequest(@NonNull String docTypeDescription, @NonNull String currency, @Nullable Long groupId) {
                super(docTypeDescription, currency, groupId);
            }
        }

        /**
         * Accounts of one bank (branch) or of all: the same selection as ForLetter, under the name
         * the document interactor uses.
         */
        public static final class BankPreparer extends ForLetter {
            /**
             * Only forwards to ForLetter. The bank id may be null to take accounts from every
             * bank.
             */
            public BankPreparer(@Nullable String bankId, @NonNull String docTypeDescription) {
                super(bankId, docTypeDescription);
            }
        }

        /**
         * Accounts of one bank (branch) or of all for a letter: the same selection as ForLetter,
         * under the name the letter editor uses.
         */
        public static final class BankAccountPreparer extends ForLetter {
            /**
             * Same forwarding as BankPreparer, to the ForLetter constructor.
             */
            public BankAccountPreparer(@Nullable String bankId, @NonNull String docTypeDescription) {
                super(bankId, docTypeDescription);
            }
        }

        /**
         * The payer's accounts of an SBP B2B transfer document: the same selection as SbpB2B, under
         * the name the payer account field uses.
         */
        public static final class DocTypePreparer extends SbpB2B {
            /**
             * Only forwards the description, so the document type and field are fixed by SbpB2B.
             */
            public DocTypePreparer(@NonNull String docTypeDescription) {
                super(docTypeDescription);
            }
        }

        /**
         * Account selection for a conversion form's own account fields (purchase and sale
         * accounts): the same filters as ForOnlineConversion, with no excluded currencies unless
         * given.
         */
        public static final class Params extends ForOnlineConversion {

            /**
             * Passes all nine values unchanged to ForOnlineConversion, so dispatch, parcel format
             * and equality are the same as the parent's.
             */
            public Params(@NonNull String bankBic, @NonNull List<? extends AccountType> accountTypes, @NonNull List<? extends AccountStatus> accountStatuses,
                          @NonNull List<String> currencies, @NonNull String docTypeDescription, @NonNull String accountFieldName,
                          boolean favouriteBtnEnabled, boolean payerField, @NonNull List<String> exceptCurrencies) {
                super(bankBic, accountTypes, accountStatuses, currencies, docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField, exceptCurrencies);
            }

            /**
             * Bit 8 of mask (256) leaves exceptCurrencies out: an empty list.
             */
            public Params(String bankBic, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses,
                          List<String> currencies, String docTypeDescription, String accountFieldName,
                          boolean favouriteBtnEnabled, boolean payerField, List<String> exceptCurrencies, int mask, DefaultConstructorMarker marker) {
                this(bankBic, accountTypes, accountStatuses, currencies, docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField,
                        (mask & 256) != 0 ? CollectionsKt.<String>emptyList() : exceptCurrencies);
            }
        }

        /**
         * Preparer for a letter. The document type is "letter" and the field is "CLN_ACCOUNT". A
         * non-null bank id limits loadLetterAccounts to the groups of that branch.
         */
        public static class ForLetter extends AccountPreparer {

            @NonNull
            public static final Parcelable.Creator<AccountPreparer.ForLetter> CREATOR = new Creator<ForLetter>() {
                @Override
                public AccountPreparer.ForLetter createFromParcel(Parcel parcel) {
                    // Reads the bank id, which may be null, then the description, in writeToParcel
                    // order.
                    return new AccountPreparer.ForLetter(parcel.readString(), parcel.readString());
                }

                @Override
                public AccountPreparer.ForLetter[] newArray(int i) {
                    return new AccountPreparer.ForLetter[i];
                }
            };

            @Nullable
            private final String bankId;

            @NonNull
            private final String docTypeDescription;

            public ForLetter(@Nullable String bankId, @NonNull String docTypeDescription) {
                // Both flags are fixed to true. The document type and field name are not written
                // to the parcel.
                super("letter", docTypeDescription, "CLN_ACCOUNT", true, true);
                this.bankId = bankId;
                this.docTypeDescription = docTypeDescription;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @Nullable
            public final String getBankId() {
                return bankId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel parcel, int i) {
                // writeString accepts null, so a missing bank id comes back as null from
                // readString.
                parcel.writeString(bankId);
                parcel.writeString(docTypeDescription);
            }

            @NonNull
            @Override
            public String toString() {
                return "ForLetter(bankId=" + bankId + ", docTypeDescription=" + docTypeDescription + ")";
            }

            @Override
            public int hashCode() {
                // A null bank id adds 0 to the hash, keeping it in line with equals.
                String str = bankId;
                return ((str == null ? 0 : str.hashCode()) * 31 + docTypeDescription.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.ForLetter)) {
                    return false;
                }
                AccountPreparer.ForLetter forLetter = (AccountPreparer.ForLetter) obj;
                if (!Intrinsics.areEqual(bankId, forLetter.bankId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(docTypeDescription, forLetter.docTypeDescription)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Preparer for "sbp_b2b_transfer" with the "PAYER_ACCOUNT" field. Only the description
         * varies, so it is the only value parcelled, hashed and compared.
         */
        public static class SbpB2B extends AccountPreparer {

            @NonNull
            public static final Parcelable.Creator<SbpB2B> CREATOR = new Creator<SbpB2B>() {
                @Override
                public AccountPreparer.SbpB2B createFromParcel(Parcel source) {
                    return new AccountPreparer.SbpB2B(source.readString());
                }

                @Override
                public AccountPreparer.SbpB2B[] newArray(int i) {
                    return new AccountPreparer.SbpB2B[i];
                }
            };

            @NonNull
            private final String docTypeDescription;

            public SbpB2B(@NonNull String docTypeDescription) {
                // The document type, field name and both flags are constants. That is why equals
                // and hashCode look only at the description.
                super("sbp_b2b_transfer", docTypeDescription, "PAYER_ACCOUNT", true, true);
                this.docTypeDescription = docTypeDescription;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(docTypeDescription);
            }

            @NonNull
            @Override
            public String toString() {
                return "SbpB2B(docTypeDescription=" + docTypeDescription + ")";
            }

            @Override
            public int hashCode() {
                return docTypeDescription.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.SbpB2B)) {
                    return false;
                }
                AccountPreparer.SbpB2B sbpB2B = (AccountPreparer.SbpB2B) obj;
                if (!Intrinsics.areEqual(docTypeDescription, sbpB2B.docTypeDescription)) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Preparer for "sbp_qr_code_change_account" with the "RCPT_ACCOUNT" field. prepareAccounts
         * maps it to loadCardAccounts.
         */
        public static final class SbpQrCodeChangeAccount extends AccountPreparer {

            @NonNull
            public static final Parcelable.Creator<AccountPreparer.SbpQrCodeChangeAccount> CREATOR = new Creator<SbpQrCodeChangeAccount>() {
                @Override
                public AccountPreparer.SbpQrCodeChangeAccount createFromParcel(Parcel parcel) {
                    return new AccountPreparer.SbpQrCodeChangeAccount(parcel.readString());
                }

                @Override
                public AccountPreparer.SbpQrCodeChangeAccount[] newArray(int i) {
                    return new AccountPreparer.SbpQrCodeChangeAccount[i];
                }
            };

            @NonNull
            private final String docTypeDescription;

            public SbpQrCodeChangeAccount(@NonNull String docTypeDescription) {
                // Both flags are false, so the picker gets no default-account toggle and the field
                // is not treated as the payer's.
                super("sbp_qr_code_change_account", docTypeDescription, "RCPT_ACCOUNT", false, false);
                this.docTypeDescription = docTypeDescription;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel parcel, int i) {
                parcel.writeString(docTypeDescription);
            }

            @NonNull
            @Override
            public String toString() {
                return "SbpQrCodeChangeAccount(docTypeDescription=" + docTypeDescription + ")";
            }

            @Override
            public int hashCode() {
                return docTypeDescription.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AccountPreparer.SbpQrCodeChangeAccount)) {
                    return false;
                }
                AccountPreparer.SbpQrCodeChangeAccount sbpQrCodeChangeAccount =
                        (AccountPreparer.SbpQrCodeChangeAccount) obj;
                if (!Intrinsics.areEqual(docTypeDescription, sbpQrCodeChangeAccount.docTypeDescription)) {
                    return false;
                }
                return true;
            }
        }

        /** A preparer that carries the client's investments, by account number (AccountSelectAction passes them on). */
        public interface WithInvestments {
            /**
             * Implemented here by BaseInvestmentPreparer, whose map is filled by prepareAccounts.
             */
            Map<String, Investment> getInvestments();
        }

        /**
         * Base of Payer and Recipient. It adds a mutable investments map, which is neither
         * parcelled nor used in equals or hashCode.
         */
        public abstract static class BaseInvestmentPreparer extends WizardPreparer implements WithInvestments {

            @NonNull
            private final String docType;

            @NonNull
            private final String docTypeDescription;

            @NonNull
            private final PaymentTransferType wizardType;

            @NonNull
            private final String accountFieldName;

            private final boolean favouriteBtnEnabled;

            private final boolean payerField;

            /**
             * Starts as an empty map and is replaced by setInvestments in prepareAccounts. A
             * preparer rebuilt from a parcel starts empty again.
             */
            @NonNull
            private Map<String, Investment> investments;

            private BaseInvestmentPreparer(@NonNull String docType, @NonNull String docTypeDescription, @NonNull PaymentTransferType wizardType, @NonNull String accountFieldName, boolean favouriteBtnEnabled, boolean payerField, @NonNull Map<String, Investment> investments) {
                super(wizardType, docType, docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.wizardType = wizardType;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.payerField = payerField;
                this.investments = investments;
            }

            @SuppressWarnings("unchecked")
            public BaseInvestmentPreparer(String docType, String docTypeDescription, PaymentTransferType wizardType, String accountFieldName, boolean favouriteBtnEnabled,
                                          boolean payerField, Map investments, int mask, DefaultConstructorMarker marker) {
                // Bit 6 of mask (0x40, that is 64) stands for the seventh argument. Both
                // subclasses pass 64 together with null, so investments always starts as MapsKt.emptyMap()
                // and is replaced later through setInvestments.
                this(docType, docTypeDescription, wizardType, accountFieldName, favouriteBtnEnabled, payerField, (mask & 0x40) != 0 ? MapsKt.emptyMap() : investments);
            }

            @NonNull
            public final Map<String, Investment> getInvestments() {
                return investments;
            }

            /**
             * Replaces the reference without copying it. Later readers see the map built in
             * prepareAccounts.
             */
            public final void setInvestments(@NonNull Map<String, Investment> investments) {
                this.investments = investments;
            }

            @NonNull
            @Override
            public String getDocType() {
                return docType;
            }

            @NonNull
            @Override
            public String getDocTypeDescription() {
                return docTypeDescription;
            }

            @NonNull
            @Override
            public String getAccountFieldName() {
                return accountFieldName;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return favouriteBtnEnabled;
            }

            @Override
            public boolean isPayerField() {
                return payerField;
            }

            /**
             * Preparer for the receiving side of an investment transfer. prepareAccounts keeps
             * only investments that allow a deposit and passes them to
             * RecipientInvestmentAccountSelector.
             */
            public static final class Recipient extends BaseInvestmentPreparer implements Variants.PayerVariant {

                @NonNull
                public static final Parcelable.Creator<Recipient> CREATOR = new Creator<Recipient>() {
                    @Override
                    public Recipient createFromParcel(Parcel parcel) {
                        return new Recipient(parcel.readString(), parcel.readString(), PaymentTransferType.valueOf(parcel.readString()),
                                parcel.readString());
                    }

                    @Override
                    public Recipient[] newArray(int i) {
                        return new Recipient[i];
                    }
                };

                @NonNull
                private final String docType;

                @NonNull
                private final String docTypeDescription;

                @NonNull
                private final PaymentTransferType wizardType;

                @NonNull
                private final String payerAccountNumber;

                public Recipient(@NonNull String docType, @NonNull String docTypeDescription, @NonNull PaymentTransferType wizardType, @NonNull String payerAccountNumber) {
                    // The field is fixed as "RCPT_ACCOUNT" and both flags are false. Mask 64 with
                    // a null map starts investments as an empty map.
                    super(docType, docTypeDescription, wizardType, "RCPT_ACCOUNT", false, false, null, 64, null);
                    this.docType = docType;
                    this.docTypeDescription = docTypeDescription;
                    this.wizardType = wizardType;
                    this.payerAccountNumber = payerAccountNumber;
                }

                @NonNull
                @Override
                public String getDocType() {
                    return docType;
                }

                @NonNull
                @Override
                public String getDocTypeDescription() {
                    return docTypeDescription;
                }

                @NonNull
                public final String getPayerAccountNumber() {
                    return payerAccountNumber;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel parcel, int i) {
                    parcel.writeString(docType);
                    parcel.writeString(docTypeDescription);
                    parcel.writeString(wizardType.name());
                    parcel.writeString(payerAccountNumber);
                }

                @NonNull
                @Override
                public String toString() {
                    return "Recipient(docType=" + docType + ", docTypeDescription=" + docTypeDescription + ", wizardType=" + wizardType + ", payerAccountNumber=" + payerAccountNumber + ")";
                }

                @Override
                public int hashCode() {
                    return (((docType.hashCode() * 31 + docTypeDescription.hashCode()) * 31 + wizardType.hashCode()) * 31 + payerAccountNumber.hashCode());
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof BaseInvestmentPreparer.Recipient)) {
                        return false;
                    }
                    BaseInvestmentPreparer.Recipient recipient = (BaseInvestmentPreparer.Recipient) obj;
                    if (!Intrinsics.areEqual(docType, recipient.docType)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(docTypeDescription, recipient.docTypeDescription)) {
                        return false;
                    }
                    if (wizardType != recipient.wizardType) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(payerAccountNumber, recipient.payerAccountNumber)) {
                        return false;
                    }
                    return true;
                }
            }

            /**
             * Preparer for the paying side of an investment transfer. prepareAccounts keeps
             * investments that allow a withdrawal or a transfer and passes them to
             * PayerInvestmentAccountSelector.
             */
            public static final class Payer extends BaseInvestmentPreparer implements Variants.RecipientVariant {

                @NonNull
                public static final Parcelable.Creator<Payer> CREATOR = new Creator<Payer>() {

                    @NonNull
                    @Override
                    public Payer createFromParcel(@NonNull Parcel parcel) {
                        return new Payer(
                                parcel.readString(),
                                parcel.readString(),
                                PaymentTransferType.valueOf(parcel.readString()),
                                parcel.readInt() != 0,
                                parcel.readString()
                        );
                    }

                    @Override
                    public Payer[] newArray(int i) {
                        return new Payer[i];
                    }
                };

                @NonNull
                private final String docType;

                @NonNull
                private final String docTypeDescription;

                @NonNull
                private final PaymentTransferType wizardType;

                private final boolean favouriteBtnEnabled;

                @NonNull
                private final String recipientAccountNumber;

                public Payer(@NonNull String docType, @NonNull String docTypeDescription, @NonNull PaymentTransferType wizardType, boolean favouriteBtnEnabled,
                             @NonNull String recipientAccountNumber) {
                    // The field is "PAYER_ACCOUNT" and the payer flag is true. Only the favourite
                    // flag comes from the caller; mask 64 with a null map starts investments as an
                    // empty map.
                    super(docType, docTypeDescription, wizardType, "PAYER_ACCOUNT", favouriteBtnEnabled, true, null, 64, null);
                    this.docType = docType;
                    this.docTypeDescription = docTypeDescription;
                    this.wizardType = wizardType;
                    this.favouriteBtnEnabled = favouriteBtnEnabled;
                    this.recipientAccountNumber = recipientAccountNumber;
                }

                @NonNull
                @Override
                public String getDocType() {
                    return docType;
                }

                @NonNull
                @Override
                public String getDocTypeDescription() {
                    return docTypeDescription;
                }

                @Override
                public boolean isFavouriteBtnEnabled() {
                    return favouriteBtnEnabled;
                }

                @NonNull
                public final String getRecipientAccountNumber() {
                    return recipientAccountNumber;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(@NonNull Parcel parcel, int i) {
                    parcel.writeString(docType);
                    parcel.writeString(docTypeDescription);
                    parcel.writeString(wizardType.name());
                    // The favourite flag travels as 1 or 0, and the CREATOR reads any non-zero
                    // value as true.
                    parcel.writeInt(favouriteBtnEnabled ? 1 : 0);
                    parcel.writeString(recipientAccountNumber);
                }

                @NonNull
                @Override
                public String toString() {
                    return "Payer(docType=" + docType + ", docTypeDescription=" + docTypeDescription + ", wizardType=" + wizardType + ", favouriteBtnEnabled=" + favouriteBtnEnabled + ", recipientAccountNumber=" + recipientAccountNumber + ")";
                }

                @Override
                public int hashCode() {
                    return ((((docType.hashCode() * 31 + docTypeDescription.hashCode()) * 31 + wizardType.hashCode()) * 31 + Boolean.hashCode(favouriteBtnEnabled)) * 31 + recipientAccountNumber.hashCode());
                }

                @Override
                public boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof BaseInvestmentPreparer.Payer)) {
                        return false;
                    }
                    BaseInvestmentPreparer.Payer payer = (BaseInvestmentPreparer.Payer) obj;
                    if (!Intrinsics.areEqual(docType, payer.docType)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(docTypeDescription, payer.docTypeDescription)) {
                        return false;
                    }
                    if (wizardType != payer.wizardType) {
                        return false;
                    }
                    if (favouriteBtnEnabled != payer.favouriteBtnEnabled) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(recipientAccountNumber, payer.recipientAccountNumber)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        /**
         * Common parent of Payment and the investment preparers, which all carry a
         * PaymentTransferType. Its flags override the base getters.
         */
        public abstract static class WizardPreparer extends AccountPreparer {

            private final PaymentTransferType wizardType;

            @NonNull
            private final String docType;

            @NonNull
            private final String docTypeDescription;

            @NonNull
            private final String accountFieldName;

            private final boolean favouriteBtnEnabled;

            private final boolean payerField;

            /**
             * Private, so only classes nested in AccountPreparer can extend it.
             */
            private WizardPreparer(PaymentTransferType wizardType, String docType, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled, boolean payerField) {
                super(docType, docTypeDescription, accountFieldName, favouriteBtnEnabled, payerField);
                this.wizardType = wizardType;
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.payerField = payerField;
            }

            @Override
            public boolean isFavouriteBtnEnabled() {
                return favouriteBtnEnabled;
            }

            @Override
            public boolean isPayerField() {
                return payerField;
            }
        }
    }

    /**
     * Gives access to the two type orderings through the Companion field.
     */
    public static final class AccountTypesCompanion {
        private AccountTypesCompanion() {
        }

        /**
         * The marker is ignored. This constructor exists only so that the static Companion field
         * can be created through it.
         */
        public AccountTypesCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared array, not a copy, so callers must not write into it.
         */
        public final AccountType[] getAllAccountTypes() {
            return AccountListProvider.getAllAccountTypes();
        }

        public final AccountType[] getSettlementFirstAccountTypes() {
            return AccountListProvider.getSettlementFirstAccountTypes();
        }

        /** The order of account types for investment replenishment and withdrawal: settlement first. */
        public final AccountType[] getReplenishmentOrder() {
            return getSettlementFirstAccountTypes();
        }

        /** The order of account types for other documents. */
        public final AccountType[] getDefaultOrder() {
            return getAllAccountTypes();
        }
    }

    /**
     * Returns the same array instance on every call, in the order CURRENT, CURRENT_DU, SETTLEMENT,
     * SETTLEMENT_DU, then the rest.
     */
    public static final AccountType[] getAllAccountTypes() {
        return ALL_ACCOUNT_TYPES;
    }

    public static final AccountType[] getSettlementFirstAccountTypes() {
        return SETTLEMENT_FIRST_ACCOUNT_TYPES;
    }

}
