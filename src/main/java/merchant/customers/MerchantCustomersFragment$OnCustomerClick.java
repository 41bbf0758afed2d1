package merchant.customers;

import app.merchant.MerchantCustomerItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import settings.sign.mvp.SettingsSignPresenter;

/**
 * Function reference bound to the presenter passed in. Each tapped customer row is forwarded to
 * that presenter's openCustomer.
 */
final class MerchantCustomersFragment$OnCustomerClick
extends FunctionReferenceImpl
implements Function1 {
    MerchantCustomersFragment$OnCustomerClick(Object object) {
        super(1, object, SettingsSignPresenter.class, "onCustomerClick", "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // MerchantCustomerItem.
        this.onCustomerClick((MerchantCustomerItem)object);
        return Unit.INSTANCE;
    }

    public final void onCustomerClick(MerchantCustomerItem p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SettingsSignPresenter)this.receiver).openCustomer(p0);
    }
}
