package host;

import app.document.DocModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks an activity hosting a document fragment offers it: the fragment shows its title in the
 * host's toolbar and reports a changed (or forwarded) document so that the host opens it.
 */
public interface HostCallbacks {
    void setTitle(String title);

    void onDocumentChanged(DocModel docModel);

    default void showTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        setTitle(title);
    }

    default void showDocumentTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        setTitle(title);
    }

    default void notifyDocumentChanged(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        onDocumentChanged(docModel);
    }

    default void onForwardDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        onDocumentChanged(docModel);
    }
}
