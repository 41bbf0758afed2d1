package api.bindings;

/**
 * Document native names source of DocumentDataSources; nobody reads through it yet.
 */
public interface DocumentNativeNamesDs extends ActionHandlerN {
}
