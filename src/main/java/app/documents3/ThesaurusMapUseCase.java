package app.documents3;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.usecase.UseCase;
import app.usecase.UseCase2;

/**
 * Use case that fetches a thesaurus entity by its type, required fields and search query.
 *
 * <p>Accepts {@link ThesaurusParam} describing the searched thesaurus type, returned fields,
 * filter query and paging options.</p>
 *
 * <p>Delegates the actual search to {@link ThesaurusSearchUseCase} and returns the first
 * thesaurus entity from the response as a {@link Map} of field identifier to value.</p>
 *
 */
public final class ThesaurusMapUseCase extends UseCase2<Map<String, String>, ThesaurusMapUseCase.ThesaurusParam> {

    private final ThesaurusSearchUseCase filteredThesaurusUseCase;

    /**
     * Creates the use case.
     *
     * @param filteredThesaurusUseCase the reactive use case used to search thesaurus entities
     */
    public ThesaurusMapUseCase(final ThesaurusSearchUseCase filteredThesaurusUseCase) {
        this.filteredThesaurusUseCase = filteredThesaurusUseCase;
    }

    /**
     * Executes the thesaurus search and returns the first found thesaurus entity.
     *
     * @param thesaurusParam search parameters of the thesaurus entity
     * @return response single with the first found thesaurus entity converted to a map of its
     * field identifiers to values
     */
    @Override
    protected Single<Map<String, String>> buildUseCaseSingle(final ThesaurusParam thesaurusParam) {
        // Everything below reads thesaurusParam without another null check.
        if (thesaurusParam == null) {
            throwMissingParams();
        }
        // Only the first entity of the response is kept, and any further matches are dropped.
        // CollectionsKt.first throws NoSuchElementException on an empty list, so a search with no
        // matches ends the Single with that error rather than an empty map. Page size and page
        // number are passed through unchanged, including null.
        return filteredThesaurusUseCase
                .run(new ThesaurusSearchUseCase.Params(
                        thesaurusParam.getType(),
                        thesaurusParam.getRequiredFields(),
                        thesaurusParam.getSearchQuery(),
                        thesaurusParam.getPageSize(),
                        thesaurusParam.getPageNumber()
                ))
                .map(thesaurusFilter -> CollectionsKt.first(thesaurusFilter));
    }

    /**
     * Search parameters for {@link ThesaurusMapUseCase}.
     */
    public static final class ThesaurusParam {
        private final String type;
        private final List<String> requiredFields;
        private final String searchQuery;
        /**
         * Null pageSize and pageNumber are allowed. hashCode maps them to 0, and equals compares
         * them null-safely.
         */
        private final Integer pageSize;
        private final Integer pageNumber;

        /**
         * Creates search parameters for the requested thesaurus search.
         *
         * @param type           thesaurus entity type
         * @param requiredFields identifiers of fields that must be returned for each thesaurus entity
         * @param searchQuery    filter query used to search thesaurus entities
         * @param pageSize       optional search result page size
         * @param pageNumber     optional search result page number
         */
        public ThesaurusParam(
                final String type,
                final List<String> requiredFields,
                final String searchQuery,
                final Integer pageSize,
                final Integer pageNumber
        ) {
            this.type = type;
            this.requiredFields = requiredFields;
            this.searchQuery = searchQuery;
            this.pageSize = pageSize;
            this.pageNumber = pageNumber;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public List<String> getRequiredFields() {
            return requiredFields;
        }

        public String getSearchQuery() {
            return searchQuery;
        }

        public String getType() {
            return type;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ThesaurusParam)) {
                return false;
            }
            final ThesaurusParam other = (ThesaurusParam) o;
            // requiredFields is compared with List.equals, so the same identifiers in a different
            // order make two params unequal.
            return Objects.equals(type, other.type)
                    && Objects.equals(requiredFields, other.requiredFields)
                    && Objects.equals(searchQuery, other.searchQuery)
                    && Objects.equals(pageSize, other.pageSize)
                    && Objects.equals(pageNumber, other.pageNumber);
        }

        @Override
        public int hashCode() {
            // type, requiredFields and searchQuery must be non-null to hash; only the paging
            // fields tolerate null. With hashes 1, 2 and 3 and both paging fields null, this line
            // gives 1026*31 = 31806, and the final result is 31806*31 = 985986.
            int result = ((type.hashCode() * 31 + requiredFields.hashCode()) * 31 + searchQuery.hashCode()) * 31;
            result = (result + (pageSize == null ? 0 : pageSize.hashCode())) * 31;
            return result + (pageNumber == null ? 0 : pageNumber.hashCode());
        }

        @Override
        public String toString() {
            return "Param(type=" + type + ", requiredFields=" + requiredFields + ", searchQuery=" + searchQuery
                    + ", pageSize=" + pageSize + ", pageNumber=" + pageNumber + ")";
        }
    }
}
