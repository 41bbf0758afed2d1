package app.field;

/**
 * One change of an input field's text: the new value, and whether the user typed it (as opposed
 * to the code setting it). The change events that ObservableBindingsKt.observeChanges emits.
 */
public interface ValueChange {
    String getNewValue();

    boolean getChangedFromView();
}
