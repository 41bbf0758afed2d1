package document

/** The answer to a document status request: the document with its status, id, fields and status message. */
typealias DocStatusResponse = app.document.DocModel
