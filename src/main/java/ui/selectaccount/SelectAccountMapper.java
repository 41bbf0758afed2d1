/*
 * Turns a client account, paired with the current default-account value, into a SelectAccountItem.
 * The three constructor settings apply to every item this mapper produces. The per-account fields
 * are copied from the account, and clientId and main come from its group name and main flag.
 */
package ui.selectaccount;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import mapping.Mapper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;

import app.settings2.AccountType;

public final class SelectAccountMapper extends Mapper<Pair<? extends ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>, SelectAccountItem> {

    /**
     * Settings shared by every item: whether the favourite star may be shown, the display mode
     * used by buildDisplayText, and the payer flag.
     */
    private final boolean selectEnabled;
    private final String accountDisplayMode;
    private final boolean payerAccount;

    public SelectAccountMapper(boolean selectEnabled, String accountDisplayMode, boolean payerAccount) {
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.selectEnabled = selectEnabled;
        this.accountDisplayMode = accountDisplayMode;
        this.payerAccount = payerAccount;
    }

    @Override
    public SelectAccountItem map(Pair<? extends ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The pair is rebuilt only to destructure it; account and defaultAccountId are the
        // original components.
        Pair pair = TuplesKt.to(from.getFirst(), from.getSecond());
        ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) pair.component1();
        DefaultAccountId defaultAccountId = (DefaultAccountId) pair.component2();
        String id = account.getId();
        String bic = account.getBic();
        java.math.BigDecimal freeBalance = account.getFreeBalance();
        String currency = account.getCurrency();
        String clientComments = account.getClientComments();
        String accountNumber = account.getAccountNumber();
        String comments = account.getComments();
        // The row is selected when the default account's id equals this account's id;
        // Intrinsics.areEqual treats two nulls as equal.
        boolean isSelected = Intrinsics.areEqual(defaultAccountId.getAccountId(), account.getId());
        AccountType type = account.getType();
        // Investment accounts never get a star: for INVESTMENT or INVESTMENT_DU, isSelectEnabled
        // is false even when the mapper was built with selectEnabled true.
        boolean isSelectEnabled = selectEnabled && !CollectionsKt.listOf(new AccountType[]{AccountType.INVESTMENT, AccountType.INVESTMENT_DU}).contains(account.getType());
        String accDisplayMode = accountDisplayMode;
        boolean isPayerAccount = payerAccount;
        return new SelectAccountItem(
            id,
            bic,
            freeBalance,
            currency,
            clientComments,
            accountNumber,
            comments,
            isSelected,
            type,
            defaultAccountId,
            isSelectEnabled,
            accDisplayMode,
            isPayerAccount,
            account.getGroupName(),
            account.isMain()
        );
    }
}
