/*
 * Adapts a ThesaurusMapper into a Kotlin Function1, so an Rx map step can turn a ThesaurusResponse
 * into a list of ThesaurusModel.
 */
package app.payment2;

import api.response.ThesaurusResponse;

import app.thesaurus.ThesaurusModel;
import app.thesaurus.ThesaurusMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class BranchMapFunction implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    private final Object receiver;

    BranchMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is stored as Object and cast on every call, so anything other than a
        // ThesaurusMapper fails with ClassCastException only when invoked.
        return ((ThesaurusMapper)this.receiver).map(p0);
    }
}
