package app.actions;

/**
 * The two document actions a wizard step offers its fragment: confirm (sign) and save.
 */
public interface StepActions {
    void confirm();

    void save();
}
