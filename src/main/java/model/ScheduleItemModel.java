package model;

/**
 * One item of a schedule (app.service.ScheduleRepository). No caller reads it yet, so it carries no
 * members.
 */
public final class ScheduleItemModel {
}
