package bottomaction;

/**
 * A part of a screen (a child fragment) that handles the actions of its host's bottom panel; the
 * host passes each action to the last added child that implements it.
 */
public interface BottomActionListener {
    void onBottomAction(BottomAction action);
}
