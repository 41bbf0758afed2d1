package app.warning.action;

/**
 * The warning was declined (an expiring signing key: go and issue a new one).
 */
public final class ActionDecline extends WarningAction {
    public static final ActionDecline INSTANCE = new ActionDecline();

    private ActionDecline() {
    }

    @Override
    public String toString() {
        return "ActionDecline";
    }
}
