/*
 * Sets or clears the mark on one document through the bank API, as an RxJava Completable. A caller
 * builds MarkDocParams with the document type, its id and the wanted flag, then calls invoke,
 * which hands them to the inherited execute. buildUseCase turns the same params into the single
 * api.markDoc call. MarkDocParams is a plain value: equal type, id and flag give equal params with
 * equal hashes.
 */
package app.docstate;

import app.auth.BankApi;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a document (the flag / star of a letter) or takes the mark off (docs/{type}/{docId}/mark).
 */
public final class MarkDocUseCase extends CompletableUseCase<MarkDocUseCase.MarkDocParams> {
    /**
     * Set once by the constructor and never replaced; buildUseCase sends its request through it.
     */
    private final BankApi api;

    public MarkDocUseCase(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Completable invoke(MarkDocParams params) {
        return execute(params);
    }

    @Override
    protected Completable buildUseCase(MarkDocParams params) {
        // Null params cannot become a request: throwMissingParams is called first, and if it
        // returns, the KotlinNothingValueException ends the method, so api.markDoc is only reached
        // with params.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The flag goes to the API as is, so the same call sets the mark with true and clears it
        // with false.
        return this.api.markDoc(params.getDocType(), params.getDocId(), params.isMarked());
    }

    /** The document (type and id) and the value to set. */
    public static final class MarkDocParams {
        private final String docType;
        private final String docId;
        private final boolean marked;

        public MarkDocParams(String docType, String docId, boolean marked) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.marked = marked;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean isMarked() {
            return this.marked;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarkDocParams)) {
                return false;
            }
            MarkDocParams that = (MarkDocParams) other;
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docId, that.docId) && this.marked == that.marked;
        }

        @Override
        public int hashCode() {
            // Example: docType "a" (97), docId "b" (98) and marked true (Boolean.hashCode gives
            // 1231) give ((97*31)+98)*31+1231 = 97486.
            return ((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31 + Boolean.hashCode(this.marked);
        }

        @Override
        public String toString() {
            return "MarkDocParams(docType=" + this.docType + ", docId=" + this.docId + ", marked=" + this.marked + ")";
        }
    }
}
