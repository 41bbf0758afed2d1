/*
 * Dagger-style component contract that injects the all-accounts event list fragment and is built
 * with a ProductListViewModel supplier.
 */
package ui.component;

import app.accounts.events.AllAccountsEventListFragment;

import productlist.ProductListViewModel;

import kotlin.jvm.functions.Function0;

public interface ContractComponent {

    void inject(AllAccountsEventListFragment allAccountsEventListFragment);

    /**
     * Both setters accept a Function0 that supplies the ProductListViewModel; build returns the
     * finished component.
     */
    public interface ComponentBuilder {
        ComponentBuilder setDataProvider(Function0<ProductListViewModel> function0);

        ContractComponent build();
        ComponentBuilder viewModelProvider(Function0<ProductListViewModel> viewModelProvider);
    }
}
