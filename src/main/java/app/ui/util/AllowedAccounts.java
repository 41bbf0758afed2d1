package app.ui.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which accounts and currencies the payment screens accept (an object): the ruble is the
 * national currency (codes RUB, the old RUR and the numeric 810/643, also read from digits 6-8
 * of a 20-digit account number), currency signs for labels and icons, and the allow-lists the
 * bank's settings give at run time (account ids, product codes, account categories), kept here
 * so every filter reads the same lists; they are empty until set.
 */
public final class AllowedAccounts {
    public static final AllowedAccounts INSTANCE = new AllowedAccounts();
    public static final AllowedAccounts Companion = INSTANCE;

    private static final Set<String> RUBLE_CURRENCIES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("RUB", "RUR", "810", "643")));
    private static final int ACCOUNT_NUMBER_LENGTH = 20;

    private volatile Set<String> accountIds = Collections.emptySet();
    private volatile Set<String> productCodes = Collections.emptySet();
    private volatile Set<String> allowedCategories = Collections.emptySet();

    private AllowedAccounts() {
    }

    /** Ruble currency codes. */
    public final Set<String> getRubleCurrencies() {
        return RUBLE_CURRENCIES;
    }

    /** Currencies an account may have to be offered for a payment: the ruble codes. */
    public final Set<String> getCurrencies() {
        return RUBLE_CURRENCIES;
    }

    /** Ids of the accounts the bank allows (set from its settings). */
    public final Set<String> getAccountIds() {
        return this.accountIds;
    }

    public final void setAccountIds(Set<String> accountIds) {
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        this.accountIds = Collections.unmodifiableSet(new LinkedHashSet<>(accountIds));
    }

    /** Product codes an account may be debited under (set from the bank's settings). */
    public final Set<String> getProductCodes() {
        return this.productCodes;
    }

    public final void setProductCodes(Set<String> productCodes) {
        Intrinsics.checkNotNullParameter(productCodes, "productCodes");
        this.productCodes = Collections.unmodifiableSet(new LinkedHashSet<>(productCodes));
    }

    /** Account categories shown in account lists (set from the bank's settings). */
    public final Set<String> getAllowedCategories() {
        return this.allowedCategories;
    }

    public final void setAllowedCategories(Set<String> allowedCategories) {
        Intrinsics.checkNotNullParameter(allowedCategories, "allowedCategories");
        this.allowedCategories = Collections.unmodifiableSet(new LinkedHashSet<>(allowedCategories));
    }

    /**
     * True for a ruble currency code, or for an account number whose currency digits (6-8) are
     * the ruble's.
     */
    public final boolean isAllowed(String currencyOrAccount) {
        Intrinsics.checkNotNullParameter(currencyOrAccount, "currencyOrAccount");
        String value = currencyOrAccount.trim().toUpperCase(Locale.ROOT);
        if (RUBLE_CURRENCIES.contains(value)) {
            return true;
        }
        return value.length() == ACCOUNT_NUMBER_LENGTH && RUBLE_CURRENCIES.contains(value.substring(5, 8));
    }

    /** The "only ruble currency" flag of a rights check for a document in this currency. */
    public final boolean forCurrency(String currency) {
        return currency != null && isAllowed(currency);
    }

    /** The sign of a currency ("₽", "$", ...), the code itself when it has none; "" for null. */
    public final String getCurrencySymbol(String currency) {
        if (currency != null && RUBLE_CURRENCIES.contains(currency.trim().toUpperCase(Locale.ROOT))) {
            return AmountFormatter.currencySymbol("RUB");
        }
        return AmountFormatter.currencySymbol(currency != null ? currency.trim() : null);
    }

    public final String getSymbol(String currency) {
        return getCurrencySymbol(currency);
    }

    public final String format(String currency) {
        return getCurrencySymbol(currency);
    }

    /** Text for a currency icon: its sign; null when the currency is unknown (null or blank). */
    public final String getIconTitle(String currency) {
        if (currency == null || currency.trim().isEmpty()) {
            return null;
        }
        return getCurrencySymbol(currency);
    }

    /**
     * The sign of the currency named in a display text (an account's "number, currency" line):
     * the first word that is a currency code or sign; null when there is none.
     */
    public final String findCurrencyName(String displayText) {
        if (displayText == null) {
            return null;
        }
        for (String word : displayText.split("[\\s,;()]+")) {
            if (word.isEmpty()) {
                continue;
            }
            String symbol = getCurrencySymbol(word);
            if (!Intrinsics.areEqual(symbol, word) || isKnownSign(word)) {
                return symbol;
            }
        }
        return null;
    }

    private static boolean isKnownSign(String word) {
        return "₽".equals(word) || "$".equals(word) || "€".equals(word) || "£".equals(word) || "¥".equals(word);
    }
}
