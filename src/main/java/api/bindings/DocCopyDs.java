package api.bindings;

/**
 * Data source behind DocRepository.getDocCopyDs: the document list source (DocsDs).
 */
public interface DocCopyDs {
}
