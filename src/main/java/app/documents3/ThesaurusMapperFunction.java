/*
 * Adapts a generic Mapper to a Kotlin Function1 for Single.map. invoke casts the stored receiver
 * to Mapper and its output to ThesaurusModel, so the receiver must map RefsFilterResult to that
 * model.
 */
package app.documents3;

import api.response.RefsFilterResult;

import thesaurus.ThesaurusModel;

import mapper.Mapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class ThesaurusMapperFunction implements Function1<RefsFilterResult, ThesaurusModel> {
    private final Object receiver;

    ThesaurusMapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ThesaurusModel invoke(RefsFilterResult refsFilterResult) {
        Intrinsics.checkNotNullParameter(refsFilterResult, "p0");
        return (ThesaurusModel) ((Mapper) this.receiver).map(refsFilterResult);
    }
}
