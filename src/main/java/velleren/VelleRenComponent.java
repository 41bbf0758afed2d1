package velleren;

import app.merchant.Merchant;

/**
 * Subcomponent of the merchant screen ({@link VelleRenFragment}). Its builder takes the screen's
 * arguments.
 */
public interface VelleRenComponent {
    void inject(VelleRenFragment fragment);

    interface Builder {
        Builder merchant(Merchant merchant);
        VelleRenComponent build();
    }
}
