package app.warning.action;

/**
 * The warning was accepted (an expiring signing key: carry on as is).
 */
public final class ActionAccept extends WarningAction {
    public static final ActionAccept INSTANCE = new ActionAccept();

    private ActionAccept() {
    }

    @Override
    public String toString() {
        return "ActionAccept";
    }
}
