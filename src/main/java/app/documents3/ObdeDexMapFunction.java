package app.documents3;

import api.response.ObdeDex;

import app.mapper4.AccountDetailsMapper;

import app.model4.CardRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each ObdeDex to AccountDetailsMapper.map. The receiver must be an
 * AccountDetailsMapper, or invoke throws ClassCastException.
 */
final class ObdeDexMapFunction implements Function1<ObdeDex, CardRecord> {
    private final Object receiver;

    ObdeDexMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final CardRecord invoke(ObdeDex p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountDetailsMapper) this.receiver).map(p0);
    }
}
