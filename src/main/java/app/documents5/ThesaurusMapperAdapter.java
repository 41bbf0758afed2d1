/*
 * Used by PaymentWizardProvider.getRecentRecipients. invoke hands each RefsFilterResult to the
 * wrapped Mapper and casts the result to ThesaurusModel.
 */
package app.documents5;

import api.response.RefsFilterResult;

import mapper.Mapper;

import kotlin.jvm.functions.Function1;

import thesaurus.ThesaurusModel;

// Exposes the thesaurus mapper as a function for mapping filtered results.
final class ThesaurusMapperAdapter implements Function1<RefsFilterResult, ThesaurusModel> {
    private final Mapper<RefsFilterResult, ThesaurusModel> mapper;

    ThesaurusMapperAdapter(Mapper<RefsFilterResult, ThesaurusModel> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final ThesaurusModel invoke(RefsFilterResult p0) {
        return (ThesaurusModel) this.mapper.map(p0);
    }

}
