/*
 * Uploads local files to a document in one multipart request. When the Completable is subscribed,
 * toParts reads each attachment through the ContentResolver with read and wraps the bytes in a
 * part. Only after every part is built is the whole list handed to DocSaveAttachDs with the
 * document's type and id. If any file fails to read, the upload fails and no request is sent.
 */
package app.docsign;

import android.content.Context;
import android.net.Uri;

import api.bindings.DocSaveAttachDs;
import api.request.DocSaveAttachRequest;
import app.attachments.model.DocumentAttachment;
import app.usecase.UseCase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads files added on this device to a document: each attachment's content is read from its
 * Uri and sent as one multipart part (named "attachments", the file name as given) in a single
 * request.
 */
public final class SaveAttachUseCase extends UseCase<SaveAttachUseCase.Params> {
    /**
     * Every part uses this same form field name, so the files are told apart only by their file
     * names and their order.
     */
    private static final String PART_NAME = "attachments";
    private final DocSaveAttachDs docSaveAttachDs;
    private final Context context;

    public SaveAttachUseCase(DocSaveAttachDs docSaveAttachDs, Context context) {
        Intrinsics.checkNotNullParameter(docSaveAttachDs, "docSaveAttachDs");
        Intrinsics.checkNotNullParameter(context, "context");
        this.docSaveAttachDs = docSaveAttachDs;
        this.context = context;
    }

    @Override
    protected Completable buildUseCase(Params params) {
        // Thrown from buildUseCase itself, not emitted as an error of the returned Completable.
        if (params == null) {
            throw new IllegalArgumentException("Params are required");
        }
        // The files are read when the upload is subscribed, not when it is built.
        return Single.fromCallable(() -> toParts(params.getAttachments()))
                .flatMapCompletable(parts -> this.docSaveAttachDs.execute(new DocSaveAttachRequest(params.getDocType(), params.getDocId(), parts)));
    }

    /**
     * Parts keep the list's order. An empty list yields an empty part list, which is still sent.
     * The first attachment with a null Uri fails the whole upload.
     */
    private List<MultipartBody.Part> toParts(List<DocumentAttachment> attachments) throws IOException {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (DocumentAttachment attachment : attachments) {
            Uri uri = attachment.getUri();
            if (uri == null) {
                throw new IOException("No content for " + attachment.getName());
            }
            String mimeType = attachment.getMimeType();
            // MediaType.parse returns null for a malformed type. In that case, as with a null mime
            // type, the part is sent without a content type.
            MediaType mediaType = mimeType != null ? MediaType.parse(mimeType) : null;
            // The whole file is held in memory as one byte array before the part is created.
            RequestBody body = RequestBody.create(read(uri), mediaType);
            parts.add(MultipartBody.Part.createFormData(PART_NAME, attachment.getName(), body));
        }
        return parts;
    }

    private byte[] read(Uri uri) throws IOException {
        // openInputStream can return null rather than throw, so that case is turned into an
        // IOException. try-with-resources closes the stream on every path.
        try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads up to 8192 bytes per pass until read returns -1. For example, a 20000-byte
            // file may arrive as 8192, 8192 and 3616 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    public static final class Params {
        private final String docType;
        /**
         * A numeric id, passed unchanged into DocSaveAttachRequest.
         */
        private final long docId;
        private final List<DocumentAttachment> attachments;

        public Params(String docType, long docId, List<DocumentAttachment> attachments) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            this.docType = docType;
            this.docId = docId;
            this.attachments = attachments;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final List<DocumentAttachment> getAttachments() {
            return this.attachments;
        }
    }
}
