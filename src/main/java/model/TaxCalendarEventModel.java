package model;

import app.model4.Task;

/**
 * One event of the tax calendar as app.service.PlanService.loadPlan returns it (mapped from the server's
 * event by mapper.JalneVelMapper): the task made for it (id, null while there is none), the event's
 * id, date, title and description, the payment it asks for, the payment and penalty documents made
 * for it, its end date and comment.
 */
public final class TaxCalendarEventModel {
    private final Long id;
    private final long eventId;
    private final String eventDate;
    private final String title;
    private final String description;
    private final Task.Reference content;
    private final Task.Assignee docInfo;
    private final Task.Assignee penaltyDocInfo;
    private final String endDate;
    private final String comments;

    public TaxCalendarEventModel(Long id, long eventId, String eventDate, String title, String description,
            Task.Reference content, Task.Assignee docInfo, Task.Assignee penaltyDocInfo, String endDate, String comments) {
        this.id = id;
        this.eventId = eventId;
        this.eventDate = eventDate;
        this.title = title;
        this.description = description;
        this.content = content;
        this.docInfo = docInfo;
        this.penaltyDocInfo = penaltyDocInfo;
        this.endDate = endDate;
        this.comments = comments;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The payment the event asks for: its fields, its form and the penalty payment's fields. */
    public final Task.Reference getContent() {
        return this.content;
    }

    public final Task.Assignee getDocInfo() {
        return this.docInfo;
    }

    public final Task.Assignee getPenaltyDocInfo() {
        return this.penaltyDocInfo;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getComments() {
        return this.comments;
    }

    @Override
    public String toString() {
        return "TaxCalendarEventModel(id=" + this.id + ", eventId=" + this.eventId + ", eventDate=" + this.eventDate
                + ", title=" + this.title + ", description=" + this.description + ", content=" + this.content
                + ", docInfo=" + this.docInfo + ", penaltyDocInfo=" + this.penaltyDocInfo + ", endDate=" + this.endDate
                + ", comments=" + this.comments + ")";
    }
}
