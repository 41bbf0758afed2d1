/*
 * Wraps CustomerMapper.map as a Kotlin Function1. The untyped invoke casts its argument to a List,
 * and the typed invoke hands it to the constructor's receiver, cast to CustomerMapper.
 */
package settings.sign.mvp;

import app.merchant.MerchantCustomerItem;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import mapper.CustomerMapper;

/* Function reference to CustomerMapper.map */
final class CustomerMapFunction extends FunctionReferenceImpl implements Function1 {

    CustomerMapFunction(Object receiver) {
        super(1, receiver, CustomerMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<MerchantCustomerItem> invoke(List<? extends Map<String, String>> list) {
        return ((CustomerMapper) receiver).map(list);
    }
}
