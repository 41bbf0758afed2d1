/*
 * Builds, as a deferred RxJava Single, the accounts that may be offered next to the recipient
 * account named by the preparer, sorted by account type. collectAccounts skips hidden groups,
 * flattens the rest into a lazy sequence and keeps supported, open accounts, plus investment
 * accounts whose investment is known. pickAccounts keeps only accounts with access, removes the
 * recipient's own account, filters by status and currency, then keeps candidates whose type
 * computeAllowedTypes allows, with CARD gated by the showCardAccounts flag. sortByTypeOrder orders
 * the result by a type order picked from the document type.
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
public final class InvestmentAccountSelector {
    /**
     * Single shared instance; the static pickAccounts calls computeAllowedTypes through it.
     */
    public static final InvestmentAccountSelector INSTANCE = new InvestmentAccountSelector();

    private InvestmentAccountSelector() {
    }

    /**
     * showCardAccounts is the extra switch that lets CARD accounts through when a settlement
     * account is present.
     */
    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.Variants.RecipientVariant accountsPreparer,
                                                                                     ClientInfo clientInfo, List<Investment> investments,
                                                                                     boolean accountTypeInvestment, boolean accountTypeSettlement, boolean showCardAccounts) {
        // fromCallable delays collection until subscription and turns thrown exceptions into an
        // error signal.
        Single<Sequence<ClientInfo.ClientAccountGroup.ClientAccount>> sourceRx = Single.fromCallable(() -> {
            return collectAccounts(clientInfo, investments);
        });
        // The recipient account number identifies the initial account to exclude and to base the
        // type rules on.
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> resultRx = selectAccounts(sourceRx, accountsPreparer.getRecipientAccountNumber(), accountTypeInvestment, accountTypeSettlement, showCardAccounts);
        Function1<List, List> function1 = (it) -> {
            return sortByTypeOrder(accountsPreparer, it);
        };
        return resultRx.map((p0) -> {
            return invokeMapper(function1, p0);
        });
    }

    /**
     * Wraps pickAccounts in a map on the source Single.
     */
    private final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> selectAccounts(Single<Sequence<ClientInfo.ClientAccountGroup.ClientAccount>> sourceRx, final String initialAccountNumber, final boolean accountTypeInvestment, final boolean accountTypeSettlement, final boolean showCardAccounts) {
        Function1<Sequence, List> function1 = (it) -> {
            return pickAccounts(accountTypeInvestment, accountTypeSettlement, showCardAccounts, initialAccountNumber, it);
        };
        Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> map = sourceRx.map((p0) -> {
            return invokeListFunction(function1, p0);
        });
        return map;
    }

    /**
     * Walks the sequence twice, once to find the initial account and once for the filters; each
     * walk reruns the lazy upstream filters over the same underlying list.
     */
    private static final List<ClientInfo.ClientAccountGroup.ClientAccount> pickAccounts(boolean accountTypeInvestment, boolean accountTypeSettlement, boolean showCardAccounts, String initialAccountNumber, Sequence<ClientInfo.ClientAccountGroup.ClientAccount> allAccounts) {
        // If no account number matches, initialAccount is null and the default type rules apply.
        Iterator<ClientInfo.ClientAccountGroup.ClientAccount> it = allAccounts.iterator();
        Object next = null;
        while (it.hasNext()) {
            ClientInfo.ClientAccountGroup.ClientAccount clientAccount = it.next();
            if (Objects.equals(clientAccount.getAccountNumber(), initialAccountNumber)) {
                next = clientAccount;
                break;
            }
        }
        ClientInfo.ClientAccountGroup.ClientAccount initialAccount = (ClientInfo.ClientAccountGroup.ClientAccount) next;
        // Access is checked first here, so accounts without access are never candidates, and the
        // presence checks in computeAllowedTypes see only accessible accounts.
        List<ClientInfo.ClientAccountGroup.ClientAccount> candidates = SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(allAccounts, InvestmentAccountSelector::isWithAccess), (account) -> {
            return isNotInitialAccount(initialAccountNumber, account);
        }), (account) -> {
            return isAllowedForInvestment(accountTypeInvestment, account);
        }), (account) -> {
            return matchesCurrency(initialAccount, account);
        }));
        // Runs after filtering because the default branch depends on which types the candidates
        // contain.
        List<AccountType> allowedTypes = INSTANCE.computeAllowedTypes(candidates, initialAccount, accountTypeInvestment, accountTypeSettlement, showCardAccounts);
        ArrayList<ClientInfo.ClientAccountGroup.ClientAccount> result = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup.ClientAccount candidate : candidates) {
            if (allowedTypes.contains(candidate.getType())) {
                result.add(candidate);
            }
        }
        return result;
    }

    private static final boolean isWithAccess(ClientInfo.ClientAccountGroup.ClientAccount it) {
        return it.getAccessMode() == AccessMode.WITH_ACCESS;
    }

    private static final boolean isNotInitialAccount(String initialAccountNumber, ClientInfo.ClientAccountGroup.ClientAccount account) {
        return !Objects.equals(account.getAccountNumber(), initialAccountNumber);
    }

    private static final boolean isAllowedForInvestment(boolean accountTypeInvestment, ClientInfo.ClientAccountGroup.ClientAccount account) {
        // Unlike the payer variant, the status check ignores the initial account: investment types
        // need the flag and an investment status, and every other account needs a base status.
        return CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(account.getType()) ? accountTypeInvestment && AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus()) : AccountStatus.Companion.getBaseStatuses().contains(account.getStatus());
    }

    // An investment initial account only pairs with accounts in its own currency.
    private static final boolean matchesCurrency(ClientInfo.ClientAccountGroup.ClientAccount initialAccount, ClientInfo.ClientAccountGroup.ClientAccount account) {
        // CARD initial accounts get no currency restriction here, and with no initial account
        // every account passes.
        if (CollectionsKt.contains(CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}), initialAccount != null ? initialAccount.getType() : null)) {
            String initialCurrency = initialAccount != null ? initialAccount.getCurrency() : null;
            return Objects.equals(account.getCurrency(), initialCurrency == null ? "" : initialCurrency);
        }
        return true;
    }

    /**
     * Casts the selector's result to List for the Rx map step.
     */
    private static final List invokeListFunction(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    /**
     * Returns the types the candidates may have. An initial investment account allows the
     * investment-compatible types, and an initial CURRENT or CURRENT_DU allows only the two
     * investment types. Any other initial type, CARD included, or no initial account, falls to the
     * flag-driven default. Example: settlement on, investment on, showCardAccounts on, candidates
     * holding one SETTLEMENT and one INVESTMENT give SETTLEMENT, SETTLEMENT_DU, SPECIAL, CURRENT,
     * CARD, INVESTMENT and INVESTMENT_DU.
     */
    private final List<AccountType> computeAllowedTypes(List<ClientInfo.ClientAccountGroup.ClientAccount> allowedAccounts, ClientInfo.ClientAccountGroup.ClientAccount initialAccount, boolean accountTypeInvestment, boolean accountTypeSettlement, boolean showCardAccounts) {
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
                default:
                    i = 0;
                    break;
            }
        }
        switch (i) {
            case 1:
            case 2:
                allowedTypes.addAll((Collection) AccountType.Companion.getInvestmentCompatibleTypes());
                break;
            case 3:
            case 4:
                allowedTypes.add(AccountType.INVESTMENT);
                allowedTypes.add(AccountType.INVESTMENT_DU);
                break;
            default:
                // No access filtering is needed here because pickAccounts already kept only
                // accounts with access.
                boolean hasSettlement = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (account.getType() == AccountType.SETTLEMENT) {
                        hasSettlement = true;
                        break;
                    }
                }
                // The initial account's own type counts too, since it was removed from the
                // candidates.
                if (!hasSettlement) {
                    AccountType type2 = initialAccount != null ? initialAccount.getType() : null;
                    hasSettlement = type2 == AccountType.SETTLEMENT;
                }
                boolean hasSettlementDU = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (account.getType() == AccountType.SETTLEMENT_DU) {
                        hasSettlementDU = true;
                        break;
                    }
                }
                if (!hasSettlementDU) {
                    AccountType type3 = initialAccount != null ? initialAccount.getType() : null;
                    hasSettlementDU = type3 == AccountType.SETTLEMENT_DU;
                }
                boolean hasInvestment = false;
                for (ClientInfo.ClientAccountGroup.ClientAccount account : allowedAccounts) {
                    if (CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(account.getType())) {
                        hasInvestment = true;
                        break;
                    }
                }
                if (accountTypeSettlement) {
                    allowedTypes.add(AccountType.SETTLEMENT);
                    allowedTypes.add(AccountType.SETTLEMENT_DU);
                    allowedTypes.add(AccountType.SPECIAL);
                    if (accountTypeInvestment && hasInvestment) {
                        allowedTypes.add(AccountType.CURRENT);
                    }
                    // CARD needs both the flag and a settlement account; a settlement DU or
                    // special account alone is not enough, and TRANSIT is never allowed here.
                    if (showCardAccounts && hasSettlement) {
                        allowedTypes.add(AccountType.CARD);
                    }
                }
                // Applies whether or not settlement targets are on.
                if (accountTypeInvestment && (hasSettlement || hasSettlementDU)) {
                    allowedTypes.add(AccountType.INVESTMENT);
                    allowedTypes.add(AccountType.INVESTMENT_DU);
                }
                break;
        }
        // build seals the builder into a read-only list.
        return CollectionsKt.build(allowedTypes);
    }

    /**
     * Skips hidden groups, then flattens the visible groups' accounts in order.
     */
    private final Sequence<ClientInfo.ClientAccountGroup.ClientAccount> collectAccounts(ClientInfo clientInfo, List<Investment> investments) {
        Iterable<ClientInfo.ClientAccountGroup> allGroups = clientInfo.getAccountGroups();
        ArrayList<ClientInfo.ClientAccountGroup> visibleGroups = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : allGroups) {
            if (!group.isHidden()) {
                visibleGroups.add(group);
            }
        }
        // Sized from the visible group count, which is always a collection here.
        Collection accountLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleGroups, 10));
        Iterator<ClientInfo.ClientAccountGroup> groupIterator = visibleGroups.iterator();
        while (groupIterator.hasNext()) {
            ClientInfo.ClientAccountGroup group = groupIterator.next();
            accountLists.add(group.getAccounts());
        }
        Sequence<ClientInfo.ClientAccountGroup.ClientAccount> accountsRx = CollectionsKt.asSequence(CollectionsKt.flatten(accountLists));
        // These filters are lazy and run each time the sequence is iterated.
        return SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(accountsRx, InvestmentAccountSelector::hasSupportedProduct), InvestmentAccountSelector::isActive), (account) -> {
            return hasMatchingInvestment(investments, account);
        });
    }

    private static final boolean hasSupportedProduct(ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Only accounts with a supported product type are offered.
        return SupportedProducts.INSTANCE.getProductTypes().contains(it.getProductType());
    }

    private static final boolean isActive(ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Closed accounts are dropped before any status rule.
        return !it.isClosed();
    }

    // Investment accounts are kept only when a matching investment is known.
    private static final boolean hasMatchingInvestment(List investments, ClientInfo.ClientAccountGroup.ClientAccount it) {
        // Linear search by investment id; with an empty investments list, every investment-type
        // account is removed.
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

    private static final List sortByTypeOrder(AccountListProvider.AccountPreparer.Variants.RecipientVariant accountsPreparer, List list) {
        // Replenishment and withdrawal documents use the replenishment order; all others use the
        // default order.
        AccountType[] accountTypes = (Objects.equals(accountsPreparer.getDocType(), "investment_replenishment") || Objects.equals(accountsPreparer.getDocType(), "investment_withdrawal")) ? AccountListProvider.Companion.getReplenishmentOrder() : AccountListProvider.Companion.getDefaultOrder();
        // sortedWith is stable, so accounts of equal type keep their filtered order.
        return CollectionsKt.sortedWith(list, new InvestmentTypeOrderComparator(accountTypes));
    }

    /**
     * Casts the sorter's result to List for the Rx map step.
     */
    private static final List invokeMapper(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }
}
