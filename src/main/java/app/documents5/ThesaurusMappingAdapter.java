/*
 * Lets an RxJava map step turn a ThesaurusResponse into a list of ThesaurusModel entries by
 * calling a ThesaurusMapper stored as Object; the cast runs at each invoke, so a wrong receiver
 * fails only then.
 */
package app.documents5;

import api.response.ThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.thesaurus.ThesaurusMapper;

import app.thesaurus.ThesaurusModel;

final class ThesaurusMappingAdapter implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    private final Object receiver;

    ThesaurusMappingAdapter(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse thesaurusResponse) {
        Intrinsics.checkNotNullParameter(thesaurusResponse, "p0");
        return ((ThesaurusMapper) this.receiver).map(thesaurusResponse);
    }
}
