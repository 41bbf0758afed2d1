package productmodel;

import android.os.Parcelable;

/**
 * The product whose events the product events feed shows, passed as its PRODUCT argument: the
 * products feed's items (product.account.FeedItemText and its kinds) are Products, each
 * parcelled by its own creator.
 */
public abstract class Product implements Parcelable {
}
