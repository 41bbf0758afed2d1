package service;

import base.BaseService;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

/**
 * Bank branches with their mailboxes, read from the branch and mailbox thesauri.
 */
public interface BranchService extends BaseService {

    /** Each mailbox joined with the name of its branch. */
    Single<List<Map<String, String>>> getMailboxesWithBranches();
}
