package events;

/**
 * An event handed to a callbacks2.Callback (onEvent). Callers only pass it on; it declares no
 * members of its own.
 */
public interface Event {
}
