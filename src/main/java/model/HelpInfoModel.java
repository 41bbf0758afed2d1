package model;

/**
 * Help information made of entries, one of which may be selected (app.service.HelpRepository
 * getEntries/getSelectedEntry). No caller reads it yet, so it and its Entry carry no members.
 */
public final class HelpInfoModel {

    /** One entry of the help information. */
    public static final class Entry {
    }
}
