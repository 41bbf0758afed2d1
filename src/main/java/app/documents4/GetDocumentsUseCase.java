/*
 * Loads document models for a list of ids. The doc type and ids form a ListRequest for the
 * repository's cacheable docs-from-ids data source. The param's forceRequest flag chooses between
 * a remote fetch and a cached fetch. Each returned DocItem is then mapped to a DocModel in the
 * original order.
 */
package app.documents4;

import api.request.ListRequest;

import api.response.DocItem;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.bindings.CacheableDocsFromIdsDs;

import io.reactivex.Single;

import app.mapper4.DocMapper;

import kotlin.collections.CollectionsKt;

import app.document.DocModel;

public final class GetDocumentsUseCase extends UseCase2<List<? extends DocModel>, GetDocumentsUseCase.DocumentsParam> {
    private final DocRepository docRepository;

    public GetDocumentsUseCase(DocRepository docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    /**
     * Parameter for one batch fetch. ids is stored as passed, not copied, so later changes to that
     * list also change this param's equality and hash.
     */
    public static final class DocumentsParam {
        private final boolean forceRequest;
        private final List<String> ids;
        private final String docType;

        public DocumentsParam(String str, List<String> list, boolean z) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(list, "ids");
            this.docType = str;
            this.ids = list;
            this.forceRequest = z;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isForceRequest() {
            return this.forceRequest;
        }

        public final List<String> getIds() {
            return this.ids;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentsParam)) {
                return false;
            }
            DocumentsParam documentsParam = (DocumentsParam) obj;
            // ids compare by List equality, so the same ids in another order make unequal params.
            return Intrinsics.areEqual((Object) this.docType, (Object) documentsParam.docType) && Intrinsics.areEqual(this.ids, documentsParam.ids) && this.forceRequest == documentsParam.forceRequest;
        }

        @Override
        public int hashCode() {
            return (((this.docType.hashCode() * 31) + this.ids.hashCode()) * 31) + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", ids=" + this.ids + ", forceRequest=" + this.forceRequest + ")";
        }
    }

    @Override
    protected Single<List<DocModel>> buildStream(DocumentsParam documentsParam) {
        if (documentsParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        ListRequest listRequest = new ListRequest(documentsParam.getDocType(), documentsParam.getIds());
        CacheableDocsFromIdsDs docsFromIdsDs = this.docRepository.getDocsFromIdsDs();
        Function1<List, List> function1 = docs -> mapDocs(docs);
        // Example: forceRequest true calls fetchRemote, false calls fetchCached. Both results are
        // cast to Single and then mapped by mapDocs.
        return (documentsParam.isForceRequest() ? (Single) docsFromIdsDs.fetchRemote(listRequest) : (Single) docsFromIdsDs.fetchCached(listRequest)).map(o -> applyMapper(function1, o));
    }

    /**
     * Rejects a null response with a NullPointerException, then casts the mapped result to List.
     */
    private static final List applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * The output list is presized to the input's size, or 10 for an Iterable without a size. An
     * empty input gives an empty list.
     */
    private static final List mapDocs(List list) {
        Intrinsics.checkNotNullParameter(list, "docs");
        Iterable<DocItem> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DocItem docItem : iterable) {
            // A new DocMapper is created for every item rather than shared across the list.
            arrayList.add(new DocMapper().map(docItem));
        }
        return (List) arrayList;
    }
}
