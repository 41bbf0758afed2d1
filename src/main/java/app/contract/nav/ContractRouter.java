/*
 * Opens a screen from ScreenParams; its Builder takes a supplier of a ProductListViewModel before
 * build() yields the router.
 */
package app.contract.nav;

import screens.ScreenParams;

import productlist.ProductListViewModel;

import kotlin.jvm.functions.Function0;

public interface ContractRouter {
    void openScreen(ScreenParams screen);

    public interface Builder {
        Builder withParams(Function0<ProductListViewModel> extraData);

        ContractRouter build();
    }
}
