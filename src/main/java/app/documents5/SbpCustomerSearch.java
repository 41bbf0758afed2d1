/*
 * Searches the SBP_CUSTOMERS_REF thesaurus for customers bound to one merchant and returns each
 * row as a map from field name to value. A non-empty query must match the customer name or id
 * exactly. listStatements builds the filter with buildCustomerQuery, asks for the columns in
 * requiredFields, and turns the response into a list through extractContent.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;

import app.base.BaseRepository;

import api.response.RefsFilterResult;

import document.MerchantStatus;

import app.settings2.ThesaurusType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.di5.ThesaurusRepository;

import app.service.StatementService;

import app.util.ConstantsLookup;
import kotlin.collections.CollectionsKt;

public final class SbpCustomerSearch
extends BaseRepository
implements StatementService {
    private final ThesaurusRepository thesaurusRepository;
    /**
     * These are the column names requested for every row, fixed at construction.
     */
    private final List<String> requiredFields;

    public SbpCustomerSearch(ThesaurusRepository thesaurusRepository) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
        this.requiredFields = CollectionsKt.listOf(new String[]{"status", "customer_id", "customer_name", "qr_id", "member_id", "merchant_id", "subscription_token", "doc_id"});
    }

    /**
     * For example, merchant "m1" and query "Ann" give [merchant_id]=='m1' && [status]==N &&
     * ([customer_name]=='Ann' || [customer_id]=='Ann'), where N is CLIENT_BOUND's ordinal.
     * Reordering MerchantStatus therefore changes the query. With an empty query, the
     * ConstantsLookup value is appended in place of the name-or-id clause.
     */
    private final String buildCustomerQuery(String merchantId, String query) {
        String quotedMerchantId = quoteLiteral(merchantId);
        String quotedQuery = quoteLiteral(query);
        return "[merchant_id]=='" + quotedMerchantId + "' && [status]==" + MerchantStatus.CLIENT_BOUND.ordinal() + (query.length() > 0 ? " && ([customer_name]=='" + quotedQuery + "' || [customer_id]=='" + quotedQuery + "')" : ConstantsLookup.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * Backslashes are doubled before quotes are escaped; the other order would also double the
     * backslash just added before each quote. For example, a'b becomes a\'b.
     */
    private static String quoteLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * A null content list becomes an empty list, so subscribers get a list even when the response
     * has no content.
     */
    private static final List<Map<String, String>> extractContent(RefsFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> list = it.getContent();
        return list != null ? list : CollectionsKt.emptyList();
    }

    private static final List invokeContentMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    public io.reactivex.Single<List<Map<String, String>>> listStatements(String merchantId, String query) {
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(query, "query");
        String thesaurusName = ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName();
        RefsFilterRequest request = new RefsFilterRequest(this.requiredFields, this.buildCustomerQuery(merchantId, query), null, null, CollectionsKt.listOf("customer_name"), 12, null);
        ThesaurusFilteredRequest thesaurusRequest = new ThesaurusFilteredRequest(thesaurusName, request);
        io.reactivex.Single single = (io.reactivex.Single) this.thesaurusRepository.api().getFilteredRefs(thesaurusRequest);
        Function1 mapper = (Function1<RefsFilterResult, List>) result -> extractContent(result);
        io.reactivex.Single mapped = single.map(o -> invokeContentMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
