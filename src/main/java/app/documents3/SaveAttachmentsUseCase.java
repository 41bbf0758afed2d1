/*
 * Saves a document's newly added attachments and deletes the ones removed from it, as one
 * Completable. buildUseCase keeps only attachments that carry a Uri, turns them into
 * DocumentAttachment entries and hands them to SaveAttachUseCase. It then collects every id in
 * initialAttachmentIds that no current attachment carries and hands those to DeleteAttachUseCase.
 * Either side becomes an already-completed Completable when it has nothing to do, and both are
 * merged, so the result completes once both finish.
 */
package app.documents3;

import app.docsign.SaveAttachUseCase;

import app.document.DocModel;

import app.settings2.AttachmentSource;

import attachdelete.DeleteAttachUseCase;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.UseCase;

import app.attachments.model.DocumentAttachment;

import io.reactivex.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.KotlinNothingValueException;

public final class SaveAttachmentsUseCase extends UseCase<SaveAttachmentsUseCase.Params> {
    private final DeleteAttachUseCase deleteAttachUseCase;
    private final SaveAttachUseCase saveAttachUseCase;

    /**
     * Input for one run: the target document, its current attachment list and the ids it held
     * before; comparing the last two lists yields the deletions.
     */
    public static final class Params {
        private final List<DocModel.Attachment> attachments;
        private final long docId;
        private final String docType;
        private final List<Long> initialAttachmentIds;

        public Params(long j, String str, List<DocModel.Attachment> list, List<Long> list2) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(list, "attachments");
            Intrinsics.checkNotNullParameter(list2, "initialAttachmentIds");
            this.docId = j;
            this.docType = str;
            this.attachments = list;
            this.initialAttachmentIds = list2;
        }

        public final List<DocModel.Attachment> getAttachments() {
            return this.attachments;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<Long> getInitialAttachmentIds() {
            return this.initialAttachmentIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return this.docId == params.docId && Intrinsics.areEqual(this.docType, params.docType) && Intrinsics.areEqual(this.attachments, params.attachments) && Intrinsics.areEqual(this.initialAttachmentIds, params.initialAttachmentIds);
        }

        @Override
        public int hashCode() {
            return (((((Long.hashCode(this.docId) * 31) + this.docType.hashCode()) * 31) + this.attachments.hashCode()) * 31) + this.initialAttachmentIds.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ", attachments=" + this.attachments + ", initialAttachmentIds=" + this.initialAttachmentIds + ')';
        }
    }

    public SaveAttachmentsUseCase(SaveAttachUseCase saveAttachUseCase2, DeleteAttachUseCase deleteAttachUseCase2) {
        Intrinsics.checkNotNullParameter(saveAttachUseCase2, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase2, "deleteAttachUseCase");
        this.saveAttachUseCase = saveAttachUseCase2;
        this.deleteAttachUseCase = deleteAttachUseCase2;
    }

    @Override
    protected Completable buildUseCase(Params params) {
        Completable complete;
        Completable complete2;
        if (params != null) {
            Iterable<DocModel.Attachment> attachments = params.getAttachments();
            ArrayList<DocumentAttachment> arrayList = new ArrayList<>();
            // Only attachments that have a local Uri are saved
            for (DocModel.Attachment docAttachment : attachments) {
                Uri uri = docAttachment.getUri();
                // Each entry keeps the attachment's id, name, size, description and mime type,
                // with the Uri wrapped as its source.
                DocumentAttachment docAttachment2 = uri != null
                        ? new DocumentAttachment(docAttachment.getAttachmentId(), docAttachment.getName(), docAttachment.getSize(), docAttachment.getDescription(), new AttachmentSource.UriSource(uri), null, docAttachment.getMimeType(), 32, null)
                        : null;
                if (docAttachment2 != null) {
                    arrayList.add(docAttachment2);
                }
            }
            List list = arrayList;
            // An empty save list skips SaveAttachUseCase entirely, and Completable.complete()
            // takes its place in the merge.
            if (!list.isEmpty()) {
                complete = this.saveAttachUseCase.run(new SaveAttachUseCase.Params(params.getDocType(), params.getDocId(), list));
            } else {
                complete = Completable.complete();
                Intrinsics.checkNotNull(complete);
            }
            // Initial attachments that are no longer present get deleted
            Iterable<Long> initialAttachmentIds = params.getInitialAttachmentIds();
            ArrayList<Long> arrayList2 = new ArrayList<>();
            // For each initial id, the current attachment ids are collected afresh and searched.
            // Attachments without a Uri still count here, so they are kept rather than deleted.
            // Example: initial ids 1, 2 and 3 with current attachment ids 2 and 4 give a delete
            // list of 1 and 3. A duplicated initial id that is missing is added once per
            // occurrence.
            for (Long number : initialAttachmentIds) {
                long longValue = number.longValue();
                Iterable<DocModel.Attachment> attachments2 = params.getAttachments();
                ArrayList<Long> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments2, 10));
                for (DocModel.Attachment attachment : attachments2) {
                    arrayList3.add(Long.valueOf(attachment.getAttachmentId()));
                }
                if (!arrayList3.contains(Long.valueOf(longValue))) {
                    arrayList2.add(number);
                }
            }
            // When no initial id has disappeared, no delete request is made.
            if (!arrayList2.isEmpty()) {
                complete2 = this.deleteAttachUseCase.run(new DeleteAttachUseCase.Params(params.getDocType(), params.getDocId(), arrayList2));
            } else {
                complete2 = Completable.complete();
                Intrinsics.checkNotNull(complete2);
            }
            // mergeArray subscribes to both at once, so saving and deleting are not ordered
            // against each other, and the result fails if either one fails.
            Completable mergeArray = Completable.mergeArray(complete, complete2);
            Intrinsics.checkNotNullExpressionValue(mergeArray, "mergeArray(...)");
            return mergeArray;
        }
        throwOnNullParams();
        throw new KotlinNothingValueException();
    }
}
