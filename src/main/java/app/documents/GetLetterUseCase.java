/*
 * Builds a letter-folder filter request from LetterParams, sends it through the repository's
 * request sender and turns the reply rows into DocumentNativeNamesDs objects. buildUseCaseSingle
 * parses the statuses to integers, turns the search text into a filter expression over three
 * columns, formats the dates and wraps the sort column; toRows then converts the raw rows. The
 * request is built when buildUseCaseSingle runs, and params must be present.
 */
package app.documents;

import api.request.DocFilterRequest;
import api.request.DocListRequest;
import api.response.DocFilterResult;

import app.di5.DocRepository;
import app.model4.DocumentNativeNamesDs;
import app.usecase.UseCase2;
import app.util.DateUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One page of a letter folder from the server (POST docs/letter/filter): the folder's filter id,
 * the statuses (empty: all), the period, the search text (matched in the subject, sender and
 * recipient), the sort column and order and the page window. Each row becomes a
 * DocumentNativeNamesDs.
 */
public final class GetLetterUseCase extends UseCase2<List<DocumentNativeNamesDs>, GetLetterUseCase.LetterParams> {
    /**
     * Gives the request sender each call uses; the use case keeps no other state.
     */
    private final DocRepository docRepository;

    public GetLetterUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<List<DocumentNativeNamesDs>> buildUseCaseSingle(LetterParams params) {
        // A call without params goes to throwParamMissing; the throw after it is reached only if
        // that call returns.
        if (params == null) {
            this.throwParamMissing();
            throw new KotlinNothingValueException();
        }
        List<Integer> codes = new ArrayList<>();
        // Statuses that don't parse as integers are dropped silently. For example, ["1", "x", "3"]
        // gives [1, 3]. If none parse, the statuses field is sent as null, which the class comment
        // reads as all statuses.
        for (String status : params.getStatuses()) {
            Integer code = StringsKt.toIntOrNull(status);
            if (code != null) {
                codes.add(code);
            }
        }
        // Removing single quotes keeps the text from closing the quoted literal in the filter
        // expression; for example, O'Brien is searched as OBrien.
        String search = params.getSearchText().replace("'", "");
        // A blank search sends no filter; this includes text that was only quotes, such as "'".
        // Otherwise the same text is matched case-insensitively in the subject, sender and
        // recipient columns, joined with ||.
        String filter = StringsKt.isBlank(search) ? null
                : "[SUBJ_LETTER] hasIgnoreCase '" + search + "' || [SENDER] hasIgnoreCase '" + search + "' || [RECIPIENT] hasIgnoreCase '" + search + "'";
        // An open start or end of the period is sent as null instead of a formatted date.
        String dateFrom = params.getFrom() != null ? DateUtils.formatDate(params.getFrom(), null, 1, null) : null;
        String dateTo = params.getTo() != null ? DateUtils.formatDate(params.getTo(), null, 1, null) : null;
        // Exactly one sort entry: the column and the direction flag, where true means descending.
        List<DocFilterRequest.PaymentRequestParam> sort = CollectionsKt.listOf(new DocFilterRequest.PaymentRequestParam(params.getSortField(), params.getSortDirection()));
        // Argument order matters here: statuses, filter, the two dates, filter id, offset and page
        // size, with the first and last arguments null. A limit of 0 or less becomes null; for
        // example, limit 0 with offset 40 sends offset 40 and no page size.
        DocFilterRequest request = new DocFilterRequest(null, codes.isEmpty() ? null : codes.toArray(new Integer[0]), filter, dateFrom, dateTo,
                params.getFilterId(), params.getOffset(), params.getLimit() > 0 ? Integer.valueOf(params.getLimit()) : null, sort, null);
        // The request names the "letter" document type and goes out through the repository's
        // request sender.
        Single<DocFilterResult> response = this.docRepository.getRequestSender().send(new DocListRequest("letter", request));
        return response.map(GetLetterUseCase::toRows);
    }

    /**
     * A null items list gives an empty page instead of an error. Each row map is wrapped as it
     * comes, in the server's order.
     */
    private static List<DocumentNativeNamesDs> toRows(DocFilterResult result) {
        List<DocumentNativeNamesDs> rows = new ArrayList<>();
        List<Map<String, String>> items = result.getItems();
        if (items != null) {
            for (Map<String, String> item : items) {
                rows.add(new DocumentNativeNamesDs(item));
            }
        }
        return rows;
    }

    /** The request of one page. Kotlin data class. */
    public static final class LetterParams {
        private final String filterId;
        private final List<String> statuses;
        private final Date from;
        private final Date to;
        private final String searchText;
        private final String sortField;
        private final boolean sortDirection;
        private final int offset;
        private final int limit;

        public LetterParams(String filterId, List<String> statuses, Date from, Date to, String searchText, String sortField, boolean sortDirection, int offset, int limit) {
            Intrinsics.checkNotNullParameter(filterId, "filterId");
            Intrinsics.checkNotNullParameter(statuses, "statuses");
            Intrinsics.checkNotNullParameter(searchText, "searchText");
            Intrinsics.checkNotNullParameter(sortField, "sortField");
            this.filterId = filterId;
            this.statuses = statuses;
            this.from = from;
            this.to = to;
            this.searchText = searchText;
            this.sortField = sortField;
            this.sortDirection = sortDirection;
            this.offset = offset;
            this.limit = limit;
        }

        public final String getFilterId() {
            return this.filterId;
        }

        public final List<String> getStatuses() {
            return this.statuses;
        }

        public final Date getFrom() {
            return this.from;
        }

        public final Date getTo() {
            return this.to;
        }

        public final String getSearchText() {
            return this.searchText;
        }

        public final String getSortField() {
            return this.sortField;
        }

        /** True: descending. */
        public final boolean getSortDirection() {
            return this.sortDirection;
        }

        public final int getOffset() {
            return this.offset;
        }

        /** Page size; 0: no limit. */
        public final int getLimit() {
            return this.limit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LetterParams)) {
                return false;
            }
            LetterParams that = (LetterParams) other;
            // from and to may be null, so they use the null-safe areEqual. The other references
            // are non-null because the constructor checks them.
            return this.filterId.equals(that.filterId) && this.statuses.equals(that.statuses) && Intrinsics.areEqual(this.from, that.from)
                    && Intrinsics.areEqual(this.to, that.to) && this.searchText.equals(that.searchText) && this.sortField.equals(that.sortField)
                    && this.sortDirection == that.sortDirection && this.offset == that.offset && this.limit == that.limit;
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields equals compares, so equal params hash alike.
            return java.util.Objects.hash(this.filterId, this.statuses, this.from, this.to, this.searchText, this.sortField, this.sortDirection, this.offset, this.limit);
        }

        @Override
        public String toString() {
            return "LetterParams(filterId=" + this.filterId + ", statuses=" + this.statuses + ", from=" + this.from + ", to=" + this.to
                    + ", searchText=" + this.searchText + ", sortField=" + this.sortField + ", sortDirection=" + this.sortDirection
                    + ", offset=" + this.offset + ", limit=" + this.limit + ")";
        }
    }
}
