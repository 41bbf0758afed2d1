package app.mapper.refund;

import api.response.SbpRefundDetails;
import app.model4.SbpRefundCheckModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the server's SBP refund check answer to SbpRefundCheckModel, field by field; a missing
 * operation block stays null.
 */
public final class RefundCheckMapper {
    public static final RefundCheckMapper INSTANCE = new RefundCheckMapper();

    private RefundCheckMapper() {
    }

    public final SbpRefundCheckModel convert(SbpRefundDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");
        SbpRefundDetails.Data data = from.getData();
        SbpRefundCheckModel.SbpData sbpData = data == null ? null
                : new SbpRefundCheckModel.SbpData(data.getSbpOperId(), data.getOperTime(), data.getPam(), data.getOperControlValue(), data.getAmountLimit());
        return new SbpRefundCheckModel(from.getStatus(), from.getSbpResponseCode(), from.getGateResponseCode(), from.getMessage(), sbpData);
    }
}
