package app.attachments.presenter;

import android.net.Uri;

import app.attachments.model.DocumentAttachment;

import java.util.List;

import io.reactivex.Observable;
import mvp.BaseView;

/**
 * Screen contract of a document's attachment list (AttachmentListFragment): adds and updates
 * rows, opens files and the file picker, finds downloaded files, asks for storage permission,
 * sets the size limit and offers the actions for one attachment.
 */
public interface AttachmentListView extends BaseView {
    void addAttachments(List<DocumentAttachment> attachmentsList);

    void updateAttachment(DocumentAttachment attachment);

    void openFile(Uri uri);

    /** The Uri of a file of that name in the device's downloads, or null when there is none. */
    Uri findDownloadedFile(String fileName);

    Observable<Boolean> requestStoragePermissions();

    void setMaxAttachmentsSize(long maxSize);

    void openFilePicker();

    void showAttachmentActions(DocumentAttachment attachment);
}
