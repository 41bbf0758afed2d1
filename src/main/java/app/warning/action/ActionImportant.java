package app.warning.action;

/**
 * The user chose to read the important letters the warning is about.
 */
public final class ActionImportant extends WarningAction {
    public static final ActionImportant INSTANCE = new ActionImportant();

    private ActionImportant() {
    }

    @Override
    public String toString() {
        return "ActionImportant";
    }
}
