/*
 * An immutable row model for one currency pair in a rate list, holding the codes, buy and sell
 * rates, four trend directions, texts, the selected operation and display options. id joins the
 * two codes and content is the hash of every field, so a list can match rows by pair and notice
 * when their contents change. Only selectedOperationType may be null; every other reference is
 * null-checked on construction and on copy. The mask-taking constructor and the static copy follow
 * Kotlin's default-argument convention, where a set bit means the parameter takes its default.
 */
package currency.conversion;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model3.ColorBlindMode;
import app.model3.OperationType;
import app.model3.TrendDirection;

import items.ListItem;
/**
 * ListItem is met by id, which identifies the row, and content, which detects changes to it.
 */
public final class OnlineCurrencyConversionRateItemModel implements ListItem {

	private final String baseCurrency;

	private final String quoteCurrency;

	/**
	 * Compared with BigDecimal.equals, which also compares scale, so buy rates of 1.5 and 1.50
	 * make unequal models.
	 */
	private final BigDecimal buyRate;

	private final BigDecimal sellRate;

	private final TrendDirection buyDirection;

	private final TrendDirection saleDirection;

	private final TrendDirection buyRateDirection;

	private final TrendDirection saleRateDirection;

	private final String unavailableMsg;

	/**
	 * The only nullable field; hashCode counts null as 0 and equals compares it with ==.
	 */
	private final OperationType selectedOperationType;

	private final boolean operationIsPossible;

	private final String errorMessage;

	private final boolean riseDigits;

	private final ColorBlindMode rateMode;

	private final boolean hideZerosEnable;

	/**
	 * Checks every reference argument except selectedOperationType; a null in any of them fails
	 * before any field is set.
	 */
	public OnlineCurrencyConversionRateItemModel(String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyDirection, TrendDirection saleDirection, TrendDirection buyRateDirection, TrendDirection saleRateDirection, String unavailableMsg, OperationType selectedOperationType, boolean operationIsPossible, String errorMessage, boolean riseDigits, ColorBlindMode rateMode, boolean hideZerosEnable) {
		Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
		Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
		Intrinsics.checkNotNullParameter(buyRate, "buyRate");
		Intrinsics.checkNotNullParameter(sellRate, "sellRate");
		Intrinsics.checkNotNullParameter(buyDirection, "buyDirection");
		Intrinsics.checkNotNullParameter(saleDirection, "saleDirection");
		Intrinsics.checkNotNullParameter(buyRateDirection, "buyRateDirection");
		Intrinsics.checkNotNullParameter(saleRateDirection, "saleRateDirection");
		Intrinsics.checkNotNullParameter(unavailableMsg, "unavailableMsg");
		Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
		Intrinsics.checkNotNullParameter(rateMode, "rateMode");
		this.baseCurrency = baseCurrency;
		this.quoteCurrency = quoteCurrency;
		this.buyRate = buyRate;
		this.sellRate = sellRate;
		this.buyDirection = buyDirection;
		this.saleDirection = saleDirection;
		this.buyRateDirection = buyRateDirection;
		this.saleRateDirection = saleRateDirection;
		this.unavailableMsg = unavailableMsg;
		this.selectedOperationType = selectedOperationType;
		this.operationIsPossible = operationIsPossible;
		this.errorMessage = errorMessage;
		this.riseDigits = riseDigits;
		this.rateMode = rateMode;
		this.hideZerosEnable = hideZerosEnable;
	}

	/**
	 * Bit 512, the bit of the tenth parameter, replaces selectedOperationType with null; the other
	 * mask bits are ignored here, and the marker only tells this signature apart. Example: mask
	 * 512 gives null even if an operation type was passed, while mask 0 keeps it.
	 */
	public OnlineCurrencyConversionRateItemModel(String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyDirection, TrendDirection saleDirection, TrendDirection buyRateDirection, TrendDirection saleRateDirection, String unavailableMsg, OperationType selectedOperationType, boolean operationIsPossible, String errorMessage, boolean riseDigits, ColorBlindMode rateMode, boolean hideZerosEnable, int mask, DefaultConstructorMarker marker) {
		this(baseCurrency, quoteCurrency, buyRate, sellRate, buyDirection, saleDirection, buyRateDirection, saleRateDirection, unavailableMsg, (mask & 512) != 0 ? null : selectedOperationType, operationIsPossible, errorMessage, riseDigits, rateMode, hideZerosEnable);
	}

	public final String getBaseCurrency() {
		return baseCurrency;
	}

	public final String getQuoteCurrency() {
		return quoteCurrency;
	}

	public final BigDecimal getBuyRate() {
		return buyRate;
	}

	public final BigDecimal getSellRate() {
		return sellRate;
	}

	public final TrendDirection getBuyDirection() {
		return buyDirection;
	}

	public final TrendDirection getSaleDirection() {
		return saleDirection;
	}

	public final TrendDirection getBuyRateDirection() {
		return buyRateDirection;
	}

