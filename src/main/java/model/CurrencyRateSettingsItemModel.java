/*
 * Adds copying and value equality to CurrencyDaldaRaItemModel, which holds the two currency codes
 * and the enabled flag. copy builds a new item after checking that both codes are non-null.
 * copy$default fills in the arguments chosen by the mask from an existing item and then calls
 * copy. Equality, hashing and text all read the values through the superclass getters.
 */
package model;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ratemodels.CurrencyDaldaRaItemModel;

/**
 * A currency pair on the rates settings screen with its shown/hidden switch (a Kotlin data class).
 */
public final class CurrencyRateSettingsItemModel extends CurrencyDaldaRaItemModel {
    public CurrencyRateSettingsItemModel(String currencyFrom, String currencyTo, boolean isEnabled) {
        super(currencyFrom, currencyTo, isEnabled);
    }

    /** Bits of mask mark the arguments to keep from item: 1 currencyFrom, 2 currencyTo, 4 isEnabled. */
    public static CurrencyRateSettingsItemModel copy$default(CurrencyRateSettingsItemModel item, String currencyFrom, String currencyTo, boolean isEnabled, int mask, Object marker) {
        // For example, copy$default(item, null, null, false, 3, null) takes currencyFrom and
        // currencyTo from item (bits 1 and 2) and keeps isEnabled as false, since bit 4 is not
        // set.
        if ((mask & 1) != 0) {
            currencyFrom = item.getCurrencyFrom();
        }
        if ((mask & 2) != 0) {
            currencyTo = item.getCurrencyTo();
        }
        if ((mask & 4) != 0) {
            isEnabled = item.isEnabled();
        }
        // marker is not read. Any null currency left in an argument whose bit is not set reaches
        // copy and fails its check there.
        return item.copy(currencyFrom, currencyTo, isEnabled);
    }

    public final CurrencyRateSettingsItemModel copy(String currencyFrom, String currencyTo, boolean isEnabled) {
        // Both codes must be non-null. isEnabled is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(currencyFrom, "currencyFrom");
        Intrinsics.checkNotNullParameter(currencyTo, "currencyTo");
        return new CurrencyRateSettingsItemModel(currencyFrom, currencyTo, isEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyRateSettingsItemModel)) {
            return false;
        }
        CurrencyRateSettingsItemModel that = (CurrencyRateSettingsItemModel) other;
        // Only the three values are compared, so any other state the superclass might hold does
        // not affect equality.
        return Intrinsics.areEqual(getCurrencyFrom(), that.getCurrencyFrom()) && Intrinsics.areEqual(getCurrencyTo(), that.getCurrencyTo()) && isEnabled() == that.isEnabled();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so equal items hash alike.
        return Objects.hash(getCurrencyFrom(), getCurrencyTo(), isEnabled());
    }

    @Override
    public String toString() {
        return "CurrencyRateSettingsItemModel(currencyFrom=" + getCurrencyFrom() + ", currencyTo=" + getCurrencyTo() + ", isEnabled=" + isEnabled() + ')';
    }
}
