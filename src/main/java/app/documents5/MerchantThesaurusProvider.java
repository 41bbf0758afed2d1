package app.documents5;

import app.base.BaseRepository;

import app.documents3.ThesaurusMerchantSearch;

import app.service.PageRepository;

import java.util.List;
import java.util.Map;

import st.y_2;

public final class MerchantThesaurusProvider extends BaseRepository implements PageRepository {
    private final ThesaurusMerchantSearch merchantThesaurusUseCase;

    public MerchantThesaurusProvider(ThesaurusMerchantSearch getMerchantThesaurusUseCase) {
        super();
        this.merchantThesaurusUseCase = getMerchantThesaurusUseCase;
    }

    @Override
    public y_2<List<Map<String, String>>> listPage(String query, int pageNumber, int pageSize) {
        return (y_2<List<Map<String, String>>>) (y_2) this.merchantThesaurusUseCase.execute(new ThesaurusMerchantSearch.ThesaurusSearchParam(query, Integer.valueOf(pageNumber), Integer.valueOf(pageSize)));
    }

}