	public final TrendDirection getSaleRateDirection() {
		return saleRateDirection;
	}

	public final String getUnavailableMsg() {
		return unavailableMsg;
	}

	public final OperationType getSelectedOperationType() {
		return selectedOperationType;
	}

	public final boolean getOperationIsPossible() {
		return operationIsPossible;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	public final boolean getRiseDigits() {
		return riseDigits;
	}

	public final ColorBlindMode getRateMode() {
		return rateMode;
	}

	public final boolean getHideZerosEnable() {
		return hideZerosEnable;
	}

	/**
	 * Joins the codes with no separator, so base USD and quote EUR give USDEUR. Rate changes leave
	 * it the same, so a list keeps the same row while its content changes.
	 */
	public String id() {
		return (baseCurrency + quoteCurrency);
	}

	/**
	 * Boxes hashCode, so a change to any rate, direction, text or flag changes content unless the
	 * hashes collide.
	 */
	public Integer content() {
		return hashCode();
	}

	/**
	 * Builds a new model from exactly the given values, with the same null checks as the
	 * constructor.
	 */
	public final OnlineCurrencyConversionRateItemModel copy(String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyDirection, TrendDirection saleDirection, TrendDirection buyRateDirection, TrendDirection saleRateDirection, String unavailableMsg, OperationType selectedOperationType, boolean operationIsPossible, String errorMessage, boolean riseDigits, ColorBlindMode rateMode, boolean hideZerosEnable) {
		Intrinsics.checkNotNullParameter(baseCurrency, "baseCurrency");
		Intrinsics.checkNotNullParameter(quoteCurrency, "quoteCurrency");
		Intrinsics.checkNotNullParameter(buyRate, "buyRate");
		Intrinsics.checkNotNullParameter(sellRate, "sellRate");
		Intrinsics.checkNotNullParameter(buyDirection, "buyDirection");
		Intrinsics.checkNotNullParameter(saleDirection, "saleDirection");
		Intrinsics.checkNotNullParameter(buyRateDirection, "buyRateDirection");
		Intrinsics.checkNotNullParameter(saleRateDirection, "saleRateDirection");
		Intrinsics.checkNotNullParameter(unavailableMsg, "unavailableMsg");
		Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
		Intrinsics.checkNotNullParameter(rateMode, "rateMode");
		return new OnlineCurrencyConversionRateItemModel(baseCurrency, quoteCurrency, buyRate, sellRate, buyDirection, saleDirection, buyRateDirection, saleRateDirection, unavailableMsg, selectedOperationType, operationIsPossible, errorMessage, riseDigits, rateMode, hideZerosEnable);
	}

	/**
	 * Bit 1<<i stands for the i-th parameter in declaration order, counting from zero, so 1 is
	 * baseCurrency and 16384 is hideZerosEnable. A set bit takes the model's own value and ignores
	 * the argument. Example: mask 12 (4 plus 8) keeps buyRate and sellRate from the model and
	 * takes every other value from the arguments. The obj argument is not read.
	 */
	public static OnlineCurrencyConversionRateItemModel copy(OnlineCurrencyConversionRateItemModel model, String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyDirection, TrendDirection saleDirection, TrendDirection buyRateDirection, TrendDirection saleRateDirection, String unavailableMsg, OperationType selectedOperationType, boolean operationIsPossible, String errorMessage, boolean riseDigits, ColorBlindMode rateMode, boolean hideZerosEnable, int mask, Object obj) {
		if ((mask & 1) != 0) {
			baseCurrency = model.baseCurrency;
		}
		if ((mask & 2) != 0) {
			quoteCurrency = model.quoteCurrency;
		}
		if ((mask & 4) != 0) {
			buyRate = model.buyRate;
		}
		if ((mask & 8) != 0) {
			sellRate = model.sellRate;
		}
		if ((mask & 16) != 0) {
			buyDirection = model.buyDirection;
		}
		if ((mask & 32) != 0) {
			saleDirection = model.saleDirection;
		}
		if ((mask & 64) != 0) {
			buyRateDirection = model.buyRateDirection;
		}
		if ((mask & 128) != 0) {
			saleRateDirection = model.saleRateDirection;
		}
		if ((mask & 256) != 0) {
			unavailableMsg = model.unavailableMsg;
		}
		if ((mask & 512) != 0) {
			selectedOperationType = model.selectedOperationType;
		}
		if ((mask & 1024) != 0) {
			operationIsPossible = model.operationIsPossible;
		}
		if ((mask & 2048) != 0) {
			errorMessage = model.errorMessage;
		}
		if ((mask & 4096) != 0) {
			riseDigits = model.riseDigits;
		}
		if ((mask & 8192) != 0) {
			rateMode = model.rateMode;
		}
		if ((mask & 16384) != 0) {
			hideZerosEnable = model.hideZerosEnable;
		}
		return model.copy(baseCurrency, quoteCurrency, buyRate, sellRate, buyDirection, saleDirection, buyRateDirection, saleRateDirection, unavailableMsg, selectedOperationType, operationIsPossible, errorMessage, riseDigits, rateMode, hideZerosEnable);
	}

	/**
	 * Lists all fifteen fields in declaration order.
	 */
	public String toString() {
		String str = baseCurrency;
		String str2 = quoteCurrency;
		return "OnlineCurrencyConversionRateItemModel(baseCurrency=" + str + ", quoteCurrency=" + str2 + ", buyRate=" + buyRate + ", sellRate=" + sellRate + ", buyDirection=" + buyDirection + ", saleDirection=" + saleDirection + ", buyRateDirection=" + buyRateDirection + ", saleRateDirection=" + saleRateDirection + ", unavailableMsg=" + unavailableMsg + ", selectedOperationType=" + selectedOperationType + ", operationIsPossible=" + operationIsPossible + ", errorMessage=" + errorMessage + ", riseDigits=" + riseDigits + ", rateMode=" + rateMode + ", hideZerosEnable=" + hideZerosEnable + ")";
	}

	/**
	 * Folds the fields in declaration order as h = h*31 + fieldHash, over the same fields that
	 * equals compares, so equal models hash alike.
	 */
	public int hashCode() {
		int hashCode = ((((((((((((((((this.baseCurrency.hashCode() * 31) + this.quoteCurrency.hashCode()) * 31) + this.buyRate.hashCode()) * 31) + this.sellRate.hashCode()) * 31) + this.buyDirection.hashCode()) * 31) + this.saleDirection.hashCode()) * 31) + this.buyRateDirection.hashCode()) * 31) + this.saleRateDirection.hashCode()) * 31) + this.unavailableMsg.hashCode()) * 31;
		// The nullable operation type adds 0 when it is absent; each flag adds Boolean.hashCode,
		// which is 1231 for true and 1237 for false.
		OperationType operationType = this.selectedOperationType;
		return ((((((((((hashCode + (operationType == null ? 0 : operationType.hashCode())) * 31) + Boolean.hashCode(this.operationIsPossible)) * 31) + this.errorMessage.hashCode()) * 31) + Boolean.hashCode(this.riseDigits)) * 31) + this.rateMode.hashCode()) * 31) + Boolean.hashCode(this.hideZerosEnable);
	}

	/**
	 * The direction, operation and mode fields are compared with ==, and the others through
	 * Intrinsics.areEqual, a null-safe equals.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OnlineCurrencyConversionRateItemModel)) {
			return false;
		}
		OnlineCurrencyConversionRateItemModel onlineCurrencyConversionRateItemModel = (OnlineCurrencyConversionRateItemModel) obj;
		// Fields are checked in declaration order, and the check stops at the first field that
		// differs.
		return Intrinsics.areEqual(baseCurrency, onlineCurrencyConversionRateItemModel.baseCurrency) && Intrinsics.areEqual(quoteCurrency, onlineCurrencyConversionRateItemModel.quoteCurrency) && Intrinsics.areEqual(buyRate, onlineCurrencyConversionRateItemModel.buyRate) && Intrinsics.areEqual(sellRate, onlineCurrencyConversionRateItemModel.sellRate) && buyDirection == onlineCurrencyConversionRateItemModel.buyDirection && saleDirection == onlineCurrencyConversionRateItemModel.saleDirection && buyRateDirection == onlineCurrencyConversionRateItemModel.buyRateDirection && saleRateDirection == onlineCurrencyConversionRateItemModel.saleRateDirection && Intrinsics.areEqual(unavailableMsg, onlineCurrencyConversionRateItemModel.unavailableMsg) && selectedOperationType == onlineCurrencyConversionRateItemModel.selectedOperationType && operationIsPossible == onlineCurrencyConversionRateItemModel.operationIsPossible && Intrinsics.areEqual(errorMessage, onlineCurrencyConversionRateItemModel.errorMessage) && riseDigits == onlineCurrencyConversionRateItemModel.riseDigits && rateMode == onlineCurrencyConversionRateItemModel.rateMode && hideZerosEnable == onlineCurrencyConversionRateItemModel.hideZerosEnable;
	}

	/** The same as copy, under Kotlin's name for the default-argument copy. */
	public static OnlineCurrencyConversionRateItemModel copy$default(OnlineCurrencyConversionRateItemModel model, String baseCurrency, String quoteCurrency, BigDecimal buyRate, BigDecimal sellRate, TrendDirection buyDirection, TrendDirection saleDirection, TrendDirection buyRateDirection, TrendDirection saleRateDirection, String unavailableMsg, OperationType selectedOperationType, boolean operationIsPossible, String errorMessage, boolean riseDigits, ColorBlindMode rateMode, boolean hideZerosEnable, int mask, Object obj) {
		return copy(model, baseCurrency, quoteCurrency, buyRate, sellRate, buyDirection, saleDirection, buyRateDirection, saleRateDirection, unavailableMsg, selectedOperationType, operationIsPossible, errorMessage, riseDigits, rateMode, hideZerosEnable, mask, obj);
	}
}
