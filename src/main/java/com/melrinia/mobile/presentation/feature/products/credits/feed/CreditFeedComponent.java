package com.melrinia.mobile.presentation.feature.products.credits.feed;

import product.account.PaymentOperation;

/**
 * Subcomponent of the credit feed ({@link CreditFeedViewActivity}). Its builder takes the screen's
 * arguments.
 */
public interface CreditFeedComponent {
    void inject(CreditFeedViewActivity activity);

    interface Builder {
        Builder product(PaymentOperation product);
        CreditFeedComponent build();
    }
}
