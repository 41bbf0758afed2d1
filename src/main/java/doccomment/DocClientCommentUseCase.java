/*
 * Sets the client comment of a document: the document type, id and comment in a Param become a
 * SetClientCommentRequest. That request goes to the repository's client-comment data source, and
 * its Completable is returned. The repository passed to the constructor is the only state kept.
 */
package doccomment;

import api.request.SetClientCommentRequest;

import app.di5.DocRepository;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the client's comment on a document (a template's name is kept as its comment).
 */
public final class DocClientCommentUseCase extends CompletableUseCase<DocClientCommentUseCase.Param> {
    private final DocRepository docRepository;

    public DocClientCommentUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    /** Same as execute. */
    public final Completable perform(Param params) {
        // Only delegates to the inherited execute, so it behaves the same as execute for the same
        // Param.
        return execute(params);
    }

    @Override
    protected Completable buildUseCase(Param params) {
        // A null Param can build no request: throwMissingParams from the base class handles it,
        // and the throw after it keeps this branch from ever reaching the request line.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return this.docRepository.getSetClientCommentDs().execute(new SetClientCommentRequest(params.getDocType(), params.getDocId(), params.getComment()));
    }

    /** The document (type and id) and the comment to set. */
    public static final class Param {
        private final String docType;
        private final String docId;
        private final String comment;

        /**
         * All three values are required, and a null for any of them throws before a Param exists,
         * so buildUseCase passes them on without checking them again.
         */
        public Param(String docType, String docId, String comment) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.docType = docType;
            this.docId = docId;
            this.comment = comment;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getComment() {
            return this.comment;
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", comment=" + this.comment + ')';
        }
    }
}
