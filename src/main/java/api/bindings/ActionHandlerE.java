package api.bindings;

/**
 * Data source behind DocRepository.getActionHandlerE: the one that saves a document's recipients
 * (DocSaveRecipientsDs).
 */
public interface ActionHandlerE {
}
