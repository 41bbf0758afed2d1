/*
 * Holds one transaction's details as an immutable value and turns its amounts and operation date
 * into display text and colours. Fields are set only through the constructors, and changed copies
 * come from copy or copyDefault, whose bitmask picks which fields keep the source value.
 * formatAmount, formatFee and formatOperAmount all pass through formatMoney, which hands the
 * chosen currency and a minus prefix for expenses to AmountFormatter. equals and hashCode cover
 * all fifteen fields, so instances with the same values compare equal.
 */
package obdedex;

import app.resource.ids.ResourceIds2;

import app.util.ConstantsLookup;

import android.content.Context;
import android.text.Spannable;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.util.AmountFormatter;

import kotlin.text.StringsKt;

import transactions.TransactionType;

import app.resource.ids.ColorRes;

import app.binding2.ContextExtensionsKt;

public final class ObdeDexTransactionInfo {
  private final TransactionType type;

  private final String transactionDate;

  private final BigDecimal amount;

  private final String currency;

  private final String details;

  /**
   * May be null; formatFee then returns null and hashCode counts it as 0.
   */
  private final BigDecimal fee;

  private final String location;

  private final String mcc;

  private final String approval;

  /**
   * May be null or blank, in which case getOperDate shows a resource text and getOperDateColor
   * picks the absent colour; hashCode counts null as 0.
   */
  private final String operDate;

  private final BigDecimal operAmount;

  private final String ref;

  private final String cardNumber;

  private final String mccName;

  /**
   * Currency used by formatFee and formatOperAmount; formatAmount uses currency instead.
   */
  private final String accountCurrency;

  public ObdeDexTransactionInfo(TransactionType type, String transactionDate, BigDecimal amount, String currency,
      String details, BigDecimal fee, String location, String mcc, String approval, String operDate,
      BigDecimal operAmount, String ref, String cardNumber, String mccName, String accountCurrency) {
    this.type = type;
    this.transactionDate = transactionDate;
    this.amount = amount;
    this.currency = currency;
    this.details = details;
    this.fee = fee;
    this.location = location;
    this.mcc = mcc;
    this.approval = approval;
    this.operDate = operDate;
    this.operAmount = operAmount;
    this.ref = ref;
    this.cardNumber = cardNumber;
    this.mccName = mccName;
    this.accountCurrency = accountCurrency;
  }

  /**
   * Bits 4096, 8192 and 16384 of mask stand for cardNumber, mccName and accountCurrency, and a set
   * bit swaps that argument for the value of ConstantsLookup.empty; other bits have no effect
   * here. For example mask 12288 (4096 + 8192) replaces cardNumber and mccName but keeps the
   * accountCurrency that was passed.
   */
  public ObdeDexTransactionInfo(TransactionType type, String transactionDate, BigDecimal amount, String currency,
      String details, BigDecimal fee, String location, String mcc, String approval, String operDate,
      BigDecimal operAmount, String ref, String cardNumber, String mccName, String accountCurrency, int mask,
      DefaultConstructorMarker marker) {
    this(type, transactionDate, amount, currency, details, fee, location, mcc, approval, operDate, operAmount, ref,
        (mask & 4096) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : cardNumber,
        (mask & 8192) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : mccName,
        (mask & 16384) != 0 ? ConstantsLookup.empty(StringCompanionObject.INSTANCE) : accountCurrency);
  }

  /**
   * Each bit of mask, from 1 for type up to 16384 for accountCurrency in constructor order, makes
   * the copy keep source's field instead of the argument. For example mask 5 (1 + 4) keeps
   * source's type and amount and takes the other thirteen values from the arguments, while mask 0
   * takes all fifteen from the arguments.
   */
  public static ObdeDexTransactionInfo copyDefault(ObdeDexTransactionInfo source,
      TransactionType type, String transactionDate, BigDecimal amount, String currency, String details,
      BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount,
      String ref, String cardNumber, String mccName, String accountCurrency, int mask, Object handler) {
    return source.copy((mask & 1) != 0 ? source.type : type,
        (mask & 2) != 0 ? source.transactionDate : transactionDate,
        (mask & 4) != 0 ? source.amount : amount,
        (mask & 8) != 0 ? source.currency : currency,
        (mask & 16) != 0 ? source.details : details,
        (mask & 32) != 0 ? source.fee : fee,
        (mask & 64) != 0 ? source.location : location,
        (mask & 128) != 0 ? source.mcc : mcc,
        (mask & 256) != 0 ? source.approval : approval,
        (mask & 512) != 0 ? source.operDate : operDate,
        (mask & 1024) != 0 ? source.operAmount : operAmount,
        (mask & 2048) != 0 ? source.ref : ref,
        (mask & 4096) != 0 ? source.cardNumber : cardNumber,
        (mask & 8192) != 0 ? source.mccName : mccName,
        (mask & 16384) != 0 ? source.accountCurrency : accountCurrency);
  }

