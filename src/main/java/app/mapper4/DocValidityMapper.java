/*
 * Turns a document validity response into a confirmation result that counts as valid only when the
 * result text is exactly "OK".
 */
package app.mapper4;

import api.response.DocValidity;
import app.model4.ValidateConfirmationResultModel;
import kotlin.jvm.internal.Intrinsics;
import mapping.AbstractMapper;

public final class DocValidityMapper extends AbstractMapper<DocValidity, ValidateConfirmationResultModel> {

    public static final DocValidityMapper INSTANCE = new DocValidityMapper();

    private DocValidityMapper() {
    }

    @Override
    public ValidateConfirmationResultModel map(DocValidity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String docId = from.getDocId();
        // areEqual accepts null, so a null result or a differently cased one such as "ok" gives
        // false.
        boolean isValid = Intrinsics.areEqual(from.getResult(), "OK");
        String str = from.getError();
        // Missing error text becomes an empty string.
        if (str == null) {
            str = "";
        }
        return new ValidateConfirmationResultModel(docId, isValid, str, null, 8, null);
    }
}
