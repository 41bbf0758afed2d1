/*
 * Wraps MerchantCustomerItemMapper's map as a Kotlin Function1, so an RxJava map step can turn one
 * raw string map into a MerchantCustomerItem through the bound receiver.
 */
package Cm;

import java.util.Map;

import customermapping.MerchantCustomerItemMapper;

import app.merchant.MerchantCustomerItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomerItemMapper extends FunctionReferenceImpl implements Function1 {
    CustomerItemMapper(Object receiver) {
        // Arity 1, the name and the signature describe the referenced method; invoke below does
        // not read them and calls the receiver directly.
        super(1, receiver, MerchantCustomerItemMapper.class, "map",
                "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts to Map, so a non-Map argument throws ClassCastException
        // before the mapper runs.
        return invoke((Map) obj);
    }

    public final MerchantCustomerItem invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MerchantCustomerItemMapper) receiver).map(p0);
    }
}
