/*
 * Adapts a LinkMapper instance into a one-argument Kotlin function so it can be passed to Rx map.
 * The untyped invoke casts its argument to a list of string maps and forwards it to the mapper's
 * map, which returns the payment links.
 */
package app.payment.link;

import app.payment.link.mapper.LinkMapper;
import app.payment.link.model.PaymentLink;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LinkMapperRef extends FunctionReferenceImpl implements Function1 {
    LinkMapperRef(Object receiver) {
        super(1, receiver, LinkMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List<? extends Map<String, String>>) obj);
    }

    public final List<PaymentLink> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((LinkMapper) this.receiver).map(p0);
    }
}
