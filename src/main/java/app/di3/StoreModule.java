package app.di3;

import api.response.RefsFilterResult;
import app.mapper4.ThesaurusFilteredMapper;
import mapper.Mapper;
import thesaurus.ThesaurusModel;

public final class StoreModule {
    /**
     * Returns a new ThesaurusFilteredMapper on each call and takes no dependencies.
     */
    public final Mapper<RefsFilterResult, ThesaurusModel> createStore() {
        return new ThesaurusFilteredMapper();
    }
}
