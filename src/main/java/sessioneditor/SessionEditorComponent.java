package sessioneditor;

import app.ui.session.SessionEditor;

/**
 * Makes the builders of {@link SessionEditor}, the subcomponent of the constructor document
 * editor, one per document type.
 */
public interface SessionEditorComponent {
    SessionEditor.Builder newBuilder(String documentType);

    /** What AppComponent hands out as {@code getSessionEditorBuilder()}: a {@link SessionEditor.Builder}. */
    interface SessionEditorBuilder extends SessionEditor.Builder {
    }
}
