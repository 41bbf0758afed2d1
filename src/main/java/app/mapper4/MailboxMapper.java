package app.mapper4;

import app.model4.BranchModel;
import app.model4.Mailbox;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mapping.AbstractMapper;

/**
 * Maps the mailbox reference book's rows to Mailbox: id, name and department as BranchMapper
 * reads them (the department's name from the fetched branches by department_id), and the name of
 * the branch (branch_id) among the fetched branches ("" when it is not among them).
 */
public final class MailboxMapper extends AbstractMapper<Map<String, String>, Mailbox> {
    private final List<? extends Map<String, String>> branches;
    private final BranchMapper branchMapper;

    public MailboxMapper(List<? extends Map<String, String>> branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        this.branches = branches;
        this.branchMapper = new BranchMapper(branches);
    }

    @Override
    public Mailbox map(Map<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        BranchModel model = this.branchMapper.map(from);
        String branchName = "";
        for (Map<String, String> branch : this.branches) {
            if (!model.getBranchCode().isEmpty() && model.getBranchCode().equals(branch.get("id"))) {
                String name = branch.get("name");
                branchName = name != null ? name : "";
                break;
            }
        }
        return new Mailbox(model.getId(), model.getName(), model.getDepartmentId(), model.getDepartmentName(), branchName);
    }
}
