/*
 * Adapts the merchant thesaurus search use case to paged listing: listPage wraps its arguments in
 * a search parameter and returns the use case's Single, cast to rows of string maps.
 */
package app.documents5;

import app.base.BaseRepository;

import app.documents3.ThesaurusMerchantSearch;

import app.service.PageRepository;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public final class MerchantThesaurusProvider extends BaseRepository implements PageRepository {
    private final ThesaurusMerchantSearch merchantThesaurusUseCase;

    public MerchantThesaurusProvider(ThesaurusMerchantSearch getMerchantThesaurusUseCase) {
        super();
        this.merchantThesaurusUseCase = getMerchantThesaurusUseCase;
    }

    @Override
    public Single<List<Map<String, String>>> listPage(String query, int pageNumber, int pageSize) {
        // The parameter takes the page size before the page number, which is the reverse of
        // listPage's argument order.
        return (Single<List<Map<String, String>>>) (Single) this.merchantThesaurusUseCase.execute(new ThesaurusMerchantSearch.ThesaurusSearchParam(query, Integer.valueOf(pageSize), Integer.valueOf(pageNumber)));
    }

}
