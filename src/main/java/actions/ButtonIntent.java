package actions;

/**
 * Which button of a wizard step the user pressed: save the document as a draft, or sign it.
 */
public enum ButtonIntent {
    SAVE,
    SIGN
}
