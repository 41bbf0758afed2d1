/*
 * Fetches two thesaurus lists, mailboxes and branches, through the shared thesaurus request and
 * merges them into flat rows of mailbox id, mailbox name and branch name. getMailboxesWithBranches
 * subscribes both loads on the IO scheduler and hands the pair of results to BranchZipper, which
 * does the join.
 */
package app.documents5;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.di5.ThesaurusRepository;

import io.reactivex.rxkotlin.Singles;

import app.base.BaseRepository;

import io.reactivex.schedulers.Schedulers;

import service.BranchService;

import app.settings2.ThesaurusType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class BranchRepository extends BaseRepository implements BranchService {
    /**
     * Source of both thesaurus calls; getBranches and getMailboxes differ only in the thesaurus
     * name they request.
     */
    private final ThesaurusRepository thesaurusRepository;

    public BranchRepository(ThesaurusRepository thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /** Loads mailboxes and branches in parallel and joins every mailbox with its branch name. */
    @Override
    public Single<List<Map<String, String>>> getMailboxesWithBranches() {
        Singles singles = Singles.INSTANCE;
        Single<ItemResult> mailboxes = getMailboxes();
        Single<ItemResult> branches = getBranches();
        // Subscribing each source on Schedulers.io separately lets the two requests run at the
        // same time; zip waits for both, and an error from either fails the whole result.
        Single<ItemResult> mailboxesOnIo = mailboxes.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(mailboxesOnIo, "subscribeOn(...)");
        Single<ItemResult> branchesOnIo = branches.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(branchesOnIo, "subscribeOn(...)");
        Single zipped = Single.zip(mailboxesOnIo, branchesOnIo, new BranchZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    public Single<ItemResult> getBranches() {
        return (Single) this.thesaurusRepository.thesaurusRequest().call(new ThesaurusRequest(ThesaurusType.BRANCHES.getThesaurusName()));
    }

    public Single<ItemResult> getMailboxes() {
        return (Single) this.thesaurusRepository.thesaurusRequest().call(new ThesaurusRequest(ThesaurusType.MAILBOXES.getThesaurusName()));
    }
}
