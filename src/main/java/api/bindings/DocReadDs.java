package api.bindings;

/**
 * Sets a document's read state (ActionCompletableSource answers ActionHandlerA).
 */
public interface DocReadDs extends ActionHandlerA {
}
