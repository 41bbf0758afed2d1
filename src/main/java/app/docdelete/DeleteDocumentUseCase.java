/*
 * Turns a document type and id into one delete call on the server. invoke and perform both go to
 * the inherited execute, and buildUseCase wraps the pair in a DeleteDocumentRequest for the
 * repository's delete data source, returning that Completable unchanged. The use case keeps no
 * state between runs besides the repository.
 */
package app.docdelete;

import api.request.DeleteDocumentRequest;

import app.di5.DocRepository;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes one document of a type (e.g. "letter", "payment") by its id on the server.
 */
public final class DeleteDocumentUseCase extends CompletableUseCase<DeleteDocumentUseCase.DeleteDocParams> {
    private final DocRepository docRepository;

    /** Which document to delete: its type and id. */
    public static class DeleteDocParams {
        private final String docType;
        private final String docId;

        public DeleteDocParams(String docType, String docId) {
            // Both strings must be non-null; hashCode relies on this, since it calls hashCode on
            // them without a check.
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An instanceof check rather than a class match lets a Params equal a DeleteDocParams
            // that has the same type and id.
            if (!(other instanceof DeleteDocParams)) {
                return false;
            }
            DeleteDocParams that = (DeleteDocParams) other;
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docId, that.docId);
        }

        @Override
        public int hashCode() {
            // For docType "a" (97) and docId "b" (98) this gives 97 * 31 + 98 = 3105, and equal
            // params always give equal hashes.
            return (this.docType.hashCode() * 31) + this.docId.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteDocParams(docType=" + this.docType + ", docId=" + this.docId + ")";
        }
    }

    /** DeleteDocParams under the name some callers use. */
    public static final class Params extends DeleteDocParams {
        /**
         * Adds no fields, so it acts like DeleteDocParams in equals, hashCode and the use case;
         * its toString still prints DeleteDocParams.
         */
        public Params(String docType, String docId) {
            super(docType, docId);
        }
    }

    public DeleteDocumentUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    /** Same as execute. */
    public final Completable invoke(DeleteDocParams params) {
        return execute(params);
    }

    /** Same as execute. */
    public final Completable perform(DeleteDocParams params) {
        return execute(params);
    }

    @Override
    protected Completable buildUseCase(DeleteDocParams params) {
        // A null input calls throwMissingParams; the throw after it is reached only if that call
        // returns, so the repository is never called with null.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return this.docRepository.getDocDeleteDs().execute(new DeleteDocumentRequest(params.getDocType(), params.getDocId()));
    }
}
