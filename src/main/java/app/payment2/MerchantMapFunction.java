/*
 * Kotlin function reference around MerchantMapper.map. The untyped invoke casts its argument to a
 * list of string maps. The typed invoke rejects null and delegates to the mapper held as receiver.
 */
package app.payment2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.merchant.Merchant;

import app.merchant.mapper.MerchantMapper;

final class MerchantMapFunction extends FunctionReferenceImpl implements Function1 {
    MerchantMapFunction(Object obj) {
        super(1, obj, MerchantMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List<? extends Map<String, String>>) obj);
    }

    public final List<Merchant> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MerchantMapper) this.receiver).map(p0);
    }
}
