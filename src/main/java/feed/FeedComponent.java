package feed;

import kotlin.jvm.functions.Function0;
import product.account.FeedItemText;
import productlist.ProductListViewModel;

/**
 * Subcomponent of the product feed ({@link FeedFragment}). Its builder takes the screen's
 * arguments.
 */
public interface FeedComponent {
    void inject(FeedFragment fragment);

    interface Builder {
        Builder product(FeedItemText product);
        Builder viewModelProvider(Function0<ProductListViewModel> viewModelProvider);
        Builder yearFilter(String yearFilter);
        FeedComponent build();
    }
}
