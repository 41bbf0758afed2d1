/*
 * Searches the mailbox reference list, attaches branch data to each mailbox, and arranges the
 * result into groups that follow the client's visible account groups. The mailbox search feeds the
 * department ids it finds into a second reference request for branches, and the two row sets are
 * combined into Mailbox objects. That chain runs in parallel with loading client info. When both
 * are ready, buildDepartmentGroups matches mailboxes to account groups, keeps those allowed by the
 * client's account name, and returns the groups sorted by name.
 */
package app.documents3;

import app.di5.ThesaurusRepository;
import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;

import app.mapper4.BranchMapper;
import app.model4.ClientInfo;
import app.model4.Mailbox;
import app.settings2.ThesaurusType;

import common.domain.model.MailboxGroup;
import app.usecase.UseCase2;
import common.function.Predicate;
import mapper.Mapper;
import common.thesaurus.ThesaurusModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetEmployeeMailboxesUseCase extends UseCase2<List<? extends ThesaurusModel>, GetEmployeeMailboxesUseCase.MailboxSearchParams> {
    private final ClientInfoLoader getClientInfoUseCase;
    private final ThesaurusRepository thesaurusRepository;

    public GetEmployeeMailboxesUseCase(ThesaurusRepository thesaurusRepository, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Carries an optional search text; the no-argument constructor leaves it null, and the value
     * is passed as is into the mailbox filter request.
     */
    public static final class MailboxSearchParams {
        private final String searchQuery;

        public MailboxSearchParams() {
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MailboxSearchParams)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.searchQuery, (Object) ((MailboxSearchParams) obj).searchQuery);
        }

        @Override
        public int hashCode() {
            String searchQuery = this.searchQuery;
            if (searchQuery == null) {
                return 0;
            }
            return searchQuery.hashCode();
        }

        public MailboxSearchParams(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        /**
         * Default-argument constructor: when bit 1 of defaultsMask is set, the given searchQuery
         * is ignored and null is used, so (x, 1, null) yields a null query.
         */
        public MailboxSearchParams(String searchQuery, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : searchQuery);
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        @Override
        public String toString() {
            return "Param(searchQuery=" + this.searchQuery + ")";
        }
    }

    @Override
    protected Single<List<? extends ThesaurusModel>> buildUseCaseSingle(MailboxSearchParams param) {
        if (param != null) {
            // The search query becomes the filter text of the MAILBOXES request; the other request
            // fields are left null here.
            Single mailboxesRequest = (Single) this.thesaurusRepository.getApi().fetch(new ThesaurusFilteredRequest(ThesaurusType.MAILBOXES.getThesaurusName(), new RefsFilterRequest((List) null, param.getSearchQuery(), (Integer) null, (Integer) null, (List) null, 29, (DefaultConstructorMarker) null)));
            Function1 fetchBranches = (Function1<RefsFilterResult, SingleSource>) mailboxes -> fetchBranchesForMailboxes(mailboxes);
            // flatMap makes the branch request depend on the mailbox result, so it starts only
            // after the mailboxes arrive, and its failure fails the whole chain.
            Single flatMap = mailboxesRequest.flatMap(mailboxes -> applyBranchesFunction(fetchBranches, mailboxes));
            Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
            Singles singles = Singles.INSTANCE;
            Single clientInfoRequest = UseCase2.execute$default(this.getClientInfoUseCase, null, 1, null);
            Single mailboxesSingle = flatMap.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(mailboxesSingle, "subscribeOn(...)");
            Single clientInfoSingle = clientInfoRequest.subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(clientInfoSingle, "subscribeOn(...)");
            // zip waits for both the mailbox chain and the client info, each subscribed on the io
            // scheduler so they can run in parallel; an error from either one fails the result.
            Single zipped = singles.zip(mailboxesSingle, clientInfoSingle);
            Function1 buildGroups = (Function1<Pair, List>) pair -> buildDepartmentGroups(pair);
            Single<List<? extends ThesaurusModel>> map = zipped.map(pair -> applyListFunction(buildGroups, pair));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        onNullParams();
        throw new KotlinNothingValueException();
    }

    // Loads the branches of the mailboxes' departments and maps the mailboxes with them.
    private final SingleSource fetchBranchesForMailboxes(RefsFilterResult mailboxes) {
        // A missing content list is treated as empty, which yields no department ids and therefore
        // a null branch filter.
        List<Map<String, String>> content = mailboxes.getContent();
        if (content == null) {
            content = CollectionsKt.emptyList();
        }
        List<String> departmentIds = new ArrayList<>();
        for (Map<String, String> mailbox : content) {
            // Rows without a department_id value are skipped here, and empty ids are removed in
            // the next loop.
            String departmentId = mailbox.get("department_id");
            if (departmentId != null) {
                departmentIds.add(departmentId);
            }
        }
        Collection<String> nonEmptyIds = new ArrayList<>();
        for (String departmentId : departmentIds) {
            if (departmentId.length() > 0) {
                nonEmptyIds.add(departmentId);
            }
        }
        // Distinct ids are joined with commas in first-seen order; the negative limit means no
        // truncation, so the "..." marker never appears. For ids "7", "3", "7" and "" the result
        // is "7,3".
        String ids = CollectionsKt.joinToString(CollectionsKt.distinct(nonEmptyIds), ",", "", "", -1, "...", (Function1<String, CharSequence>) it -> identity(it));
        // With ids the filter becomes "[id] IN (7,3)"; with none it is null, so the branch request
        // is sent with no filter text.
        String idsJoined = ids.length() > 0 ? "[id] IN (" + ids + ")" : null;
        Single branchesRequest = (Single) this.thesaurusRepository.getApi().fetch(new ThesaurusFilteredRequest(ThesaurusType.BRANCHES.getThesaurusName(), new RefsFilterRequest((List) null, idsJoined, (Integer) null, (Integer) null, (List) null, 29, (DefaultConstructorMarker) null)));
        Function1 filterBranches = (Function1<RefsFilterResult, List>) branches -> filterByBranches(mailboxes, branches);
        return branchesRequest.map(branches -> applyFilterFunction(filterBranches, branches));
    }

    /**
     * For each visible account group, emits one empty MailboxGroup when no mailbox matches it, or
     * otherwise one MailboxGroup per distinct department name among its matching mailboxes.
     */
    private final List<MailboxGroup> buildDepartmentGroups(Pair<? extends List<Mailbox>, ClientInfo> mailboxesAndClientInfo) {
        Intrinsics.checkNotNullParameter(mailboxesAndClientInfo, "<destruct>");
        List<Mailbox> mailboxes = (List) mailboxesAndClientInfo.component1();
        ClientInfo clientInfo = (ClientInfo) mailboxesAndClientInfo.component2();
        List<MailboxGroup> groups = new ArrayList<>();
        List<ClientInfo.ClientAccountGroup> departmentGroups = new ArrayList<>();
        for (Object element : (Iterable) clientInfo.getAccountGroups()) {
            ClientInfo.ClientAccountGroup group = (ClientInfo.ClientAccountGroup) element;
            // An account group is used only if its own mailbox list is non-empty and it is not
            // hidden; that list is not read for anything else.
            if (!((Collection) group.getMailboxes()).isEmpty() && !group.isHidden()) {
                departmentGroups.add(group);
            }
        }
        for (ClientInfo.ClientAccountGroup departmentGroup : departmentGroups) {
            Predicate<Mailbox> isSameBranch = mailbox -> matchesFilter(clientInfo, mailbox);
            List<Mailbox> groupMailboxes = new ArrayList<>();
            for (Mailbox mailbox : mailboxes) {
                // A mailbox belongs to a group when its department id equals the group id as text
                // (group id 12 matches departmentId "12") and its branch passes matchesFilter.
                if (Intrinsics.areEqual((Object) mailbox.getDepartmentId(), (Object) String.valueOf(departmentGroup.getId())) && isSameBranch.test(mailbox)) {
                    groupMailboxes.add(mailbox);
                }
            }
            if (groupMailboxes.isEmpty()) {
                // An account group with no matching mailbox still appears, with its id, name and
                // alias and an empty item list.
                groups.add(new MailboxGroup(String.valueOf(departmentGroup.getId()), departmentGroup.getName(), (String) null, departmentGroup.getAlias(), CollectionsKt.emptyList(), 4, (DefaultConstructorMarker) null));
            } else {
                // Sorting by branch name first fixes the order in which department names are first
                // seen, and the LinkedHashMap below keeps that order for the entries added before
                // the final sort.
                List<Mailbox> sortedMailboxes = CollectionsKt.sortedWith(groupMailboxes, (first, second) -> ComparisonsKt.compareValues(first.getBranchName(), second.getBranchName()));
                Map<String, List<Mailbox>> mailboxesByDepartment = new LinkedHashMap<>();
                for (Mailbox mailbox : sortedMailboxes) {
                    String departmentName = mailbox.getDepartmentName();
                    List<Mailbox> departmentMailboxes = mailboxesByDepartment.get(departmentName);
                    if (departmentMailboxes == null) {
                        departmentMailboxes = new ArrayList<>();
                        mailboxesByDepartment.put(departmentName, departmentMailboxes);
                    }
                    departmentMailboxes.add(mailbox);
                }
                for (Map.Entry<String, List<Mailbox>> entry : mailboxesByDepartment.entrySet()) {
                    String departmentName = entry.getKey();
                    List<Mailbox> list = entry.getValue();
                    String valueOf = String.valueOf(departmentGroup.getId());
                    String name = departmentGroup.getName();
                    String alias = departmentGroup.getAlias();
                    Collection<MailboxGroup.Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Mailbox mailbox : list) {
                        items.add(new MailboxGroup.Item(mailbox.getId(), mailbox.getName(), mailbox.getDepartmentName(), mailbox.getBranchName()));
                    }
                    // Each department becomes its own MailboxGroup that shares the account group's
                    // id, name and alias, so one account group can yield several entries; the
                    // items inside are sorted by mailbox name, with nulls first under
                    // compareValues.
                    groups.add(new MailboxGroup(valueOf, name, departmentName, alias, CollectionsKt.sortedWith(items, (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName()))));
                }
            }
        }
        // The final sort by group name is stable, so entries from the same account group keep
        // their department order among themselves.
        return CollectionsKt.sortedWith(groups, (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName()));
    }

    /**
     * Lets every mailbox through when the client's account name is empty or the mailbox has no
     * branch name; otherwise the branch name must equal the account name exactly. For example,
     * account "North" keeps branches "North" and "" but drops "South".
     */
    private static final boolean matchesFilter(ClientInfo clientInfo, Mailbox mailbox) {
        if (clientInfo.getAccount().getName().length() == 0) {
            return true;
        }
        if (mailbox.getBranchName().length() == 0) {
            return true;
        }
        return Intrinsics.areEqual((Object) mailbox.getBranchName(), (Object) clientInfo.getAccount().getName());
    }

    private static final CharSequence identity(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    /**
     * The branch rows configure a MailboxMapper that then converts the mailbox rows into Mailbox
     * objects; a missing content list on either side is treated as empty.
     */
    private static final List<Mailbox> filterByBranches(RefsFilterResult mailboxes, RefsFilterResult branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        List<Map<String, String>> branchesContent = branches.getContent();
        if (branchesContent == null) {
            branchesContent = CollectionsKt.emptyList();
        }
        app.mapper4.MailboxMapper branchMapper = new app.mapper4.MailboxMapper(branchesContent);
        List<Map<String, String>> content = mailboxes.getContent();
        if (content == null) {
            content = CollectionsKt.emptyList();
        }
        return branchMapper.map(content);
    }

    /**
     * Like the other apply helpers below, it rejects a null input, invokes the function and casts
     * the result.
     */
    private static final List applyListFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final List applyFilterFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final SingleSource applyBranchesFunction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }
}
