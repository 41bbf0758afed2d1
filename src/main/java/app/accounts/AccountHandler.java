/*
 * Contract for writing an account the user has chosen into a payment document. apply is the one
 * method that implementers must supply.
 */
package app.accounts;

import java.util.Map;

import app.model4.Investment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public interface AccountHandler {
    void apply(@NotNull SelectAccountItem selectAccountItem);

    /** The chosen account (the letter form's name for apply). */
    default void onAccountSelected(@NotNull SelectAccountItem account) {
        apply(account);
    }

    /**
     * This default only checks its arguments. It neither calls apply nor reads the map, so a
     * handler that does not override it does nothing on this call.
     */
    default void applyWithInvestments(@NotNull SelectAccountItem account, @NotNull Map<String, Investment> allInvestments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(allInvestments, "allInvestments");
    }

}
