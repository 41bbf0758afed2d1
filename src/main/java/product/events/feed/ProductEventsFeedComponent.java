package product.events.feed;

import com.tbruyelle.rxpermissions2.RxPermissions;
import kotlin.jvm.functions.Function0;
import productmodel.Product;
import viewmodel.ProductEventsViewModel;

/**
 * Subcomponent of the product events feed ({@link ProductEventsFeedFragment}). Its builder takes
 * the screen's arguments.
 */
public interface ProductEventsFeedComponent {
    void inject(ProductEventsFeedFragment fragment);

    interface Builder {
        Builder product(Product product);
        Builder rxPermissions(RxPermissions rxPermissions);
        Builder viewModel(Function0<ProductEventsViewModel> viewModel);
        ProductEventsFeedComponent build();
    }
}
