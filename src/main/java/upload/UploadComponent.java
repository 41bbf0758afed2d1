package upload;

/**
 * Subcomponent whose UploadComponentBuilder AppComponent hands out as {@code getUploadComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface UploadComponent {
    interface UploadComponentBuilder {
    }
}
