/*
 * Maps a task response to a Task. Text fields other than title default to "", and the numeric id
 * and event id become strings. The content container and both document infos become an optional
 * Reference and two optional Assignees.
 */
package app.mapper4;

import mapping.AbstractMapper;
import kotlin.jvm.internal.Intrinsics;

import api.response.JalneVelTasksResponse;
import app.model4.Task;

/**
 * Task counterpart of CalendarEventMapper. Dates and doc ids stay as strings, and most text fields
 * default to "" instead of null.
 */
public final class DetailsMapper extends AbstractMapper<JalneVelTasksResponse, Task> {

    /**
     * One field-free instance shared by all callers.
     */
    public static final DetailsMapper INSTANCE = new DetailsMapper();

    private DetailsMapper() {}

    private Task.Reference mapCard(final JalneVelTasksResponse.DocumentContentContainer card) {
        // Returns null when the container or its payment content is missing; the other two fields
        // are copied as they are.
        return null != card
                ? (null != card.getPaymentContent())
                    ? new Task.Reference(
                            card.getPaymentContent(),
                            card.getPaymentForm(),
                            card.getPenaltyContent())
                    : null
                : null;
    }

    /**
     * Needs date, status and id all present. Unlike CalendarEventMapper, the date is not parsed and
     * status P is not filtered out.
     */
    private Task.Assignee mapAddress(final JalneVelTasksResponse.TasksDocInfo address) {
        return (null != address
                ? address.getDocDate()
                : null) != null
            && address.getDocStatus() != null
            && address.getDocId() != null
                ? new Task.Assignee(
                address.getDocDate(),
                (null != address.getDocId() ? address.getDocId() : ""),
                address.getDocStatus())
                : null;
    }

    @Override
    public Task map(final JalneVelTasksResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // A missing id stays null rather than becoming "" or "null"; an id of 15 becomes "15".
        String id = from.getId() != null ? String.valueOf(from.getId()) : null;
        String title = from.getTitle();
        String date = null != from.getEventDate() ? from.getEventDate() : "";
        String description = null != from.getDescription() ? from.getDescription() : "";
        // The end date fills the mode slot of Task, and like the other dates it stays an unparsed
        // string.
        String mode = null != from.getEndDate() ? from.getEndDate() : "";
        Task.Reference card = mapCard(from.getDocumentContentContainer());
        Task.Assignee address = mapAddress(from.getDocInfo());
        // Main and penalty document infos go through the same mapAddress check separately, so
        // either may be null alone.
        Task.Assignee penalty = mapAddress(from.getPenaltyDocInfo());
        String comment = null != from.getComments() ? from.getComments() : "";
        String eventId = String.valueOf(from.getEventId());


        return new Task(
                id,
                title,
                date,
                description,
                mode,
                card,
                address,
                penalty,
                comment,
                eventId);
    }
}
