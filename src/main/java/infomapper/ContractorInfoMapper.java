package infomapper;

import app.contractor.ContractorInfo;
import app.melsatra.mapping.ObdeDexTransactionInfoMapper;
import app.model4.ContractorModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contractor screen's mapper under the name ContractorInfoPresenter imports: a loaded
 * contractor becomes what its screen shows through the first commit's mapper of the same job
 * (app.melsatra.mapping.ObdeDexTransactionInfoMapper): id, name, INN, comment, KPP (null texts
 * become ""), marked = the contractor is active, accounts and contact persons in order, and the
 * payment form (BUDGET for a contractor with a treasury account, else COUNTERPARTY).
 */
public final class ContractorInfoMapper {
    public static final ContractorInfoMapper INSTANCE = new ContractorInfoMapper();

    private ContractorInfoMapper() {
    }

    public final ContractorInfo map(ContractorModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return ObdeDexTransactionInfoMapper.instance.map(from);
    }
}
