/*
 * Maps one account entry of a client's account group into the app's account model. Most optional
 * texts become "" and the balance and available amounts become zero when absent. The instance
 * fields carry the group-level name and limit into every account it maps. ClientInfoModelMapper
 * builds one of these per account with the group's name and limit.
 */
package app.mapper4;

import java.math.BigDecimal;

import api.response.ClientInfo;
import app.document.AccessMode;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import mapper.Mapper;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.ConstantsLookup;

public final class ItemDetailMapper implements Mapper<ClientInfo.AccountGroup.AccountInfo, app.model4.ClientInfo.ClientAccountGroup.ClientAccount> {

    /**
     * The name given to every mapped account; when null, the fallback from ConstantsLookup.empty
     * is used instead.
     */
    private final String defaultName;

    /**
     * The group limit copied into each account; when null, 0 is used.
     */
    private final Long limit;

    public ItemDetailMapper() {
        // Mask 3 sets both bits, so this constructor leaves both name and limit null.
        this(null, null, 3, null);
    }

    public ItemDetailMapper(String str, Long limit) {
        this.defaultName = str;
        this.limit = limit;
    }

    @Override
    public app.model4.ClientInfo.ClientAccountGroup.ClientAccount map(ClientInfo.AccountGroup.AccountInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = this.defaultName;
        if (name == null) {
            // The fallback comes from ConstantsLookup.empty for String instead of a literal here.
            name = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
        }
        String id = from.getId();
        String number = from.getNumber();
        String accountName = from.getName();
        // The status text is resolved through AccountStatus.Companion.fromValue, and the type text
        // further down through AccountType.Companion.fromValue.
        AccountStatus status = AccountStatus.Companion.fromValue(from.getStatus());
        BigDecimal balance = from.getBalance();
        if (balance == null) {
            // Because null is replaced by BigDecimal.ZERO just before, the following checkNotNull
            // cannot fail.
            balance = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(balance);
        String currency = from.getCurrency();
        if (currency == null) {
            currency = "";
        }
        String bic = from.getBic();
        if (bic == null) {
            bic = "";
        }
        String bankName = from.getBankName();
        if (bankName == null) {
            bankName = "";
        }
        // main, blocked and visible are copied as they are, and order stays an Integer that may be
        // null.
        boolean main = from.isMain();
        AccountType type = AccountType.Companion.fromValue(from.getType());
        String openDate = from.getOpenDate();
        if (openDate == null) {
            openDate = "";
        }
        String closeDate = from.getCloseDate();
        if (closeDate == null) {
            closeDate = "";
        }
        String branch = from.getBranch();
        if (branch == null) {
            branch = "";
        }
        String owner = from.getOwner();
        if (owner == null) {
            owner = "";
        }
        boolean blocked = from.isBlocked();
        Integer order = from.getOrder();
        BigDecimal available = from.getAvailable();
        if (available == null) {
            // available gets the same zero fallback as balance.
            available = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(available);
        String comment = from.getComment();
        // The comment falls back to "" like the other texts.
        String commentText = comment == null ? "" : comment;
        boolean visible = from.isVisible();
        // The access text is resolved through AccessMode.Companion.fromValue.
        AccessMode access = AccessMode.Companion.fromValue(from.getAccess());
        Long limitValue = this.limit;
        // A limit of 5000 gives 5000, and the no-arg constructor gives 0.
        long groupLimit = limitValue != null ? limitValue.longValue() : 0L;
        return new app.model4.ClientInfo.ClientAccountGroup.ClientAccount(name, id, number, accountName, status, balance,
                currency, bic, bankName, main, type, openDate, closeDate, branch, owner, blocked, order, available,
                commentText, visible, access, groupLimit);
    }

    // Bit 1 of mask defaults the name, bit 2 the limit.
    public ItemDetailMapper(String str, Long limit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1 with ("Main", 10L) yields name null and limit 10, and mask 2 yields
        // name "Main" and limit null.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : limit);
    }
}
