package app.model4;

import app.contractor.mapper.CorpCardTransactionDto;

import java.math.BigDecimal;

import transactions.TransactionType;

/**
 * A corporate card transaction as the transaction info screen reads it (the fields of
 * CorpCardTransactionDto: type, dates, amounts, currency, details, place, MCC, approval code and
 * reference). CardMapper's CardTransactionModel is one.
 */
public class ObdeDexTransactionInfoModel extends CorpCardTransactionDto {
    public ObdeDexTransactionInfoModel(TransactionType type, String transactionDate, BigDecimal amount, String currency, String details,
                                       BigDecimal fee, String location, String mcc, String approval, String date, BigDecimal operAmount,
                                       String ref) {
        super(type, transactionDate, amount, currency, details, fee, location, mcc, approval, date, operAmount, ref);
    }
}
