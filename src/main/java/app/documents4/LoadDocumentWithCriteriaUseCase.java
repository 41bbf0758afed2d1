/*
 * Loads a document together with its accept criteria and merges them. It runs LoadDocumentUseCase
 * and GetDocAcceptCriteriaUseCase for the same doc id and zips both results. DocumentStatusZipper
 * then rewrites a Progress status from the criteria counts before the model is emitted.
 */
package app.documents4;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import io.reactivex.rxkotlin.Singles;

import app.document.DocModel;

public final class LoadDocumentWithCriteriaUseCase extends UseCase2<DocModel, LoadDocumentWithCriteriaUseCase.LoadDocumentWithCriteriaParam> {
    private final GetDocAcceptCriteriaUseCase getDocAcceptCriteriaUseCase;
    private final LoadDocumentUseCase loadDocUseCase;

    public LoadDocumentWithCriteriaUseCase(LoadDocumentUseCase loadDocumentUseCase, GetDocAcceptCriteriaUseCase getDocAcceptCriteriaUseCase2) {
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getDocAcceptCriteriaUseCase2, "getDocAcceptCriteriaUseCase");
        this.loadDocUseCase = loadDocumentUseCase;
        this.getDocAcceptCriteriaUseCase = getDocAcceptCriteriaUseCase2;
    }

    /**
     * Parameter with the same shape as LoadDocumentParam. Type and id are both forwarded to the
     * document load, while the criteria request uses the id only.
     */
    public static final class LoadDocumentWithCriteriaParam {
        private final String docId;
        private final String docType;

        public LoadDocumentWithCriteriaParam(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(str2, "docId");
            this.docType = str;
            this.docId = str2;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadDocumentWithCriteriaParam)) {
                return false;
            }
            LoadDocumentWithCriteriaParam loadDocumentWithCriteriaParam = (LoadDocumentWithCriteriaParam) obj;
            // Equality requires both type and id to match.
            return Intrinsics.areEqual((Object) this.docType, (Object) loadDocumentWithCriteriaParam.docType) && Intrinsics.areEqual((Object) this.docId, (Object) loadDocumentWithCriteriaParam.docId);
        }

        @Override
        public int hashCode() {
            return (this.docType.hashCode() * 31) + this.docId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ")";
        }
    }

    @Override
    protected Single<DocModel> buildStream(LoadDocumentWithCriteriaParam loadDocumentWithCriteriaParam) {
        // A null parameter goes to onNullParam and then KotlinNothingValueException, so neither
        // inner use case is started.
        if (loadDocumentWithCriteriaParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        Singles singles = Singles.INSTANCE;
        LoadDocumentUseCase loadDocumentUseCase = this.loadDocUseCase;
        // Both inner streams are obtained through execute, the public entry point of each use
        // case.
        Single<DocModel> execute = loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(loadDocumentWithCriteriaParam.getDocType(), loadDocumentWithCriteriaParam.getDocId()));
        GetDocAcceptCriteriaUseCase getDocAcceptCriteriaUseCase2 = this.getDocAcceptCriteriaUseCase;
        // Single.zip emits once both the document and the criteria list have succeeded, passing
        // them to DocumentStatusZipper as (model, criteria). If either fails, the combined Single
        // fails with that error.
        Single<DocModel> zip = Single.zip(execute, getDocAcceptCriteriaUseCase2.execute(new GetDocAcceptCriteriaUseCase.AcceptCriteriaParam(loadDocumentWithCriteriaParam.getDocId())), new DocumentStatusZipper());
        // checkExpressionValueIsNotNull throws if zip returned null; its message is a fixed label.
        Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zip;
    }
}
