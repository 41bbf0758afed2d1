package events;

/** The client's confirmation means changed (a token was added, removed or made preferred). */
public final class ConfirmationEvent {
    public static final ConfirmationEvent INSTANCE = new ConfirmationEvent();

    private ConfirmationEvent() {
    }

    @Override
    public String toString() {
        return "ConfirmationEvent";
    }
}
