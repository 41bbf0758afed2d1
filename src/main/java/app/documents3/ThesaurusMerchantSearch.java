/*
 * Searches the merchant reference thesaurus for the SBP merchant type and returns one page of
 * rows, each a map of field name to value. The filter matches text in name or address, ignoring
 * case, and may be narrowed to one member id from client properties. Paging is turned into a row
 * offset. A response without content yields an empty list.
 */
package app.documents3;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import api.response.RefsFilterResult;

import app.profile.SystemProperties;

import app.di5.ThesaurusRepository;

import app.settings2.ThesaurusType;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class ThesaurusMerchantSearch extends UseCase2<List<Map<String, String>>, ThesaurusMerchantSearch.ThesaurusSearchParam> {
    private final ThesaurusRepository thesaurusRepository;
    private final SystemProperties clientProperties;

    public ThesaurusMerchantSearch(final ThesaurusRepository thesaurusRepository,
                                   final SystemProperties clientProperties) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.clientProperties = clientProperties;
    }

    @Override
    protected Single<List<Map<String, String>>> buildSingle(final ThesaurusSearchParam param) {
        if (param == null) {
            onNullParam();
            // onNullParam() never returns
            throw new KotlinNothingValueException();
        }

        String identifierName = ThesaurusType.SBP_MERCHANT_REF.getThesaurusName();
        // Fields requested for every row, whatever the query.
        ArrayList<String> displayedFields = CollectionsKt.arrayListOf(new String[]{
                "name", "id", "mcc", "mcc_name", "phone", "country", "postal_index",
                "country_code", "country_subdivision_code", "city", "address", "hidden"});
        // The filter expression is built before the request, so the member-id check reads client
        // properties on every search.
        String searchCriterion = buildSearchQuery(param.getQuery());
        Integer pageSize = param.getPageSize();
        Integer pageNumber = param.getPageNumber();
        // The offset is pageNumber times pageSize: page 2 of size 20 starts at row 40, and page 0
        // starts at 0. If either value is null, the offset is null.
        ThesaurusFilteredRequest thesaurusFilteredRequest = new ThesaurusFilteredRequest(
                identifierName,
                new RefsFilterRequest(
                        displayedFields,
                        searchCriterion,
                        pageSize,
                        pageNumber == null || pageSize == null ? null : pageNumber * pageSize, null, 16, null));
        Single<RefsFilterResult> filterApiResponse =
                (Single<RefsFilterResult>) thesaurusRepository.getApi().search(thesaurusFilteredRequest);
        return filterApiResponse
                .map(it -> {
                    List<Map<String, String>> content = it.getContent();
                    // A null content list becomes an empty list, so callers never receive null.
                    return content == null ? CollectionsKt.<Map<String, String>>emptyList() : content;
                });
    }

    /**
     * Example: "Joe's" gives "([name] hasIgnoreCase 'Joe\'s' ||[address] hasIgnoreCase 'Joe\'s')",
     * followed by the member filter. A null query is treated as empty text.
     */
    private String buildSearchQuery(final String query) {
        StringBuilder queryBuilder = new StringBuilder();
        // Backslashes are doubled before quotes are escaped, so the text stays inside its literal.
        String text = query == null ? "" : query.replace("\\", "\\\\").replace("'", "\\'");
        queryBuilder.append("(");
        // The name clause is added only for non-empty text. A null or empty query leaves only the
        // address clause, with empty quotes.
        if (query != null && !query.isEmpty()) {
            queryBuilder.append("[name] hasIgnoreCase '" + text + "' ||");
        }
        queryBuilder.append("[address] hasIgnoreCase '" + text + "'");
        queryBuilder.append(")");
        queryBuilder.append(buildMemberFilter());

        return queryBuilder.toString();
    }

    /**
     * Boolean.parseBoolean yields true only for "true", ignoring case; a null or any other value
     * gives false. When the flag is false and memberId is non-empty, " && [member_id] == 'id'" is
     * appended. Otherwise the result of ConstantsLookup.empty is returned. memberId.length() is
     * called whenever the flag is false, so the property is expected to be present then.
     */
    private String buildMemberFilter() {
        Boolean isBanca = Boolean.parseBoolean(clientProperties.getProperty("SBP.GENERAL.IS_BDA"));
        String memberId = clientProperties.getProperty("SBP.GENERAL.MEMBER_ID");
        if (!isBanca && memberId.length() > 0) {
            return " && [member_id] == '" + memberId + "'";
        }
        return ConstantsLookup.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * All three values are optional, and the no-argument constructor leaves them all null. equals
     * and hashCode handle nulls, with hashCode counting a null as 0.
     */
    public final static class ThesaurusSearchParam {
        private final String query;
        private final Integer pageSize;
        private final Integer pageNumber;

        public ThesaurusSearchParam() {
            this(null, null, null);
        }

        public ThesaurusSearchParam(String query,
                                    Integer pageSize,
                                    Integer pageNumber) {
            this.query = query;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
        }

        // Each set bit in mask replaces the matching argument with null
        public ThesaurusSearchParam(String query,
                                    Integer pageSize,
                                    Integer pageNumber,
                                    int mask,
                                    DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) nulls query and pageNumber and keeps pageSize.
            this((mask & 1) != 0 ? null : query,
                    (mask & 2) != 0 ? null : pageSize,
                    (mask & 4) != 0 ? null : pageNumber);
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getQuery() {
            return query;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ThesaurusSearchParam)) return false;

            final ThesaurusSearchParam that = (ThesaurusSearchParam) o;

            if (!Objects.equals(query, that.query)) return false;
            if (!Objects.equals(pageSize, that.pageSize)) return false;
            return Objects.equals(pageNumber, that.pageNumber);

        }

        @Override
        public int hashCode() {
            int result = query != null ? query.hashCode() : 0;
            result = 31 * result + (pageSize != null ? pageSize.hashCode() : 0);
            result = 31 * result + (pageNumber != null ? pageNumber.hashCode() : 0);
            return result;
        }


        @Override
        public String toString() {
            return "Param(" +
                    "query=" + query +
                    ", pageSize=" + pageSize +
                    ", pageNumber=" + pageNumber +
                    ")";
        }

    }
}
