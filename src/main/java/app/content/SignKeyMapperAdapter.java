/*
 * Lets an RxJava map turn a list of EsKeyModel into SignKeyItem through a SignKeyMapper: invoke
 * narrows the list type, and invoke2 rejects a null list and delegates to the mapper's map.
 */
package app.content;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import keys.SignKeyItem;

import mappers.SignKeyMapper;

import app.model4.EsKeyModel;

final class SignKeyMapperAdapter implements Function1<List<? extends EsKeyModel>, List<? extends SignKeyItem>> {
    /**
     * Must be a SignKeyMapper, cast on every call; any other object throws ClassCastException.
     */
    private final Object receiver;

    SignKeyMapperAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public List<? extends SignKeyItem> invoke(List<? extends EsKeyModel> list) {
        return invoke2((List<EsKeyModel>) list);
    }

    public final List<SignKeyItem> invoke2(List<EsKeyModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((SignKeyMapper) this.receiver).map(p0);
    }
}
