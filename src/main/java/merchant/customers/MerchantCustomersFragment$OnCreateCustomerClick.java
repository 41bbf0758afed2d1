package merchant.customers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import settings.sign.mvp.SettingsSignPresenter;

/**
 * Zero-argument reference bound to the presenter. Every click on the add button calls openMerchant
 * on it.
 */
final class MerchantCustomersFragment$OnCreateCustomerClick
extends FunctionReferenceImpl
implements Function0 {
    MerchantCustomersFragment$OnCreateCustomerClick(Object object) {
        super(0, object, SettingsSignPresenter.class, "onCreateCustomerClick", "onCreateCustomerClick()V", 0);
    }

    @Override
    public Object invoke() {
        this.onCreateCustomerClick();
        return Unit.INSTANCE;
    }

    public final void onCreateCustomerClick() {
        ((SettingsSignPresenter)this.receiver).openMerchant();
    }
}
