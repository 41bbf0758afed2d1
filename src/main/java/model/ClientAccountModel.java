package model;

/**
 * A client's account settings; its Option is what app.service.SettingsService.saveSetting stores. No
 * caller reads either yet, so they carry no members.
 */
public final class ClientAccountModel {

    /** One setting option of a client account. */
    public static final class Option {
    }
}
