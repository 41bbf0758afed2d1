package app.mapper4;

import api.response.ThesaurusResponse;
import ku.p_2;
import mapping.Mapper;
import thesaurus.ThesaurusModel;

import Yt.r_2;

/**
 * Keeps the name as given and replaces a null content list with r_2.k(). It has no shared
 * INSTANCE, unlike most mappers here.
 */
public final class DocumentMapper3 implements Mapper<ThesaurusResponse, ThesaurusModel> {

    @Override
    public ThesaurusModel map(final ThesaurusResponse from) {
        p_2.f(from, "from");

        return new ThesaurusModel(
                from.getName(),
                null != from.getContent()
                        ? from.getContent()
                        : r_2.k());
    }
}
