package events;

/**
 * A letter was saved (created or changed) on the letter form; listeners reload their letter lists.
 * Carries nothing: one instance, INSTANCE.
 */
public final class LetterCreateEvent {
    public static final LetterCreateEvent INSTANCE = new LetterCreateEvent();

    private LetterCreateEvent() {
    }

    @Override
    public String toString() {
        return "LetterCreateEvent";
    }
}