  /** copyDefault under the name Kotlin gives it (the transaction info presenter calls it so). */
  public static ObdeDexTransactionInfo copy$default(ObdeDexTransactionInfo source,
      TransactionType type, String transactionDate, BigDecimal amount, String currency, String details,
      BigDecimal fee, String location, String mcc, String approval, String operDate, BigDecimal operAmount,
      String ref, String cardNumber, String mccName, String accountCurrency, int mask, Object handler) {
    return copyDefault(source, type, transactionDate, amount, currency, details, fee, location, mcc, approval,
        operDate, operAmount, ref, cardNumber, mccName, accountCurrency, mask, handler);
  }

  /**
   * The flag picks the currency: true passes currency and false passes accountCurrency. The prefix
   * is "-" when type is EXPENSE and otherwise the value of ConstantsLookup.empty, so it comes from
   * the transaction type alone.
   */
  private final Spannable formatMoney(BigDecimal amount, Context ctx, boolean isAccountCurrency) {
    // mask 24: both int arguments take the formatter's defaults
    return AmountFormatter.format$default(AmountFormatter.INSTANCE, ctx, amount,
        isAccountCurrency ? currency : accountCurrency,
        0,
        0,
        type == TransactionType.EXPENSE ? "-" : ConstantsLookup.empty(
            StringCompanionObject.INSTANCE),
        24,
        null);
  }

  /**
   * Builds a new instance from all fifteen arguments without reading this object's fields;
   * copyDefault is the path that keeps existing values.
   */
  public final ObdeDexTransactionInfo copy(TransactionType type, String transactionDate, BigDecimal amount,
      String currency, String details, BigDecimal fee, String location, String mcc, String approval,
      String operDate, BigDecimal operAmount, String ref, String cardNumber, String mccName,
      String accountCurrency) {
    return new ObdeDexTransactionInfo(type, transactionDate, amount, currency, details, fee, location, mcc,
        approval, operDate, operAmount, ref, cardNumber, mccName, accountCurrency);
  }

  public final Spannable formatAmount(Context ctx) {
    // Passes true, so the main amount is formatted in currency.
    return formatMoney(amount, ctx, true);
  }

  public final String getApproval() {
    return approval;
  }

  public final String getCardNumber() {
    return cardNumber;
  }

