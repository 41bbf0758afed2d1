package product;

import app.settings2.AccountType;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Account product types the app can show and pay from: every type it knows (AccountType). The
 * recipient and investment selectors drop accounts whose product type is not among them (for
 * example one the server sent under a name the app does not know, which reads as null).
 */
public final class SupportedProducts {
    public static final SupportedProducts INSTANCE = new SupportedProducts();
    private static final Set<AccountType> productTypes = ArraysKt.toSet(AccountType.values());

    private SupportedProducts() {
    }

    public final Set<AccountType> getProductTypes() {
        return productTypes;
    }
}
