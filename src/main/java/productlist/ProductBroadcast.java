package productlist;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import product.account.PaymentAmount;

/**
 * The broadcast a product screen sends when a product has changed (e.g. was renamed), so that
 * lists showing it load it again: ACTION with the product's id and account id.
 */
public final class ProductBroadcast {
    public static final String ACTION = "com.melrinia.mobile.action.PRODUCT_CHANGED";
    public static final String EXTRA_PRODUCT_ID = "EXTRA_KEY_PRODUCT_ID";
    public static final String EXTRA_ACCOUNT_ID = "EXTRA_KEY_ACCOUNT_ID";
    public static final Companion companion = new Companion();

    private ProductBroadcast() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(PaymentAmount product) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intent intent = new Intent(ACTION);
            intent.putExtra(EXTRA_PRODUCT_ID, product.getProductId());
            intent.putExtra(EXTRA_ACCOUNT_ID, product.getAccountId());
            return intent;
        }
    }
}
