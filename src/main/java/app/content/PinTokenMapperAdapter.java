/*
 * Lets an RxJava map turn a list of TokenAngaraModel into TokenKeyItem through a TokenKeyResolver:
 * invoke narrows the list type, and invoke2 rejects a null list and delegates to the resolver's
 * map.
 */
package app.content;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import keys.TokenKeyItem;

import app.model4.TokenAngaraModel;
import app.token.TokenKeyResolver;

final class PinTokenMapperAdapter implements Function1<List<? extends TokenAngaraModel>, List<? extends TokenKeyItem>> {
    /**
     * Must be a TokenKeyResolver; it is cast on every call, so any other object throws
     * ClassCastException.
     */
    private final Object receiver;

    PinTokenMapperAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public List<? extends TokenKeyItem> invoke(List<? extends TokenAngaraModel> list) {
        return invoke2((List<TokenAngaraModel>) list);
    }

    public final List<TokenKeyItem> invoke2(List<TokenAngaraModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((TokenKeyResolver) this.receiver).map(p0);
    }
}
