package model;

/**
 * One event of the tax calendar as app.service.PlanService.loadPlan returns it (mapped from the server's
 * event by mapper.JalneVelMapper). No caller reads it yet, so it carries no members.
 */
public final class TaxCalendarEventModel {
}
