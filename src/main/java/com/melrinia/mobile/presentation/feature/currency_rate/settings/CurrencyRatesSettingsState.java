/*
 * Immutable snapshot of the settings screen, made of the rate list and a refreshing flag. New
 * values come from copy and copyDefault, and equals and hashCode compare both fields by value;
 * this lets the activity's structural-equality state skip recomposition when an update produces an
 * equal state. Companion.empty gives the starting value.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.PersistentList;

import model.CurrencyRateSettingsItemModel;

public final class CurrencyRatesSettingsState {
    public static final CurrencyRatesSettingsState.Companion Companion;
    /**
     * A PersistentList cannot be changed through its interface, so states can share one list
     * without copying it.
     */
    private final PersistentList<CurrencyRateSettingsItemModel> ratesSettings;
    private final boolean refreshing;

    static {
        CurrencyRatesSettingsState.Companion companion = new CurrencyRatesSettingsState.Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public CurrencyRatesSettingsState(PersistentList<CurrencyRateSettingsItemModel> ratesSettings, boolean refreshing) {
        // A null list is rejected here, so getRatesSettings never returns null.
        Intrinsics.checkNotNullParameter(ratesSettings, "ratesSettings");
        this.ratesSettings = ratesSettings;
        this.refreshing = refreshing;
    }

    public final PersistentList<CurrencyRateSettingsItemModel> getRatesSettings() {
        return this.ratesSettings;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final CurrencyRatesSettingsState copy(PersistentList<CurrencyRateSettingsItemModel> ratesSettings, boolean refreshing) {
        Intrinsics.checkNotNullParameter(ratesSettings, "ratesSettings");
        return new CurrencyRatesSettingsState(ratesSettings, refreshing);
    }

    /**
     * Each set bit in mask replaces the matching argument with the current field value, and marker
     * is not read.
     */
    public static CurrencyRatesSettingsState copyDefault(CurrencyRatesSettingsState state, PersistentList ratesSettings, boolean refreshing, int mask, Object marker) {
        // With mask 2, as the activity uses it, bit 1 is clear so the passed list is kept and bit
        // 2 is set so refreshing comes from state; mask 3 would return a state equal to the
        // original.
        if ((mask & 1) != 0) {
            ratesSettings = state.ratesSettings;
        }

        if ((mask & 2) != 0) {
            refreshing = state.refreshing;
        }

        return state.copy(ratesSettings, refreshing);
    }

    @Override
    public int hashCode() {
        int result = this.ratesSettings.hashCode();
        int refreshingHash = Boolean.hashCode(this.refreshing);
        // Uses the same two fields as equals, so equal states hash alike.
        return result * 31 + refreshingHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyRatesSettingsState)) {
            return false;
        } else {
            CurrencyRatesSettingsState state = (CurrencyRatesSettingsState) other;
            // The list is compared by value, so two states with equal item lists are equal even
            // when the list objects differ.
            if (!Intrinsics.areEqual(this.ratesSettings, state.ratesSettings)) {
                return false;
            } else {
                return this.refreshing == state.refreshing;
            }
        }
    }

    @Override
    public String toString() {
        PersistentList settings = this.ratesSettings;
        boolean isRefreshing = this.refreshing;
        // Prints the list through its own toString along with the flag.
        return "CurrencyRatesSettingsState(ratesSettings=" + settings + ", isRefreshing=" + isRefreshing + ")";
    }

    public static final class Companion {
        public final CurrencyRatesSettingsState empty() {
            // Starts with an empty persistent list and refreshing false.
            PersistentList emptySettings = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
            return new CurrencyRatesSettingsState(emptySettings, false);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
