/*
 * Maps a calendar event response to an Account, copying its plain fields. It builds an optional
 * Recipient from the content container and two optional Operations, one from the main document
 * info and one from the penalty document info. Both operations go through the same mapOperation
 * filter, so either can be null independently of the other.
 */
package app.mapper4;

import api.response.JalneVelEventResponse;
import app.document.DocStatus;
import app.jalnevel.data.Account;
import format.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import mapper.Mapper;

import java.util.Date;

public final class CalendarEventMapper implements Mapper<JalneVelEventResponse, Account>{

    public static final CalendarEventMapper INSTANCE = new CalendarEventMapper();

    private CalendarEventMapper() {}

    /**
     * Returns null when the container or its payment content is missing; payment form and penalty
     * content are copied even when they are null.
     */
    private Account.Recipient mapAccount(final JalneVelEventResponse.ContentContainer card) {
        return null != card
                ? (null != card.getPaymentContent())
                    ? new Account.Recipient(
                            card.getPaymentContent(),
                            card.getPaymentForm(),
                            card.getPenaltyContent())
                    : null
                : null;
    }

    private Account.Operation mapOperation(
            final JalneVelEventResponse.DocInfo address) {

        // The null-safe read of address guards every later getter: when address is null, the first
        // operand is null and the method returns null.
        if ((null != address
                ? address.getDocId()
                : null) != null
                && address.getDocDate() != null
                && address.getDocStatus() != null) {

            DocStatus.Companion companion = DocStatus.Companion;
            Integer docStatusValue = address.getDocStatus();
            Intrinsics.checkNotNull(docStatusValue);
            // all parameters after the code keep their defaults (mask 126)
            final DocStatus status = DocStatus.Companion.fromCode(companion, docStatusValue,
                    null, null, null, null, null, null, 126, null);
            String docDate = address.getDocDate();
            Intrinsics.checkNotNull(docDate);
            final Date date = DateFormatter.parse(DateFormatter.INSTANCE,
                    docDate, null, 2, null);

            // An operation is kept only when the status is not P and the date parsed. For example,
            // complete doc info whose status code resolves to P yields null, and so does a date
            // string for which DateFormatter.parse returns null.
            if (!Intrinsics.areEqual(status, DocStatus.Code.P)
                    && date != null) {
                Long value = address.getDocId();
                Intrinsics.checkNotNull(value);
                final long id = value;
                return new Account.Operation(id, date, status);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Account map(JalneVelEventResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Long id = from.getId();
        long eventId = from.getEventId();
        String title = from.getTitle();
        String descr = from.getDescription();
        Account.Recipient receiver = mapAccount(from.getDocumentContentContainer());
        String date = from.getEventDate();
        String endDate = from.getEndDate();
        String comments = from.getComments();
        // Main and penalty document infos are mapped separately; a null penaltyDocInfo makes only
        // penalty null.
        Account.Operation operation = mapOperation(from.getDocInfo());
        Account.Operation penalty = mapOperation(from.getPenaltyDocInfo());

        return new Account(id, eventId, title, descr, receiver, date, endDate, comments, operation, penalty);
    }
}
