package api.bindings;

/**
 * Data source behind DocRepository.getActionHandlerN: the document native names source
 * (DocumentNativeNamesDs).
 */
public interface ActionHandlerN {
}
