/*
 * Holds one account row for the account picker, built by SelectAccountMapper and rendered by
 * SelectAccountDelegate, and can be written to and rebuilt from a Parcel. clientId and main are
 * not final, but only the fifteen-argument constructor writes them, after chaining to the
 * thirteen-argument one. buildDisplayText derives the row title from clientComments, the display
 * mode and the account type, while id() and content() give the list a stable identity and a change
 * key. writeToParcel and SelectAccountItemCreator must write and read the same fields in the same
 * order.
 */
package ui.selectaccount;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
import kotlin.text.StringsKt;

import app.model4.DefaultAccountId;

import app.settings2.AccountType;

/**
 * Immutable row model for the account picker. Equality, hashing and the parcel layout all cover
 * the same fifteen fields.
 */
public final class SelectAccountItem implements ListItem, android.os.Parcelable {

    private final String id;
    private final String bic;
    private final BigDecimal freeBalance;
    private final String currency;
    private final String clientComments;
    private final String accountNumber;
    private final String comments;
    /**
     * True when this account is the current default account; the mapper sets it by comparing ids.
     */
    private final boolean selected;
    private final AccountType type;
    /**
     * The default-account value given to the mapper; the delegate converts it into a WithId when
     * the star is tapped.
     */
    private final DefaultAccountId defaultAccountInfo;
    /**
     * Decides whether the favourite star is shown on the row.
     */
    private final boolean selectEnabled;
    /**
     * The value "short" selects the abbreviated title in buildDisplayText; any other value shows
     * the full account number.
     */
    private final String accountDisplayMode;
    /**
     * Together with the account type, decides whether comments are appended to the title.
     */
    private final boolean payerAccount;
    // The client's account group the account belongs to, and whether it is the client's main
    // account (given by the 15-argument constructor; "" and false otherwise).
    private String clientId = "";
    private boolean main;

