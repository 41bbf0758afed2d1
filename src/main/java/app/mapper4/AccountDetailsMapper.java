/*
 * Converts an ObdeDex response into a CardRecord. Each optional string becomes "" when null and
 * the transfer flag defaults to false. The limit defaults to BigDecimal.ZERO while the balance may
 * stay null, and mapItems copies the detail list item by item. The record's last six constructor
 * slots get fixed values that do not depend on the input.
 */
package app.mapper4;

import api.response.ObdeDex;
import app.model4.CardRecord;
import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class AccountDetailsMapper extends AbstractMapper<ObdeDex, CardRecord> {

    /**
     * The mapper keeps no fields, so this one instance, made by the private constructor, serves
     * every caller.
     */
    public static final AccountDetailsMapper INSTANCE = new AccountDetailsMapper();

    private AccountDetailsMapper() {}

    /**
     * A null detail list takes the CollectionsKt.emptyList() branch. Items are copied without checking name or value
     * for null.
     */
    private List<CardRecord.Detail> mapItems(final List<ObdeDex.Detail> items) {
        List<CardRecord.Detail> result;
        if (null != items) {
            // The capacity comes from the list size, so three details start an ArrayList of
            // capacity 3, and the loop keeps their order.
            result = new ArrayList<CardRecord.Detail>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (final ObdeDex.Detail item : items) {
                result.add(new CardRecord.Detail(item.getName(), item.getValue()));
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    @Override
    public CardRecord map(final ObdeDex from) {
        // A null from is rejected with an exception before any getter runs.
        Intrinsics.checkNotNullParameter(from, "from");

        long accountId = from.getAccountId();
        String am_question = null != from.getQuestion() ? from.getQuestion() : "";
        String am_answer = null != from.getAnswer() ? from.getAnswer() : "";
        String am_date = null != from.getDate() ? from.getDate() : "";
        String accNumber = null != from.getAccNumber() ? from.getAccNumber() : "";
        String am_accName = null != from.getAccName() ? from.getAccName() : "";
        String corAccNumber = null != from.getCorAccNumber() ? from.getCorAccNumber() : "";
        String supabankname = null != from.getBankName() ? from.getBankName() : "";
        String swifCode = null != from.getSwiftCode() ? from.getSwiftCode() : "";
        // A missing transfer flag means false, so the record never receives a null here.
        boolean needTransfer = null != from.getNeedTransfer() ? from.getNeedTransfer().booleanValue() : false;
        String transferStatus = null != from.getTransferStatus() ? from.getTransferStatus() : "";
        // Here kpp stays null when the balance is missing, whereas inn falls back to
        // BigDecimal.ZERO when the limit is missing.
        BigDecimal kpp = null != from.getBalance() ? from.getBalance() : null;
        BigDecimal inn = null != from.getLimit() ? from.getLimit() : BigDecimal.ZERO;
        String corAccBankName = null != from.getCorAccBankName() ? from.getCorAccBankName() : "";
        String corAccBankCode = null != from.getCorAccBankCode() ? from.getCorAccBankCode() : "";
        List<CardRecord.Detail> am_token = mapItems(from.getDetails());

        // Arguments are positional, so a new field must go in the constructor's order; the last
        // six (four nulls, 983040 and null) are constants.
        return new CardRecord(
                accountId,
                am_question,
                am_answer,
                am_date,
                accNumber,
                am_accName,
                corAccNumber,
                supabankname,
                swifCode,
                needTransfer,
                transferStatus,
                kpp,
                inn,
                corAccBankName,
                corAccBankCode,
                am_token,
                null,
                null,
                null,
                null,
                983040,
                null);
    }
}
