/*
 * Turns a document confirmation response into a ConfirmResultModel holding the document id, a
 * status derived from the status code, and a message. The shared INSTANCE holds no state.
 */
package app.mapper4;

import api.response.ConfirmDocumentResponse;
import app.document.DocStatus;
import app.model4.ConfirmResultModel;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

public final class MoneyInfoMapper extends AbstractMapper<ConfirmDocumentResponse, ConfirmResultModel> {

    public static final MoneyInfoMapper INSTANCE = new MoneyInfoMapper();

    private MoneyInfoMapper() {
    }

    @Override
    public ConfirmResultModel map(ConfirmDocumentResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int docId = from.getDocId();
        DocStatus.Companion companion = DocStatus.companion;
        // Only the status code is given to fromCode; every other argument is left to fromCode's
        // own defaults.
        DocStatus docStatus = DocStatus.Companion.fromCode$default(companion, from.getStatusCode(), null, null, null, null, null, null, 126, null);
        String message = from.getMessage();
        // A null message becomes "".
        if (message == null) {
            message = "";
        }
        return new ConfirmResultModel(docId, docStatus, message);
    }
}
