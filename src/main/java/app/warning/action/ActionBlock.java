package app.warning.action;

/**
 * A block of the client or of the user's authority was acknowledged; the session cannot go on.
 */
public final class ActionBlock extends WarningAction {
    public static final ActionBlock INSTANCE = new ActionBlock();

    private ActionBlock() {
    }

    @Override
    public String toString() {
        return "ActionBlock";
    }
}
