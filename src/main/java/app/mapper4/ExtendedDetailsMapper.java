/*
 * Copies an OperationResponse into an OperationModel field by field. It nests the optional charge
 * fields into their own model and fills in an empty operation hash when it is missing. All other
 * values, including nulls, pass through unchanged.
 */
package app.mapper4;

import mapper.Mapper;
import app.model4.OperationModel;
import api.response.OperationResponse;

public final class ExtendedDetailsMapper implements Mapper<OperationResponse, OperationModel> {

    public static final ExtendedDetailsMapper INSTANCE = new ExtendedDetailsMapper();

    private ExtendedDetailsMapper() {
    }

    @Override
    public OperationModel map(OperationResponse from) {
        OperationModel.ChargeFieldsModel chargeFieldsModel;
        // Charge fields are grouped in the response and modelled as one nested object, which
        // exists only when the response group exists.
        OperationResponse.ChargeFields chargeFields = from.getChargeFields();
        if (chargeFields != null){
            // The eight charge values go positionally, from former status to document type. A new
            // field must be inserted at the matching constructor position, because neighbouring
            // String arguments would still compile if shifted.
            chargeFieldsModel = new OperationModel.ChargeFieldsModel(
                    chargeFields.getFormerStatus(),
                    chargeFields.getKbk(),
                    chargeFields.getOkato(),
                    chargeFields.getPaymentReason(),
                    chargeFields.getCustomCode(),
                    chargeFields.getDocNumber(),
                    chargeFields.getDocDate(),
                    chargeFields.getDocType()
            );
        } else {
            // Without charge fields the model gets null, not an empty charge object, so readers
            // must check for null.
            chargeFieldsModel = null;
        }

        // Of all top-level values, only the operation hash gets a fallback: null becomes "" below.
        // Every other getter result reaches the model as-is.
        String operationHash = from.getOperationHash();

        // Arguments are positional and mostly of the same type, so their order must track the
        // OperationModel constructor exactly. The final argument is always null here, and
        // ItemDetailsMapper fills the same constructor for a different source.
        return new OperationModel(
                chargeFieldsModel,
                from.getClientAccountNumber(),
                from.getAccountCategory(),
                from.getClientAccountCurrency(),
                from.getPaymentAmount(),
                from.getOperationDate(),
                from.getOperationType(),
                from.getValueDate(),
                from.getInBankDate(),
                from.getWriteOffDate(),
                from.getOperationCode(),
                from.getDocumentNumber(),
                from.getDocumentDate(),
                from.getCounterpartINN(),
                from.getCounterpartKPP(),
                from.getCounterpartName(),
                from.getCounterpartAccount(),
                from.getCounterpartBankBIC(),
                from.getCounterpartBankAccount(),
                from.getCounterpartBankName(),
                from.getOperationSumCurrencyDebit(),
                from.getOperationSumCurrencyCredit(),
                from.getOperationSumRubCredit(),
                from.getOperationComment(),
                from.getOperationId(),
                from.getReservedField(),
                from.getClientInn(),
                from.getClientKPP(),
                from.getClientName(),
                from.getClientAccount(),
                from.getClientBankBIC(),
                from.getClientBankAccount(),
                from.getClientBankName(),
                operationHash != null ? operationHash : "",
                from.getOperationArticleCode(),
                from.getPaymentOrder(),
                from.getPaymentConditionType(),
                from.getChargeReason(),
                from.getAttachmentId(),
                from.getPartialPaymentNumber(),
                from.getPaymentType(),
                from.getPaymentDocCipher(),
                from.getPaymentDocNumber(),
                from.getPaymentDocDate(),
                from.getPaymentRestSum(),
                from.getEngPaymentReason(),
                from.getEngCourse(),
                from.getPrimaryDocSum(),
                from.getPrimaryDocCurrency(),
                from.getOperationReference(),
                from.getMainRestDebt(),
                from.getRfBudgetUniquePaymentId(),
                from.getCodePurpose(),
                from.getOperationPostRest(),
                from.getOperationUniqueId(),
                from.getOperationDateNullable(),
                from.getPaymentDocId(),
                from.getSbpCorrNumber(),
                from.getSbpCorrType(),
                from.getSbpOperId(),
                from.getSbpCorrId(),
                from.getSbpMerchantId(),
                from.getSbpMerchantName(),
                null

        );
    }

}
