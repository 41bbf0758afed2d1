/*
 * Builds, as a deferred RxJava Single, the accounts that may be offered next to the payer account
 * named by the preparer, sorted by account type. collectAccounts flattens every account group into
 * a lazy sequence and keeps only supported products, open accounts, and investment accounts whose
 * investment is in the given list. pickAccounts then finds the payer's own account, removes it,
 * filters by status and currency, and keeps only candidates whose type computeAllowedTypes allows.
 * sortByTypeOrder finally orders the list by a type order chosen from the document type. The class
 * holds no state, so one shared instance serves every call.
 */
package app.accounts.filter;

import kotlin.collections.CollectionsKt;

import app.document.AccessMode;
import app.model4.ClientInfo;
import app.model4.Investment;
import product.SupportedProducts;
import app.settings2.AccountStatus;
import app.settings2.AccountType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Builds the list of accounts that may be chosen next to the preparer's account.
 */
public final class DocSaveRecipientsDs {
    /**
     * Single shared instance; the static pickAccounts reaches computeAllowedTypes through it.
     */
    public static final DocSaveRecipientsDs INSTANCE = new DocSaveRecipientsDs();

    private DocSaveRecipientsDs() {
    }

    /**
     * The two flags switch on investment-type and settlement-type targets; the returned Single
     * emits the filtered list already sorted by type.
     */
    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.Variants.PayerVariant accountsPreparer,
                                                                                     ClientInfo clientInfo,
                                                                                     List<Investment> investments,
                                                                                     boolean accountTypeInvestment,
                                                                                     boolean accountTypeSettlement) {
        // fromCallable runs the collection only on subscription, and any exception thrown while
        // reading the client data reaches the subscriber as an error.
        Single<Sequence<ClientInfo.ClientAccountGroup.ClientAccount>> sourceRx = Single.fromCallable(() -> {
            return collectAccounts(clientInfo, investments);
        });
        // The payer account number picks the initial account, which is excluded from the result
        // and decides which type and status rules apply.
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> resultRx = selectAccounts(sourceRx, accountsPreparer.getPayerAccountNumber(), accountTypeInvestment, accountTypeSettlement);
        // Sorting runs as a separate map step after selection, so it sees only accounts that
        // passed every filter.
        Function1<List, List> function1 = (it) -> {
            return sortByTypeOrder(accountsPreparer, it);
        };
        return resultRx.map((p0) -> {
            return invokeListMapper(function1, p0);
        });
    }

    /**
     * Wraps pickAccounts in a map on the source Single, so the selection runs on whatever thread
     * the collection emits on.
     */
    private final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> selectAccounts(Single<Sequence<ClientInfo.ClientAccountGroup.ClientAccount>> sourceRx, final String initialAccountNumber, final boolean accountTypeInvestment, final boolean accountTypeSettlement) {
        Function1<Sequence, List> function1 = (it) -> {
            return pickAccounts(accountTypeInvestment, accountTypeSettlement, initialAccountNumber, it);
        };
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> map = sourceRx.map((p0) -> {
            return invokeListFunction(function1, p0);
        });
        return map;
    }

    /**
     * The sequence is walked twice, once to find the initial account and once through the filter
     * chain. This works because it is built over a list and can be re-iterated, though each walk
     * runs the upstream filters again.
     */
    private static final List pickAccounts(final boolean accountTypeInvestment, final boolean accountTypeSettlement, final String initialAccountNumber, Sequence<ClientInfo.ClientAccountGroup.ClientAccount> allAccounts) {
        // Linear scan for the first account whose number equals the initial number; if none
        // matches, initialAccount stays null and computeAllowedTypes takes its no-initial-account
        // branch.
        Iterator<ClientInfo.ClientAccountGroup.ClientAccount> it = allAccounts.iterator();
        Object next = null;
        while (it.hasNext()) {
            ClientInfo.ClientAccountGroup.ClientAccount clientAccount = it.next();
            if (Objects.equals(clientAccount.getAccountNumber(), initialAccountNumber)) {
                next = clientAccount;
                break;
            }
        }
        final ClientInfo.ClientAccountGroup.ClientAccount initialAccount = (ClientInfo.ClientAccountGroup.ClientAccount) next;
        // Filters run in order: drop the initial account, check status, check currency. toList
        // materialises the candidates so computeAllowedTypes and the loop below read the same
        // list.
        List<ClientInfo.ClientAccountGroup.ClientAccount> candidates = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(allAccounts, (account) -> {
            return differsFromSelected(initialAccountNumber, account);
        }), (account) -> {
            return isAllowedAccount(accountTypeInvestment, initialAccount, account);
        }), (account) -> {
            return matchesCurrency(initialAccount, account);
        }));
        // Must come after filtering, because the default branch looks at which types are present
        // among the candidates.
        List<AccountType> allowedTypes = INSTANCE.computeAllowedTypes(candidates, initialAccount, accountTypeInvestment, accountTypeSettlement);
        // Keeps candidates in their collected order; only the later sort reorders them.
        ArrayList<ClientInfo.ClientAccountGroup.ClientAccount> result = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup.ClientAccount candidate : candidates) {
            if (allowedTypes.contains(candidate.getType())) {
                result.add(candidate);
            }
        }
        return result;
    }

    /**
     * Excludes the initial account itself by comparing account numbers.
     */
    private static final boolean differsFromSelected(String initialAccountNumber, ClientInfo.ClientAccountGroup.ClientAccount account) {
        return !Objects.equals(account.getAccountNumber(), initialAccountNumber);
    }

    /**
     * Investment-type accounts pass only when investment targets are enabled and their status is
     * an investment status. Other accounts need an investment-transfer status when the initial
     * account is an investment type, and a regular status otherwise, including when there is no
     * initial account.
     */
    private static final boolean isAllowedAccount(boolean accountTypeInvestment, ClientInfo.ClientAccountGroup.ClientAccount initialAccount, ClientInfo.ClientAccountGroup.ClientAccount account) {
        return CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(account.getType()) ? accountTypeInvestment && AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus()) : CollectionsKt.contains(CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}), initialAccount != null ? initialAccount.getType() : null) ? AccountStatus.Companion.getInvestmentTransferStatuses().contains(account.getStatus()) : AccountStatus.Companion.getRegularStatuses().contains(account.getStatus());
    }

    // Investment and card initial accounts only pair with accounts in their own currency.
    private static final boolean matchesCurrency(ClientInfo.ClientAccountGroup.ClientAccount initialAccount, ClientInfo.ClientAccountGroup.ClientAccount account) {
        // With no initial account, or an initial type outside these three, every account passes.
        if (CollectionsKt.contains(CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU, AccountType.CARD}), initialAccount != null ? initialAccount.getType() : null)) {
            String initialCurrency = initialAccount != null ? initialAccount.getCurrency() : null;
            return Objects.equals(account.getCurrency(), initialCurrency == null ? "" : initialCurrency);
        }
        return true;
    }

    /**
     * Casts the mapper's result to List so it fits the Rx map step.
     */
    private static final List invokeListFunction(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    /**
     * Returns the account types the candidates may have, chosen by the initial account's type. For
     * example, an initial CURRENT account allows only INVESTMENT and INVESTMENT_DU, and an initial
     * CARD account allows only SETTLEMENT. With no initial account, or another type, the answer
     * depends on the flags and on which types appear among the candidates.
     */
    private final List<AccountType> computeAllowedTypes(List<ClientInfo.ClientAccountGroup.ClientAccount> allowedAccounts, ClientInfo.ClientAccountGroup.ClientAccount initialAccount, boolean accountTypeInvestment, boolean accountTypeSettlement) {
        List<AccountType> allowedTypes = CollectionsKt.createListBuilder();
        AccountType type = initialAccount != null ? initialAccount.getType() : null;
        // -1: no initial account, 0: any type without a special rule
        int i;
        if (type == null) {
            i = -1;
        } else {
            switch (type) {
                case INVESTMENT:
                    i = 1;
                    break;
                case INVESTMENT_DU:
                    i = 2;
                    break;
                case CURRENT:
                    i = 3;
                    break;
                case CURRENT_DU:
                    i = 4;
                    break;
                case CARD:
                    i = 5;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        switch (i) {
            case 1:
            case 2:
                // Both investment types share the compatible-types list defined on AccountType.
                allowedTypes.addAll((Collection) AccountType.Companion.getInvestmentCompatibleTypes());
                break;
            case 3:
            case 4:
                allowedTypes.add(AccountType.INVESTMENT);
                allowedTypes.add(AccountType.INVESTMENT_DU);
                break;
            case 5:
                allowedTypes.add(AccountType.SETTLEMENT);
                break;
            default:
                // Only accounts with access count toward the settlement, settlement DU and special
                // checks; the investment and transit checks below look at every candidate.
                ArrayList<ClientInfo.ClientAccountGroup.ClientAccount> accessibleAccounts = new ArrayList<>();
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (account.getAccessMode() == AccessMode.WITH_ACCESS) {
                        accessibleAccounts.add(account);
                    }
                }
                boolean hasSettlement = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : accessibleAccounts) {
                    if (account.getType() == AccountType.SETTLEMENT) {
                        hasSettlement = true;
                        break;
                    }
                }
                // The initial account's own type also counts, since it was filtered out of the
                // candidates.
                if (!hasSettlement) {
                    AccountType type2 = initialAccount != null ? initialAccount.getType() : null;
                    hasSettlement = type2 == AccountType.SETTLEMENT;
                }
                boolean hasSettlementDU = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : accessibleAccounts) {
                    if (account.getType() == AccountType.SETTLEMENT_DU) {
                        hasSettlementDU = true;
                        break;
                    }
                }
                if (!hasSettlementDU) {
                    AccountType type3 = initialAccount != null ? initialAccount.getType() : null;
                    hasSettlementDU = type3 == AccountType.SETTLEMENT_DU;
                }
                boolean hasSpecial = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : accessibleAccounts) {
                    if (account.getType() == AccountType.SPECIAL) {
                        hasSpecial = true;
                        break;
                    }
                }
                if (!hasSpecial) {
                    AccountType type4 = initialAccount != null ? initialAccount.getType() : null;
                    hasSpecial = type4 == AccountType.SPECIAL;
                }
                boolean hasInvestment = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(account.getType())) {
                        hasInvestment = true;
                        break;
                    }
                }
                boolean hasTransit = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (account.getType() == AccountType.TRANSIT) {
                        hasTransit = true;
                        break;
                    }
                }
                // Example: settlement on, investment off, and one accessible SETTLEMENT candidate
                // gives SETTLEMENT, SETTLEMENT_DU, SPECIAL and CARD, with no CURRENT and no
                // investment types.
                if (accountTypeSettlement) {
                    allowedTypes.add(AccountType.SETTLEMENT);
                    allowedTypes.add(AccountType.SETTLEMENT_DU);
                    allowedTypes.add(AccountType.SPECIAL);
                    // CURRENT is allowed only when investment targets are on and at least one
                    // investment-type candidate survived filtering.
                    if (accountTypeInvestment && hasInvestment) {
                        allowedTypes.add(AccountType.CURRENT);
                    }
                    // CARD needs a settlement, settlement DU or special account among the
                    // accessible candidates or as the initial account.
                    if (hasSettlement || hasSettlementDU || hasSpecial) {
                        allowedTypes.add(AccountType.CARD);
                    }
                    if (hasTransit) {
                        allowedTypes.add(AccountType.TRANSIT);
                    }
                }
                // This check does not depend on the settlement flag; with investment on and a
                // settlement or settlement DU account present, both investment types are allowed.
                if (accountTypeInvestment && (hasSettlement || hasSettlementDU)) {
                    allowedTypes.add(AccountType.INVESTMENT);
                    allowedTypes.add(AccountType.INVESTMENT_DU);
                }
                break;
        }
        // build seals the list builder into a read-only list.
        return CollectionsKt.build(allowedTypes);
    }

    /**
     * Gathers accounts from every group, hidden or not, keeping group order and the order within
     * each group.
     */
    private final Sequence<ClientInfo.ClientAccountGroup.ClientAccount> collectAccounts(ClientInfo clientInfo, List<Investment> investments) {
        Iterable<ClientInfo.ClientAccountGroup> accountGroups = clientInfo.getAccountGroups();
        // collectionSizeOrDefault sizes the list from the group count, or 10 when the iterable is
        // not a collection.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountGroups, 10));
        for (ClientInfo.ClientAccountGroup group : accountGroups) {
            accountLists.add(group.getAccounts());
        }
        Sequence<ClientInfo.ClientAccountGroup.ClientAccount> accountsRx = CollectionsKt.asSequence(CollectionsKt.flatten(accountLists));
        // The filters are lazy and run only when pickAccounts iterates the sequence.
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(accountsRx, DocSaveRecipientsDs::hasSupportedProduct), DocSaveRecipientsDs::isActive), (account) -> {
            return hasMatchingInvestment(investments, account);
        });
    }

    private static final boolean hasSupportedProduct(ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Accounts whose product type is not in the supported set are never offered.
        return SupportedProducts.INSTANCE.getProductTypes().contains(it.getProductType());
    }

    private static final boolean isActive(ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Closed accounts are dropped before any type or status rule runs.
        return !it.isClosed();
    }

    // Investment accounts are kept only when a matching investment is known.
    private static final boolean hasMatchingInvestment(List investments, ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Matches on investment id with a linear search; an empty investments list removes every
        // investment-type account, while other types always pass.
        if (CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(it.getType())) {
            Object found = null;
            Iterator iterator = investments.iterator();
            while (iterator.hasNext()) {
                Object investment = iterator.next();
                if (Objects.equals(((Investment) investment).getId(), it.getInvestmentId())) {
                    found = investment;
                    break;
                }
            }
            return found != null;
        }
        return true;
    }

    private static final List sortByTypeOrder(AccountListProvider.AccountPreparer.Variants.PayerVariant accountsPreparer, List list) {
        // Replenishment and withdrawal documents use the replenishment order; every other document
        // type, including a null one, uses the default order.
        AccountType[] accountTypes = (Objects.equals(accountsPreparer.getDocType(), "investment_replenishment") || Objects.equals(accountsPreparer.getDocType(), "investment_withdrawal")) ? AccountListProvider.Companion.getReplenishmentOrder() : AccountListProvider.Companion.getDefaultOrder();
        // sortedWith is stable and returns a new list, so accounts of equal type keep their
        // filtered order.
        return CollectionsKt.sortedWith(list, new AccountTypeOrderComparator(accountTypes));
    }

    /**
     * Casts the sorter's result to List so it fits the Rx map step.
     */
    private static final List invokeListMapper(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }
}