  /**
   * Compares type by identity, which suffices for enum constants, and every other field with
   * Intrinsics.areEqual, which treats two nulls as equal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ObdeDexTransactionInfo)) {
      return false;
    }
    ObdeDexTransactionInfo obdeDexTransactionInfo = (ObdeDexTransactionInfo) other;
    return type == obdeDexTransactionInfo.type && Intrinsics.areEqual(transactionDate,
        obdeDexTransactionInfo.transactionDate) && Intrinsics.areEqual(amount,
        obdeDexTransactionInfo.amount) && Intrinsics.areEqual(currency,
        obdeDexTransactionInfo.currency) && Intrinsics.areEqual(details,
        obdeDexTransactionInfo.details) && Intrinsics.areEqual(fee,
        obdeDexTransactionInfo.fee) && Intrinsics.areEqual(location,
        obdeDexTransactionInfo.location) && Intrinsics.areEqual(mcc, obdeDexTransactionInfo.mcc)
        && Intrinsics.areEqual(
        approval, obdeDexTransactionInfo.approval) && Intrinsics.areEqual(operDate,
        obdeDexTransactionInfo.operDate) && Intrinsics.areEqual(operAmount,
        obdeDexTransactionInfo.operAmount) && Intrinsics.areEqual(ref,
        obdeDexTransactionInfo.ref) && Intrinsics.areEqual(cardNumber,
        obdeDexTransactionInfo.cardNumber) && Intrinsics.areEqual(mccName,
        obdeDexTransactionInfo.mccName) && Intrinsics.areEqual(accountCurrency,
        obdeDexTransactionInfo.accountCurrency);
  }

  public final String getDetails() {
    return details;
  }

  public final Spannable formatFee(Context ctx) {
    BigDecimal feeValue = fee;
    // A null fee yields null rather than formatted text, so callers must handle a missing fee; a
    // present fee is formatted in accountCurrency.
    if (feeValue != null) {
      return formatMoney(feeValue, ctx, false);
    }
    return null;
  }

  /**
   * Folds the fields in constructor order as result * 31 + fieldHash, split over three
   * temporaries, with null fee, operDate and mccName adding 0. For example, a type hash of 2 and a
   * transactionDate hash of 3 give 2 * 31 + 3 = 65 before amount is folded in.
   */
  public int hashCode() {
    int result = ((((type.hashCode() * 31 + transactionDate.hashCode()) * 31 + amount.hashCode()) * 31
        + currency.hashCode()) * 31 + details.hashCode()) * 31;
    int result2 = ((((result + (fee == null ? 0 : fee.hashCode())) * 31 + location.hashCode()) * 31
        + mcc.hashCode()) * 31 + approval.hashCode()) * 31;
    String date = operDate;
    int result3 = ((((result2 + (date == null ? 0 : date.hashCode())) * 31 + operAmount.hashCode()) * 31
        + this.ref.hashCode()) * 31 + cardNumber.hashCode()) * 31;
    return (result3 + (mccName == null ? 0 : mccName.hashCode())) * 31 + accountCurrency.hashCode();
  }

  public final String getLocation() {
    return location;
  }

  public final String getMcc() {
    return mcc;
  }

  public final String getMccName() {
    return mccName;
  }

  public final Spannable formatOperAmount(Context ctx) {
    // The operation amount is formatted in accountCurrency, like the fee.
    return formatMoney(operAmount, ctx, false);
  }

  public final String getOperDate(Context ctx) {
    String date = operDate;
    // A null or whitespace-only operDate, such as "  ", falls back to the oper_date_absent string
    // resource; any other value is returned unchanged.
    return date == null || StringsKt.isBlank(date) ? ctx.getString(
        ResourceIds2.oper_date_absent) : operDate;
  }

  public final int getOperDateColor(Context ctx) {
    String date = operDate;
    // Uses the same null-or-blank test as getOperDate, so the text and its colour always agree.
    return ContextExtensionsKt.getColorCompat(ctx,
        date == null || StringsKt.isBlank(date) ? ColorRes.oper_date_absent : ColorRes.oper_date_present);
  }

  public final String getRef() {
    return ref;
  }

  public final String getTransactionDate() {
    return transactionDate;
  }

  /**
   * The label reads ObdeDexTransactionInfoScreenModel, not the class name; fields follow
   * constructor order.
   */
  public String toString() {
    // Fields are copied into locals before concatenation, and a null field prints as "null".
    TransactionType transactionType = type;
    String transactionDate = this.transactionDate;
    BigDecimal amount = this.amount;
    String currency = this.currency;
    String details = this.details;
    BigDecimal fee = this.fee;
    String location = this.location;
    String mcc = this.mcc;
    String approval = this.approval;
    String operDate = this.operDate;
    BigDecimal operAmount = this.operAmount;
    String ref = this.ref;
    String cardNumber = this.cardNumber;
    String mccName = this.mccName;
    String accountCurrency = this.accountCurrency;
    return "ObdeDexTransactionInfoScreenModel(type=" + transactionType + ", transactionDate=" + transactionDate + ", amount=" + amount + ", currency=" + currency + ", details=" + details + ", fee=" + fee + ", location=" + location + ", mcc=" + mcc + ", approval=" + approval + ", operDate=" + operDate + ", operAmount=" + operAmount + ", ref=" + ref + ", cardNumber=" + cardNumber + ", mccName=" + mccName + ", accountCurrency=" + accountCurrency + ")";
  }
}
