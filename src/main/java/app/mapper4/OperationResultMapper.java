/*
 * Turns a per-document error response into a DocDeleteResultModel: success is true only when the
 * code equals "SUCCESS" exactly, so a null or differently cased code gives false. The docId passes
 * through unchanged, and a null error message becomes an empty string.
 */
package app.mapper4;

import api.request.DocumentErrorResponse;
import app.mapper.base.BaseMapper;
import app.model4.DocDeleteResultModel;
import java.util.Objects;

public final class OperationResultMapper extends BaseMapper<DocumentErrorResponse, DocDeleteResultModel> {
    public static final OperationResultMapper INSTANCE = new OperationResultMapper();

    private OperationResultMapper() {
    }

    @Override
    public DocDeleteResultModel map(DocumentErrorResponse documentErrorResponse) {
        String docId = documentErrorResponse.getDocId();
        String code = documentErrorResponse.getCode();
        boolean success = Objects.equals(code, "SUCCESS");
        String errorMessage = documentErrorResponse.getErrorMessage();
        return new DocDeleteResultModel(docId, success, errorMessage == null ? "" : errorMessage, null, 8, null);
    }
}
