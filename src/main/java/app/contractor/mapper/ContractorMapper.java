package app.contractor.mapper;

import api.response.RefsFilterResult;

import app.contractor.model.ContractorModel;
import app.thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a page of the SBP B2B contractors reference (rows with qr_id, member_id, legal_name,
 * amount, payment_purpose) into list rows, naming each row's bank from the SBP members reference
 * (member id to bank name; "" for a member not in it). hasRight goes to every row.
 */
public final class ContractorMapper {
    private final boolean hasRight;

    public ContractorMapper(boolean hasRight) {
        this.hasRight = hasRight;
    }

    public final List<ContractorModel> map(Pair<RefsFilterResult, ? extends List<? extends ThesaurusModel>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<? extends ThesaurusModel> members = from.getSecond();
        List<ContractorModel> result = new ArrayList<>();
        List<Map<String, String>> rows = from.getFirst().getContent();
        if (rows == null) {
            return result;
        }
        for (Map<String, String> row : rows) {
            String memberId = row.get("member_id");
            String bankName = "";
            if (members != null && memberId != null) {
                for (ThesaurusModel member : members) {
                    if (memberId.equals(member.getId())) {
                        bankName = member.getName();
                        break;
                    }
                }
            }
            String qrId = row.get("qr_id");
            result.add(new ContractorModel(qrId == null ? "" : qrId, memberId, bankName, row.get("legal_name"), row.get("amount"),
                    row.get("payment_purpose"), this.hasRight));
        }
        return result;
    }
}