    /**
     * Every reference argument is checked for null. This constructor leaves clientId as "" and
     * main as false.
     */
    public SelectAccountItem(
        String id,
        String bic,
        BigDecimal freeBalance,
        String currency,
        String clientComments,
        String accountNumber,
        String comments,
        boolean isSelected,
        AccountType type,
        DefaultAccountId defaultAccountInfo,
        boolean isSelectEnabled,
        String accountDisplayMode,
        boolean isPayerAccount
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(freeBalance, "freeBalance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.id = id;
        this.bic = bic;
        this.freeBalance = freeBalance;
        this.currency = currency;
        this.clientComments = clientComments;
        this.accountNumber = accountNumber;
        this.comments = comments;
        this.selected = isSelected;
        this.type = type;
        this.defaultAccountInfo = defaultAccountInfo;
        this.selectEnabled = isSelectEnabled;
        this.accountDisplayMode = accountDisplayMode;
        this.payerAccount = isPayerAccount;
    }

    /** An account with the client's account group it belongs to and whether it is the main one. */
    public SelectAccountItem(String id, String bic, BigDecimal freeBalance, String currency, String clientComments, String accountNumber, String comments, boolean isSelected, AccountType type, DefaultAccountId defaultAccountInfo, boolean isSelectEnabled, String accountDisplayMode, boolean isPayerAccount, String clientId, boolean isMain) {
        this(id, bic, freeBalance, currency, clientComments, accountNumber, comments, isSelected, type, defaultAccountInfo, isSelectEnabled, accountDisplayMode, isPayerAccount);
        // A null clientId is stored as "", because hashCode calls clientId.hashCode() and
        // writeToParcel writes it.
        this.clientId = clientId == null ? "" : clientId;
        this.main = isMain;
    }

    /** The account's number: what a document stores as the chosen account. */
    public final String getAccountId() {
        return this.accountNumber;
    }

    /** The client's account group (its id) the account belongs to. */
    public final String getClientId() {
        return this.clientId;
    }

    /** Whether this is the client's main account. */
    public final boolean isMain() {
        return this.main;
    }

    /**
     * Returns the same value as getAccountId.
     */
    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getComments() {
        return this.comments;
    }

    /**
     * The change key is the boxed hashCode over all fifteen fields, so an edit to any of them
     * normally makes the row count as changed, while id() stays the same.
     */
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public final String getCurrency() {
        return this.currency;
    }

    public int describeContents() {
        return 0;
    }

    public final DefaultAccountId getDefaultAccountInfo() {
        return this.defaultAccountInfo;
    }

    /**
     * Compares the same fifteen fields that hashCode combines. A new field must be added to both,
     * or equal items could hash differently.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SelectAccountItem)) {
            return false;
        }

        SelectAccountItem otherItem = (SelectAccountItem) other;
        if (!Intrinsics.areEqual(this.id, otherItem.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bic, otherItem.bic)) {
            return false;
        }

        // BigDecimal equality and hash both count scale, so balances of 1.0 and 1.00 make two
        // items unequal.
        if (!Intrinsics.areEqual(this.freeBalance, otherItem.freeBalance)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.currency, otherItem.currency)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.clientComments, otherItem.clientComments)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.accountNumber, otherItem.accountNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.comments, otherItem.comments)) {
            return false;
        }

        if (this.selected != otherItem.selected) {
            return false;
        }

        // type is an enum (read back with AccountType.valueOf), so an identity comparison is
        // enough.
        if (this.type != otherItem.type) {
            return false;
        }

        if (!Intrinsics.areEqual(this.defaultAccountInfo, otherItem.defaultAccountInfo)) {
            return false;
        }

        if (this.selectEnabled != otherItem.selectEnabled) {
            return false;
        }

        if (!Intrinsics.areEqual(this.accountDisplayMode, otherItem.accountDisplayMode)) {
            return false;
        }

        if (this.payerAccount != otherItem.payerAccount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.clientId, otherItem.clientId)) {
            return false;
        }

        if (this.main != otherItem.main) {
            return false;
        }

        return true;
    }

    /**
     * Non-empty clientComments wins outright. Otherwise mode "short" gives the type's localized
     * name, " *" and the last four characters of the number, and any other mode gives the full
     * number. Example: clientComments "", mode "short", type name "Card", number
     * "40817810000000001234" gives "Card *1234". takeLast returns the whole number when it has
     * fewer than four characters.
     */
    public final String buildDisplayText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        StringBuilder builder = new StringBuilder();
        if (this.clientComments.length() > 0) {
            builder.append(this.clientComments);
        } else {
            if (Intrinsics.areEqual(this.accountDisplayMode, "short")) {
                String accountTypeName = context.getString(this.type.getNameResId());
                Intrinsics.checkNotNullExpressionValue(accountTypeName, "getString(...)");
                String lastAccountDigits = accountTypeName + " *" + StringsKt.takeLast(this.accountNumber, 4);
                builder.append(lastAccountDigits);
            } else {
                builder.append(this.accountNumber);
            }
        }

        // Payer accounts of these types also show their comments.
        if (this.payerAccount && AccountType.Companion.getTypesWithComments().contains(this.type)) {
            // Example: a payer row titled "Card *1234" with comments "rent" becomes "Card *1234
            // rent".
            builder.append(" " + this.comments);
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final String getId() {
        return this.id;
    }

    public final BigDecimal getFreeBalance() {
        return this.freeBalance;
    }

    public int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order that equals checks them.
        // Int overflow simply wraps. No field is null here, because the constructors reject or
        // replace nulls.
        int result = (31 * this.id.hashCode()) + this.bic.hashCode();
        int balanceHash = this.freeBalance.hashCode();
        result = (31 * result) + balanceHash;
        int currencyHash = this.currency.hashCode();
        result = (31 * result) + currencyHash;
        int clientCommentsHash = this.clientComments.hashCode();
        result = (31 * result) + clientCommentsHash;
        int accountNumberHash = this.accountNumber.hashCode();
        result = (31 * result) + accountNumberHash;
        int commentsHash = this.comments.hashCode();
        result = (31 * result) + commentsHash;
        int selectedHash = Boolean.hashCode(this.selected);
        result = (31 * result) + selectedHash;
        int typeHash = this.type.hashCode();
        result = (31 * result) + typeHash;
        int defaultAccountInfoHash = this.defaultAccountInfo.hashCode();
        result = (31 * result) + defaultAccountInfoHash;
        int selectEnabledHash = Boolean.hashCode(this.selectEnabled);
        result = (31 * result) + selectEnabledHash;
        int displayModeHash = this.accountDisplayMode.hashCode();
        result = (31 * result) + displayModeHash;
        result = (31 * result) + Boolean.hashCode(this.payerAccount);
        result = (31 * result) + this.clientId.hashCode();
        return (31 * result) + Boolean.hashCode(this.main);
    }

    public final AccountType getType() {
        return this.type;
    }

    /**
     * The row's identity is the id alone, so a row whose balance or selection changes keeps its
     * identity, and only its content() differs.
     */
    public Object id() {
        return this.id;
    }

    public final boolean isSelectEnabled() {
        return this.selectEnabled;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Prints the first thirteen fields under the SelectAccountDelegateAdapterItem label; clientId
     * and main are not included.
     */
    public String toString() {
        String selectedStr = this.id;
        String bicStr = this.bic;
        BigDecimal balanceStr = this.freeBalance;
        String currencyStr = this.currency;
        String clientCommentsStr = this.clientComments;
        String accountNumberStr = this.accountNumber;
        String commentsStr = this.comments;
        boolean selectedFlag = this.selected;
        AccountType typeStr = this.type;
        DefaultAccountId defaultAccountInfoStr = this.defaultAccountInfo;
        boolean selectEnabledFlag = this.selectEnabled;
        String accountDisplayModeStr = this.accountDisplayMode;
        boolean payerAccountFlag = this.payerAccount;
        return "SelectAccountDelegateAdapterItem(id=" + selectedStr + ", bic=" + bicStr + ", freeBalance=" + balanceStr + ", currency=" + currencyStr
            + ", clientComments=" + clientCommentsStr + ", accountNumber=" + accountNumberStr + ", comments=" + commentsStr
            + ", isSelected=" + selectedFlag + ", type=" + typeStr + ", defaultAccountInfo=" + defaultAccountInfoStr
            + ", isSelectEnabled=" + selectEnabledFlag + ", accountDisplayMode=" + accountDisplayModeStr + ", isPayerAccount="
            + payerAccountFlag + ")";
    }

    /**
     * The order of writes here is the parcel format. createFromParcel reads the same fifteen
     * values in the same order, so any write that is added, removed or reordered must be mirrored
     * there. Booleans are written as 1 or 0, and type as its enum name, which valueOf must
     * recognise on reading.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.bic);
        dest.writeSerializable(this.freeBalance);
        dest.writeString(this.currency);
        dest.writeString(this.clientComments);
        dest.writeString(this.accountNumber);
        dest.writeString(this.comments);
        dest.writeInt(this.selected ? 1 : 0);
        dest.writeString(this.type.name());
        dest.writeParcelable(this.defaultAccountInfo, flags);
        dest.writeInt(this.selectEnabled ? 1 : 0);
        dest.writeString(this.accountDisplayMode);
        dest.writeInt(this.payerAccount ? 1 : 0);
        dest.writeString(this.clientId);
        dest.writeInt(this.main ? 1 : 0);
    }

    public static final class SelectAccountItemCreator implements android.os.Parcelable.Creator<SelectAccountItem> {
        @Override
        public final SelectAccountItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read in writeToParcel's order and passed to the fifteen-argument
            // constructor, so its null checks also apply to parcel data, and a null clientId
            // becomes "".
            return new SelectAccountItem(
                parcel.readString(),
                parcel.readString(),
                (BigDecimal) parcel.readSerializable(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                AccountType.valueOf(parcel.readString()),
                (DefaultAccountId) parcel.readParcelable(SelectAccountItem.class.getClassLoader()),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            );
        }

        @Override
        public final SelectAccountItem[] newArray(int size) {
            return new SelectAccountItem[size];
        }
    }

    /**
     * Android locates the Parcelable creator through this public static CREATOR field.
     */
    public static final Parcelable.Creator<SelectAccountItem> CREATOR = new SelectAccountItemCreator();
}
