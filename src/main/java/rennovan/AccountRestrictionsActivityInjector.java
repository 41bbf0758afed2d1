/*
 * Static helper that writes the given ActivityHolder into an AccountRestrictionsActivity's holder
 * field.
 */
package rennovan;

import app.restrictions.di.ActivityHolder;

import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;

public final class AccountRestrictionsActivityInjector {
    public static void injectHolder(AccountRestrictionsActivity instance, ActivityHolder holder) {
        instance.holder = holder;
    }
}
