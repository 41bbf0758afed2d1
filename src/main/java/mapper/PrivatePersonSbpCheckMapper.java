package mapper;

import api.response.CheckB2cSbpTransferResponse;
import app.model4.PrivatePersonSbpCheckModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the check of an SBP transfer to a private person: the check passed when the bank returned
 * the operation's data; the bank's message is kept as the error text; the data's fields go into
 * the operation (the recipient BIC as its subscription id).
 */
public final class PrivatePersonSbpCheckMapper implements Mapper<CheckB2cSbpTransferResponse, PrivatePersonSbpCheckModel> {
    public static final PrivatePersonSbpCheckMapper INSTANCE = new PrivatePersonSbpCheckMapper();

    private PrivatePersonSbpCheckMapper() {
    }

    @Override
    public PrivatePersonSbpCheckModel map(CheckB2cSbpTransferResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        CheckB2cSbpTransferResponse.SbpData data = from.getData();
        PrivatePersonSbpCheckModel.Operation operation = data != null
                ? new PrivatePersonSbpCheckModel.Operation(data.getSbpOperId(), data.getOperTime(), data.getRcptBic(), data.getRcptPam())
                : null;
        return new PrivatePersonSbpCheckModel(operation != null, from.getMessage(), operation);
    }
}
