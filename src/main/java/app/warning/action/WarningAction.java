package app.warning.action;

/**
 * The user's answer to one warning of the warnings dialog (WarningsPresenter records one per
 * warning type): accepted, declined, a block acknowledged, or important letters to be read.
 */
public abstract class WarningAction {
    WarningAction() {
    }
}
