/*
 * Adapts a ThesaurusMapper to a Function1 so that an Rx map step can turn an IThesaurusResponse
 * into a list of ThesaurusModel; WizardStepsProcessor uses it for the identity-type thesaurus.
 */
package app.documents5;

import api.response.IThesaurusResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper.ThesaurusMapper;
import app.thesaurus.ThesaurusModel;

final class ThesaurusListMapFunction implements Function1<IThesaurusResponse, List<? extends ThesaurusModel>> {
    private final Object receiver;

    ThesaurusListMapFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final List<ThesaurusModel> invoke(IThesaurusResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ThesaurusMapper) this.receiver).map(p0);
    }
}
