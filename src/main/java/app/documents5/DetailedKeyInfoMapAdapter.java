/*
 * Adapts ProfileMapper.map into a Kotlin Function1, so the NewKey-to-DetailedKeyEsModel conversion
 * can be handed to an Rx map step.
 */
package app.documents5;

import api.response.NewKey;

import app.mapper4.ProfileMapper;

import app.model4.DetailedKeyEsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class DetailedKeyInfoMapAdapter implements Function1<NewKey, DetailedKeyEsModel> {
    /**
     * Held as Object, so a receiver that is not a ProfileMapper fails with ClassCastException on
     * the first invoke, not at construction.
     */
    private final Object receiver;

    /**
     * Bound to the given ProfileMapper.
     */
    DetailedKeyInfoMapAdapter(Object mapper) {
        this.receiver = mapper;
    }

    @Override // Function1
    public final DetailedKeyEsModel invoke(NewKey newKey) {
        Intrinsics.checkNotNullParameter(newKey, "p0");
        return ((ProfileMapper) this.receiver).map(newKey);
    }
}
