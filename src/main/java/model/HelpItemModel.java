package model;

/**
 * One item of the help list (app.service.HelpRepository.getHelpItems). No caller reads it yet, so it
 * carries no members.
 */
public final class HelpItemModel {
}
