package Cm;

import java.util.Map;

import customermapping.MerchantCustomerItemMapper;

import app.merchant.MerchantCustomerItem;

import ju.l_2;

import ku.m_2;
import ku.p_2;

/**
 * Forwards each customer map to the MerchantCustomerItemMapper given as receiver. Any other
 * receiver type fails on the cast in invoke.
 */
final class CustomerItemMapper extends m_2 implements l_2 {
    CustomerItemMapper(Object receiver) {
        super(1, receiver, MerchantCustomerItemMapper.class, "map",
                "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Map) obj);
    }

    public final MerchantCustomerItem invoke(Map<String, String> p0) {
        p_2.f(p0, "p0");
        return ((MerchantCustomerItemMapper) b).map(p0);
    }
}
