/*
 * Loads one document by type and id. A DocRequest goes through the repository's single-document
 * data source, and the returned DocItem is converted to a DocModel by the injected DocMapper.
 */
package app.documents4;

import api.request.DocRequest;

import api.response.DocItem;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.mapper4.DocMapper;

import app.document.DocModel;

public final class LoadDocumentUseCase extends UseCase2<DocModel, LoadDocumentUseCase.LoadDocumentParam> {
    private final DocRepository docRepository;
    /**
     * Mapper supplied by the constructor and shared by every stream this use case builds.
     */
    private final DocMapper docMapper;

    public LoadDocumentUseCase(DocRepository docRepository2, DocMapper docMapper2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        Intrinsics.checkNotNullParameter(docMapper2, "docMapper");
        this.docRepository = docRepository2;
        this.docMapper = docMapper2;
    }

    /**
     * Parameter naming one document. The constructor takes docType then docId, both non-null
     * strings, so a swap is not caught by the compiler.
     */
    public static final class LoadDocumentParam {
        private final String docId;
        private final String docType;

        public LoadDocumentParam(String str, String str2) {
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
            if (!(obj instanceof LoadDocumentParam)) {
                return false;
            }
            LoadDocumentParam loadDocumentParam = (LoadDocumentParam) obj;
            // Two params are equal only when both type and id match.
            return Intrinsics.areEqual((Object) this.docType, (Object) loadDocumentParam.docType) && Intrinsics.areEqual((Object) this.docId, (Object) loadDocumentParam.docId);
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
    protected Single<DocModel> buildStream(LoadDocumentParam loadDocumentParam) {
        // A null parameter goes to onNullParam; KotlinNothingValueException follows if that
        // returns, so no request is sent.
        if (loadDocumentParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        Function1<DocItem, DocModel> function1 = docItem -> mapDoc(this, docItem);
        // The response is cast to Single, and each emitted DocItem is mapped through mapDoc.
        return ((Single) this.docRepository.getDocDs().send(new DocRequest(loadDocumentParam.getDocType(), loadDocumentParam.getDocId()))).map(o -> applyMapper(function1, o));
    }

    /**
     * Throws NullPointerException for a null response before invoking the mapper.
     */
    private static final DocModel applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DocModel) function1.invoke(obj);
    }

    /**
     * Uses this use case's docMapper, so the DocMapper passed in at construction decides the
     * result.
     */
    private static final DocModel mapDoc(LoadDocumentUseCase loadDocumentUseCase, DocItem docItem) {
        Intrinsics.checkNotNullParameter(docItem, "it");
        return loadDocumentUseCase.docMapper.map(docItem);
    }
}
