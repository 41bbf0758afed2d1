/*
 * Marks one document read or unread through the bank API, returning an RxJava Completable. invoke
 * passes ReadDocParams to the inherited execute, and buildUseCase maps those params onto one
 * api.markDocRead call. ReadDocParams is an immutable value whose docType and docId must be
 * non-null, with equality over all three fields.
 */
package app.docstate;

import app.auth.BankApi;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a document read or unread for the user (docs/{type}/{docId}/setRead).
 */
public final class ReadDocUseCase extends CompletableUseCase<ReadDocUseCase.ReadDocParams> {
    /**
     * Held for the life of the use case; the constructor rejects null for it.
     */
    private final BankApi api;

    public ReadDocUseCase(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Completable invoke(ReadDocParams params) {
        return execute(params);
    }

    @Override
    protected Completable buildUseCase(ReadDocParams params) {
        // With null params the method never reaches the API: throwMissingParams runs, and if it
        // comes back the KotlinNothingValueException is thrown in its place.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // read=false is passed through unchanged, so one endpoint covers both directions.
        return this.api.markDocRead(params.getDocType(), params.getDocId(), params.isRead());
    }

    /** The document (type and id) and the value to set. */
    public static final class ReadDocParams {
        private final String docType;
        private final String docId;
        private final boolean read;

        public ReadDocParams(String docType, String docId, boolean read) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.read = read;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean isRead() {
            return this.read;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReadDocParams)) {
                return false;
            }
            ReadDocParams that = (ReadDocParams) other;
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docId, that.docId) && this.read == that.read;
        }

        @Override
        public int hashCode() {
            // Example: docType "a" (97), docId "b" (98) and read false (Boolean.hashCode gives
            // 1237) give ((97*31)+98)*31+1237 = 97492.
            return ((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31 + Boolean.hashCode(this.read);
        }

        @Override
        public String toString() {
            return "ReadDocParams(docType=" + this.docType + ", docId=" + this.docId + ", read=" + this.read + ")";
        }
    }
}
