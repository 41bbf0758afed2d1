/*
 * Contract for acting on and injecting a MerchantCustomersFragment, with a fluent Builder that
 * takes a Merchant through withConfig or merchant before build.
 */
package app.navigation3;

import merchant.customers.MerchantCustomersFragment;

import app.merchant.Merchant;

import org.jetbrains.annotations.NotNull;

public interface EventHandler {
	void handle(@NotNull final MerchantCustomersFragment fragment);

	public static interface Builder {
		@NotNull
		EventHandler build();

		@NotNull
		Builder withConfig(@NotNull final Merchant config);

		@NotNull
		Builder merchant(@NotNull final Merchant merchant);
	}

	void inject(@NotNull final MerchantCustomersFragment fragment);
}
