/*
 * Declares an injection contract. A nested builder takes an account id, a restriction type, a
 * title and a currency through chainable setters. Then build returns an injector that fills an
 * AccountRestrictionsActivity.
 */
package account.restriction;

import com.melrinia.mobile.presentation.feature.products.feed.screens.account_restriction.AccountRestrictionsActivity;

public interface AccountRestrictionsInjector {

    interface AccountRestrictionsInjectorBuilder {
        AccountRestrictionsInjector build();

        AccountRestrictionsInjectorBuilder setAccountId(String accountId);

        AccountRestrictionsInjectorBuilder setRestrictionType(String restrictionType);

        AccountRestrictionsInjectorBuilder setTitle(String title);

        AccountRestrictionsInjectorBuilder setCurrency(String currency);
    }

    void inject(AccountRestrictionsActivity activity);
}
