/*
 * Loads metadata for a document type. The type is sent as a DocMetaRequest through the
 * repository's meta data source. The DocMeta response becomes a Pair of the map produced by
 * MetaMapper and the response's doc id. Errors pass through a doOnError hook that only observes
 * them.
 */
package app.documents4;

import api.request.DocMetaRequest;

import api.response.DocMeta;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.meta.MetaMapper;
import meta.MetaValue;

import io.reactivex.Single;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class GetDocumentMetaUseCase extends UseCase2<Pair<? extends Map<String, ? extends MetaValue>, ? extends String>, GetDocumentMetaUseCase.DocumentMetaParam> {
    private final DocRepository docsRepository;

    public GetDocumentMetaUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docsRepository");
        this.docsRepository = docRepository;
    }

    /**
     * Parameter keyed only by the non-null docType; equality, hash and toString use it alone.
     */
    public static final class DocumentMetaParam {
        private final String docType;

        public DocumentMetaParam(String str) {
            Intrinsics.checkNotNullParameter(str, "docType");
            this.docType = str;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentMetaParam)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.docType, (Object) ((DocumentMetaParam) obj).docType);
        }

        @Override
        public int hashCode() {
            return this.docType.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ")";
        }
    }

    @Override
    protected Single<Pair<Map<String, MetaValue>, String>> buildStream(DocumentMetaParam documentMetaParam) {
        // A null parameter goes to onNullParam, followed by KotlinNothingValueException if that
        // returns, so no request is sent.
        if (documentMetaParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        Function1<DocMeta, Pair> mapper = docMeta -> toMetaPair(docMeta);
        Function1<Throwable, Unit> errorHandler = th -> onLoadError(this, th);
        // doOnError only observes a failure; the error still reaches the subscriber unchanged.
        Single<Pair<Map<String, MetaValue>, String>> doOnError = ((Single) this.docsRepository.getMetaDs().send(new DocMetaRequest(documentMetaParam.getDocType()))).map(o -> applyMapper(mapper, o)).doOnError(o -> applyConsumer(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
        return doOnError;
    }

    /**
     * Builds the result pair: first is MetaMapper.INSTANCE.map of the whole response, second is
     * the doc id read from the same response.
     */
    private static final Pair toMetaPair(DocMeta docMeta) {
        Intrinsics.checkNotNullParameter(docMeta, "meta");
        return TuplesKt.to(MetaMapper.INSTANCE.map(docMeta), docMeta.getDocId());
    }

    /**
     * Rejects a null response with a NullPointerException, then casts the function's result to
     * Pair.
     */
    private static final Pair applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    private static final Unit onLoadError(GetDocumentMetaUseCase getDocumentMetaUseCase, Throwable th) {
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Function1 to the consumer shape doOnError expects, discarding its Unit result.
     */
    private static final void applyConsumer(Function1 function1, Object obj) {
        function1.invoke(obj);
    }
}
