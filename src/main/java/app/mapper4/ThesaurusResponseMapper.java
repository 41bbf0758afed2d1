package app.mapper4;

import api.response.ThesaurusResponse;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;
import thesaurus.ThesaurusModel;

import kotlin.collections.CollectionsKt;

/**
 * Keeps the name as given and replaces a null content list with CollectionsKt.emptyList(). It has no shared
 * INSTANCE, unlike most mappers here.
 */
public final class ThesaurusResponseMapper implements Mapper<ThesaurusResponse, ThesaurusModel> {

    @Override
    public ThesaurusModel map(final ThesaurusResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        return new ThesaurusModel(
                from.getName(),
                null != from.getContent()
                        ? from.getContent()
                        : CollectionsKt.emptyList());
    }
}
