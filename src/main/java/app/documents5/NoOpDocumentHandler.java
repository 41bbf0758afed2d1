/*
 * Declares no members; it only gives an instance of EmptyTag.
 */
package app.documents5;

import app.service.EmptyTag;

public final class NoOpDocumentHandler implements EmptyTag {
    public NoOpDocumentHandler() {
    }
}
