/*
 * Converts an SBP refund maximum response into a flag plus an amount. The flag is true only when
 * the check result is OK. The shared INSTANCE holds no state.
 */
package app.mapper4;

import api.response.SbpRefundMax;
import app.model4.SbpRefundMaxAmount;
import mapper.Mapper;
import codes.CheckResult;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper implements Mapper<SbpRefundMax, SbpRefundMaxAmount> {

    public static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {
    }

    @Override
    public SbpRefundMaxAmount map(SbpRefundMax from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The reference comparison makes any result other than CheckResult.OK, including null,
        // give false. The amount is passed on as it is.
        return new SbpRefundMaxAmount(from.getResult() == CheckResult.OK, from.getAmount());
    }

    /** map under the name MaxAmountFunction calls. */
    public SbpRefundMaxAmount convert(SbpRefundMax from) {
        return map(from);
    }
}
