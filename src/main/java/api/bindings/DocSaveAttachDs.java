package api.bindings;

/**
 * Uploads a document's attachments (RemoteDeleteSource answers ActionHandlerH).
 */
public interface DocSaveAttachDs extends ActionHandlerH {
}
