package app.events;

/**
 * A change reported to an app.callbacks2.Listener (onChanged). Callers only pass it on; it
 * declares no members of its own.
 */
public interface ChangeEvent {
}
