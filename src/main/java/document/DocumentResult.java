package document;

/**
 * The result part of a document save or check (app.service.CreditDetailsRepository, DocumentSaveRepository,
 * ProductDocumentRepository pair it with the document's content map). No caller reads it yet, so it
 * carries no members.
 */
public final class DocumentResult {
}
