/*
 * Builds an OperationModel from an SBP B2C transaction. It fills only the amount, a formatted
 * date, contractor and merchant details and an empty hash, leaving every other position null.
 */
package app.mapper4;

import mapper.Mapper;
import app.model4.OperationModel;
import api.response.SbpB2CTransactionsResponse;
import format.DateFormatter;

public final class ItemDetailsMapper implements Mapper<SbpB2CTransactionsResponse, OperationModel> {

    public static final ItemDetailsMapper INSTANCE = new ItemDetailsMapper();

    private ItemDetailsMapper() {
    }

    @Override
    public OperationModel map(SbpB2CTransactionsResponse from) {
        String str;
        String value;
        String amountCredit = from.getAmountCredit();
        // The credit amount is preferred. A null or empty credit falls back to the debit amount,
        // which may itself be null: for example credit "" with debit "150.00" gives "150.00".
        if (amountCredit == null) {
            amountCredit = "";
        }
        if (amountCredit.length() == 0) {
            amountCredit = from.getAmountDebit();
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String sbpOperTime = from.getSbpOperTime();
        if (sbpOperTime == null) {
            sbpOperTime = "";
        }
        // A null time is reformatted as "". The pattern passed here describes the time text, and
        // the reformatted result is then normalized.
        str = DateFormatter.normalize$default(dateFormatter, dateFormatter.reformat(sbpOperTime, "dd.MM.yyyy HH:mm:ss"), null, 2, null);
        value = from.getContractorName();
        // Positions must match the OperationModel constructor used by ExtendedDetailsMapper. The
        // "" takes the operation-hash slot, and the contractor id is placed in two separate
        // positions.
        return new OperationModel(null, null, null, null, amountCredit, str, null, null, null, null, null, null, null,
                null, null, value, null, null, null, from.getContractorBankName(), null, null, null, null, null, null,
                null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                from.getContractorId(), from.getContractorIdType(), null, from.getContractorId(),
                from.getMerchantId(), null, null);
    }
}
