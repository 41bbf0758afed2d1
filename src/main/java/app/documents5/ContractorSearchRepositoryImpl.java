/*
 * Searches, removes and permission-checks entries of the SBP_B2B_CONTRACTORS_REF reference through
 * the shared thesaurus repository. A listing first runs the document right check and loads the
 * member reference in parallel on the io scheduler. It then builds a text filter from the query
 * and from the members whose names match it, and requests one page of the contractor reference
 * with that filter. The page result is paired with the member list and mapped by a
 * ContractorMapper that knows whether the user holds the right. Removing an entry clears the cache
 * requester afterwards, so later listings reload from the source.
 */
package app.documents5;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.request.ThesaurusRequest;
import api.request.ThesaurusTopicRequest;
import api.response.RefsFilterResult;
import app.action.DocumentRightCheckUseCase;
import app.base.BaseRepository;
import app.contractor.mapper.ContractorMapper;
import app.contractor.model.ContractorModel;
import app.dataprovider.ThesaurusDeps;
import app.documents3.AccountCheckUseCase;
import app.mapper.ThesaurusMapper;
import app.service.ReminderService;
import app.settings2.ThesaurusType;
import app.thesaurus.ThesaurusModel;
import app.util.ConstantsLookup;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContractorSearchRepositoryImpl extends BaseRepository implements ReminderService {

    private final ThesaurusDeps thesaurusRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final AccountCheckUseCase checkAllowedAccountsUseCase;

    /**
     * Columns requested from the contractor reference on each page. The query filter refers to
     * legal_name, payment_purpose, amount and member_id from this list.
     */
    private final List<String> columns =
        CollectionsKt.listOf(new String[]{"qr_id", "member_id", "legal_name", "amount", "payment_purpose"});

    public ContractorSearchRepositoryImpl(
        ThesaurusDeps thesaurusRepository,
        DocumentRightCheckUseCase checkDocumentRightUseCase,
        AccountCheckUseCase checkAllowedAccountsUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(checkAllowedAccountsUseCase, "checkAllowedAccountsUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
    }

    @Override
    public Completable cancelReminder(String id) {
        // Fails fast on a null id, reporting it under the name qrId.
        Intrinsics.checkNotNullParameter(id, "qrId");

        Completable completable = thesaurusRepository.getItemRemover()
            .request(new ThesaurusTopicRequest(ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), id))
            .doOnComplete( () -> {
                // Runs only after a successful removal; on error the cache is left as it is.
                thesaurusRepository.getCacheRequester().clear();
            });

        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");

        return completable;
    }

    @Override
    public Single<Boolean> isReminderDue(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Only the document type comes from the caller; the other AccountCheckParams arguments are
        // fixed here.
        return checkAllowedAccountsUseCase.checkAllowed(
            new AccountCheckUseCase.AccountCheckParams(docType, false, false, 6, null)
        );
    }

    @Override
    public Single<List<ContractorModel>> listReminders(String query, int page, int offset) {
        Intrinsics.checkNotNullParameter(query, "query");

        Single rightSingle = checkDocumentRightUseCase.checkDocumentRight(
            DocumentRightCheckUseCase.DocumentParam.Companion.create()
        );

        Single memberRefs = thesaurusRepository.getThesaurusCache()
            .request(new ThesaurusRequest(ThesaurusType.SBP_MEMBER_REF.getThesaurusName()));
        // Member reference entries become ThesaurusModel items, whose names and ids feed the
        // search filter.
        ThesaurusMapper mapper = new ThesaurusMapper(ThesaurusType.SBP_MEMBER_REF);
        Function1 mapRef = new ContractorsMapRef(mapper);
        Single single1 = memberRefs.map(it -> (List) mapRef.invoke(it));
        Intrinsics.checkNotNullExpressionValue(single1, "map(...)");

        // Both sources subscribe on the io scheduler so zip can run them concurrently. Zip emits
        // once both succeed and fails if either fails.
        Single<Boolean> rightLoad = rightSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(rightLoad, "subscribeOn(...)");
        Single contractorsLoad = single1.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(contractorsLoad, "subscribeOn(...)");

        Single<Pair<Boolean, List<ThesaurusModel>>> pair =  Singles.INSTANCE
            .zip(rightLoad, contractorsLoad);

        Function1 search = new Function1<Pair<Boolean, List<ThesaurusModel>>, Single<List<ContractorModel>>>() {
            @Override
            public Single<List<ContractorModel>> invoke(Pair<Boolean, List<ThesaurusModel>> rightAndContractors) {
                // Offset comes before page in this call, and searchContractors then places them
                // into the request as page followed by offset.
                return searchContractors(ContractorSearchRepositoryImpl.this, query, offset, page, rightAndContractors);
            }
        };

        Single<List<ContractorModel>> result = pair.flatMap(it -> (Single<List<ContractorModel>>) search.invoke(it));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");

        return result;
    }

    // Builds the thesaurus filter for the query; an empty query gives no filter.
    private final String buildFilter(String query, List<? extends ThesaurusModel> contractors) {
        // Members whose name contains the query, ignoring case. With an empty query every member
        // matches, but the result is then unused.
        Collection<ThesaurusModel> matching = new ArrayList<>();
        for (ThesaurusModel contractor : contractors) {
            if (StringsKt.contains(contractor.getName(), query, true)) {
                matching.add(contractor);
            }
        }
        // Ids are joined with ',' between them and no truncation (limit -1), so wrapping them in
        // ('...') yields a quoted list; for example, ids 7 and 9 give ('7','9').
        String memberIds = CollectionsKt.joinToString(matching, "','", "", "", -1, "...",
            (Function1<ThesaurusModel, CharSequence>) it -> it.getId());
        String filter;
        if (query.length() > 0) {
            StringBuilder builder = new StringBuilder();
            // Single quotes are doubled to keep the query inside its literal, so O'Neil becomes
            // 'O''Neil'.
            builder.append("[legal_name] hasIgnoreCase '" + query.replace("'", "''") + "'");
            builder.append("|| [payment_purpose] hasIgnoreCase '" + query.replace("'", "''") + "'");
            // The amount clause is appended unquoted, so it is added only when
            // ConstantsLookup.isNumber accepts the query.
            if (ConstantsLookup.isNumber(query)) {
                builder.append("|| [amount] has " + query);
            }
            // Example for the query bank with matching members 7 and 9: [legal_name] hasIgnoreCase
            // 'bank'|| [payment_purpose] hasIgnoreCase 'bank'|| [member_id] IN ('7','9').
            if (memberIds.length() > 0) {
                builder.append("|| [member_id] IN ('" + memberIds + "')");
            }
            filter = builder.toString();
            Intrinsics.checkNotNullExpressionValue(filter, "toString(...)");
        } else {
            // A null filter sends the page request without any condition.
            filter = null;
        }
        return filter;
    }

    private static final Single searchContractors(ContractorSearchRepositoryImpl repo, String query, int offset, int page, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");

        boolean hasRight = (Boolean)pair.component1();
        List contractors = (List)pair.component2();

        String thesaurusName = ThesaurusType.SBP_B2B_CONTRACTORS_REF.getThesaurusName();
        List cols = repo.columns;
        // Throws if the member list in the zipped pair is null.
        Intrinsics.checkNotNull(contractors);
        String refFilter = repo.buildFilter(query, contractors);
        Integer offs = offset;
        Integer page_ = page;
        ThesaurusFilteredRequest refs =
            new ThesaurusFilteredRequest(
                thesaurusName,
                new RefsFilterRequest(cols, refFilter, page_, offs, null, 16, null)
            );

        Single<RefsFilterResult> response = (Single<RefsFilterResult>)repo.thesaurusRepository
            .getCacheRequester()
            .request(refs);
        // The page result is paired with the member list because ContractorMapper.map takes both
        // as one Pair.
        Function1<RefsFilterResult, Pair> withContractors = it -> pairWithContractors(contractors, it);
        Single single1 = response.map(item -> withContractors.invoke(item));

        ContractorMapper mapper =
            new ContractorMapper(hasRight);
        Function1 mapRef = new PairMapRef(mapper);
        return single1.map( it -> (List) mapRef.invoke(it));
    }

    private static final Pair pairWithContractors(List contractors, RefsFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(it, contractors);
    }

}
