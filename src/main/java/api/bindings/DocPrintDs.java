package api.bindings;

/**
 * Document file for printing or sharing: the attachment-as-file download (FileDownloadSource
 * answers FileDs).
 */
public interface DocPrintDs extends FileDs {
}
