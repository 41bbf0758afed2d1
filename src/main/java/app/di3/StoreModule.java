package app.di3;

import api.response.RefsFilterResult;
import app.mapper4.DocumentMapper3;
import mapper.Mapper;
import thesaurus.ThesaurusModel;

public final class StoreModule {
    /**
     * Returns a new DocumentMapper3 on each call and takes no dependencies.
     */
    public final Mapper<RefsFilterResult, ThesaurusModel> createStore() {
        return new DocumentMapper3();
    }
}
