package app.event;

/**
 * A change of a form field's text, as field presenters read it from the field's change stream
 * (ChangeAction is one).
 */
public interface TextChangeEvent {
    String getText();
}
