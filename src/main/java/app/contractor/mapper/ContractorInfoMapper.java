/*
 * Turns a transaction DTO into an ObdeDexTransactionInfo through one shared, stateless instance,
 * copying values across and reformatting only the date string.
 */
package app.contractor.mapper;

import app.util.DateUtils;

import mapper.Mapper;

import obdedex.ObdeDexTransactionInfo;

import format.DateFormatter;

import app.contractor.mapper.CorpCardTransactionDto;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ContractorInfoMapper implements Mapper<CorpCardTransactionDto, ObdeDexTransactionInfo> {

    public static final ContractorInfoMapper INSTANCE = new ContractorInfoMapper();

    private ContractorInfoMapper() {
    }

    /**
     * Returns null when the input is null or DateFormatter cannot parse it, so a bad date comes
     * out as a missing value and not an exception.
     */
    private final String formatDate(String dateString) {
        String formatted = null;
        if (dateString != null) {
            Date date = DateFormatter.parse(DateFormatter.INSTANCE, dateString, null, 2, null);
            if (date != null) {
                formatted = DateUtils.format(date, null, 1, null);
            }
        }
        return formatted;
    }

    @Override
    public ObdeDexTransactionInfo map(CorpCardTransactionDto from) {

        Intrinsics.checkNotNullParameter(from, "from");

        // The date is the only value changed on the way through; all the others go across as read
        // from the DTO.
        return new ObdeDexTransactionInfo(from.n(), from.m(), from.c(), from.e(), from.f(), from.g(), from.h(), from.i(), from.d(), formatDate(from.getDate()), from.j(), from.l(), null, null, null, 28672, null);
    }
}
