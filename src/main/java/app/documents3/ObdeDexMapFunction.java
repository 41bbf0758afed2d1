package app.documents3;

import api.response.ObdeDex;

import app.mapper4.AccountDetailsMapper;

import app.model4.CardRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each ObdeDex to AccountDetailsMapper.map. The object held by the base class must be an
 * AccountDetailsMapper, or invoke throws ClassCastException.
 */
final class ObdeDexMapFunction extends FunctionReferenceImpl implements Function1<ObdeDex, CardRecord> {
    ObdeDexMapFunction(Object receiver) {
        super(1, receiver, AccountDetailsMapper.class, "map",
                "map(Lcom/example/mobile/data/model/response/ObdeDexResponse;)Lcom/example/mobile/domain/model/ObdeDexModel;",
                0);
    }

    @Override
    public final CardRecord invoke(ObdeDex p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountDetailsMapper) this.b).map(p0);
    }
}
