package permission;

import app.action.DocumentAction;

/**
 * The level of access to a kind of document the screens ask about; each level is the document
 * action the right check is made for.
 */
public enum AccessLevel {
    READ(DocumentAction.READ),
    WRITE(DocumentAction.SAVE),
    SIGN(DocumentAction.SIGN),
    DELETE(DocumentAction.DELETE);

    private final DocumentAction action;

    AccessLevel(DocumentAction action) {
        this.action = action;
    }

    public final DocumentAction getAction() {
        return this.action;
    }
}
