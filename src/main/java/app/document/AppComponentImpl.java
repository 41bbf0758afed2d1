package app.document;

import document.StatusDescription;

/**
 * Looks up the description of a document status (StatusDescription.find) under the name some
 * feed rows call it by.
 */
public final class AppComponentImpl {
    private AppComponentImpl() {
    }

    public static final StatusDescription fromStatus(DocStatus status) {
        return StatusDescription.find(status);
    }
}
