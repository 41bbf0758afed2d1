/*
 * Static setter that fills the fragment's presenter field; getPresenter() throws until it is set.
 */
package merchant.customers;

import settings.sign.mvp.SettingsSignPresenter;

public final class MerchantCustomersFragmentKt {

    public static void setPresenter(final MerchantCustomersFragment $this$presenter, SettingsSignPresenter result) {
        $this$presenter.presenter = result;
    }

}
