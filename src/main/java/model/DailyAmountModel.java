package model;

/**
 * One day's document total (app.service.DocumentPrerequisitesDs). No caller reads it yet, so it carries no
 * members.
 */
public final class DailyAmountModel {
}
