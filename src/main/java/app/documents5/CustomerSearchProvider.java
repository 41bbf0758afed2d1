/*
 * Builds thesaurus filter expressions for customer search, loads the matching customer rows, and
 * checks document rights. listRows is the entry point. It calls buildFilter, which writes a
 * merchant condition and, for a non-empty query, adds name, id and status alternatives. The query
 * is escaped through quoteSafe, and the OR terms come from buildStatusFilter. The request goes
 * through thesaurusRepository's filtered requests, and each result is reduced to its content rows,
 * with null content treated as no rows.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import api.response.RefsFilterResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.base.BaseRepository;

import app.di5.ThesaurusRepository;

import app.service.ListRepository;

import app.settings2.ThesaurusType;

import app.util.ConstantsLookup;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CustomerSearchProvider extends BaseRepository implements ListRepository {
    private final ThesaurusRepository thesaurusRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /** Ordered fields requested from the thesaurus per row. Mirrors SBP Customers columns:
     * document id, status, customer id, customer name. */
    private final List<String> documentColumns;

    public CustomerSearchProvider(ThesaurusRepository thesaurusRepository, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        // Every request made by listRows asks for its columns in this order.
        this.documentColumns = CollectionsKt.listOf(new String[]{"doc_id", "status", "customer_id", "customer_name"});
    }

    // Without a query only the merchant is filtered; otherwise customers are matched by name, id or status.
    private final String buildFilter(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        // With an empty query and merchant "m1", the result is just [merchant_id]=='m1'. Any other
        // query adds the bracketed alternatives.
        if ((query.length() <= 0)) {
            return "[merchant_id]=='" + merchantId + "'";
        }

        String safeQuery = quoteSafe(query);
        // Example: merchant "m1" and query O'Neil, with no matching status, give
        // [merchant_id]=='m1' && ([customer_name] hasIgnoreCase 'O\'Neil' ||
        // [customer_id]=='O\'Neil'). The status terms use the raw query, because only the numeric
        // status code is written into the filter.
        return "[merchant_id]=='" + merchantId + "' && ([customer_name] hasIgnoreCase '" + safeQuery + "' || [customer_id]=='" + safeQuery + "'" + buildStatusFilter(query, statuses) + ")";
    }

    // Escapes quotes so the value stays inside its literal; backslashes are doubled first.
    private static String quoteSafe(String value) {
        // Example: a\b'c becomes a\\b\'c. Escaping quotes first would turn ' into \' and then into
        // \\', which leaves the quote unescaped.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Adds an OR condition for every status whose name matches the query.
    private final String buildStatusFilter(String query, List<Pair<Integer, String>> statuses) {
        Iterable<Pair<Integer, String>> statusPairs = statuses;
        Collection conditions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusPairs, 10));
        Iterator statusIterator = statusPairs.iterator();

        while (statusIterator.hasNext()) {
            Pair status = (Pair) statusIterator.next();
            int statusCode = ((Number) status.component1()).intValue();
            String statusName = (String) status.component2();
            // A status is kept only when ConstantsLookup.matches accepts its name for the query.
            // Other statuses give the ConstantsLookup.empty value, which the next loop drops when
            // its length is zero.
            String condition = ConstantsLookup.matches(statusName, query) ? " || [status]==" + statusCode : ConstantsLookup.empty(StringCompanionObject.INSTANCE);
            conditions.add(condition);
        }

        Collection nonEmptyConditions = new ArrayList<>();
        Iterator conditionIterator = conditions.iterator();

        while (conditionIterator.hasNext()) {
            Object element = conditionIterator.next();
            if (((String) element).length() == 0) continue;
            nonEmptyConditions.add(element);
        }

        // The terms are joined with no separator, prefix or limit, since each kept term already
        // starts with " || ". Statuses (1,"Active") and (3,"Closed") both matching give " ||
        // [status]==1 || [status]==3". If none match, the result is "", so the filter closes right
        // after the id test.
        return CollectionsKt.joinToString((Iterable) nonEmptyConditions, "", "", "", -1, "...", null);
    }

    @Override
    public Single<List<Map<String, String>>> listRows(String merchantId, String query, List<Pair<Integer, String>> statuses) {
        // Whatever filteredRequests holds is cleared before this search is issued.
        this.thesaurusRepository.filteredRequests().clear();

        // Asks the customers thesaurus for the four columns, sorted by customer_name.
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(
                ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(),
                new RefsFilterRequest(
                        this.documentColumns,
                        buildFilter(merchantId, query, statuses),
                        null,
                        null,
                        CollectionsKt.listOf("customer_name"),
                        12,
                        null));

        Single rows = (Single) this.thesaurusRepository.filteredRequests().request(request);
        // Null content becomes an empty list, so subscribers always get a list.
        Function1<RefsFilterResult, List> contentMapper = result -> extractContent(result);
        Single mapped = rows.map((o) -> applyContentMapper(contentMapper, o));
        return mapped;
    }

    private static final List extractContent(RefsFilterResult result) {
        List<Map<String, String>> content = result.getContent();
        return content == null ? CollectionsKt.emptyList() : content;
    }

    private static final List applyContentMapper(Function1 mapper, Object p0) {
        return (List) mapper.invoke(p0);
    }

    @Override
    public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
        // Passes docType and docRightType to the right-check use case, and the Single emits its
        // verdict.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

}
