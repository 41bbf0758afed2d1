/*
 * Turns one event response into TaxCalendarEventModel in a single call. The payment reference
 * comes from the optional content container, and each of the two document blocks goes through doc.
 * INSTANCE is the only instance, since the constructor is private.
 */
package mapper;

import api.response.JalneVelEventResponse;
import app.model4.Task;
import kotlin.jvm.internal.Intrinsics;
import model.TaxCalendarEventModel;

/**
 * Maps a tax calendar event the server sends (GET tax_calendar/events/{eventId}/task) to the
 * model: every field; a document is kept only when it has an id.
 */
public final class JalneVelMapper implements Mapper<JalneVelEventResponse, TaxCalendarEventModel> {
    public static final JalneVelMapper INSTANCE = new JalneVelMapper();

    private JalneVelMapper() {
    }

    @Override
    public TaxCalendarEventModel map(JalneVelEventResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        JalneVelEventResponse.ContentContainer container = from.getDocumentContentContainer();
        // A missing container gives a null reference, not a reference whose fields are null.
        Task.Reference content = container != null
                ? new Task.Reference(container.getPaymentContent(), container.getPaymentForm(), container.getPenaltyContent())
                : null;
        return new TaxCalendarEventModel(from.getId(), from.getEventId(), from.getEventDate(), from.getTitle(),
                from.getDescription(), content, doc(from.getDocInfo()), doc(from.getPenaltyDocInfo()), from.getEndDate(),
                from.getComments());
    }

    private static Task.Assignee doc(JalneVelEventResponse.DocInfo info) {
        // A block that has a date and status but a null id maps to null, just like an absent
        // block.
        if (info == null || info.getDocId() == null) {
            return null;
        }
        return new Task.Assignee(info.getDocDate(), String.valueOf(info.getDocId()), info.getDocStatus());
    }
}
