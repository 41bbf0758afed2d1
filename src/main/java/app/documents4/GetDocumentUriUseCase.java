/*
 * Produces a local Uri for a document attachment. The param's type, id and attachment id form a
 * DocAttachAsFileRequest. Depending on the type, that request goes to the credit data source, the
 * investment attachment loader or the email data source. The response is a pair of file name and
 * body; it is written through CacheFileWriter using the injected Context, and the Uri this returns
 * is emitted.
 */
package app.documents4;

import api.request.DocAttachAsFileRequest;

import app.di5.CreditRepository;
import app.di5.DocRepository;

import app.dataprovider.InvestmentDataSourcesHolder;
import app.ui.util.CacheFileWriter;

import app.usecase.UseCase2;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class GetDocumentUriUseCase extends UseCase2<Uri, GetDocumentUriUseCase.DocUriParam> {
    /**
     * Context handed to CacheFileWriter when the downloaded body is written.
     */
    private final Context context;
    private final CreditRepository creditRepository;
    private final DocRepository docsRepository;
    private final InvestmentDataSourcesHolder investmentRepository;

    public GetDocumentUriUseCase(Context context2, CreditRepository creditRepository2, InvestmentDataSourcesHolder investmentDataSourcesHolder, DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(context2, "ctx");
        Intrinsics.checkNotNullParameter(creditRepository2, "creditRepository");
        Intrinsics.checkNotNullParameter(investmentDataSourcesHolder, "investmentRepository");
        Intrinsics.checkNotNullParameter(docRepository, "docsRepository");
        this.context = context2;
        this.creditRepository = creditRepository2;
        this.investmentRepository = investmentDataSourcesHolder;
        this.docsRepository = docRepository;
    }

    /**
     * Parameter naming the attachment to fetch. All four fields take part in equals and hashCode,
     * so params that differ only in fileName are unequal.
     */
    public static final class DocUriParam {
        private final long attachId;
        private final String docType;
        private final long docId;
        private final String fileName;

        /**
         * Arguments come in the order docType, docId, attachId, fileName. docId and attachId are
         * both longs, so the compiler cannot catch them swapped.
         */
        public DocUriParam(String str, long j, long j2, String str2) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(str2, "fileName");
            this.docType = str;
            this.docId = j;
            this.attachId = j2;
            this.fileName = str2;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final long getAttachId() {
            return this.attachId;
        }

        public final String getFileName() {
            return this.fileName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocUriParam)) {
                return false;
            }
            DocUriParam docUriParam = (DocUriParam) obj;
            return Intrinsics.areEqual((Object) this.docType, (Object) docUriParam.docType) && this.docId == docUriParam.docId && this.attachId == docUriParam.attachId && Intrinsics.areEqual((Object) this.fileName, (Object) docUriParam.fileName);
        }

        @Override
        public int hashCode() {
            return (((((this.docType.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + Long.hashCode(this.attachId)) * 31) + this.fileName.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", attachId=" + this.attachId + ", fileName=" + this.fileName + ")";
        }
    }

    @Override
    protected Single<Uri> buildStream(DocUriParam docUriParam) {
        Single single;
        if (docUriParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        // The same request is used for all three sources; only its destination changes.
        DocAttachAsFileRequest docAttachAsFileRequest = new DocAttachAsFileRequest(docUriParam.getDocType(), docUriParam.getDocId(), docUriParam.getAttachId());
        String docType = docUriParam.getDocType();
        // the attachment source depends on the document type
        if (Intrinsics.areEqual((Object) docType, (Object) "credit")) {
            single = (Single) this.creditRepository.getCreditDs().send(docAttachAsFileRequest);
        } else if (Intrinsics.areEqual((Object) docType, (Object) "investment")) {
            single = this.investmentRepository.getInvestmentAttachment().load(docAttachAsFileRequest);
        } else {
            single = (Single) this.docsRepository.getEmailDs().send(docAttachAsFileRequest);
        }
        // The mapper captures this and the param, so the Context and the fallback file name are at
        // hand when the response arrives.
        Function1<Pair, Uri> function1 = pair -> buildUri(this, docUriParam, pair);
        return single.map(o -> applyMapper(function1, o));
    }

    /**
     * Rejects a null response with a NullPointerException before mapping it to a Uri.
     */
    private static final Uri applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Uri) function1.invoke(obj);
    }

    private static final Uri buildUri(GetDocumentUriUseCase getDocumentUriUseCase, DocUriParam docUriParam, Pair pair) {
        // The pair is destructured into a nullable file name and a nullable ResponseBody.
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String str = (String) pair.component1();
        ResponseBody content = (ResponseBody) pair.component2();
        // Example: a response of (null, body) with fileName "report.pdf" writes the body under
        // "report.pdf", while ("act.pdf", body) uses "act.pdf". A null body passes a null stream
        // to CacheFileWriter.
        return CacheFileWriter.buildUri$default(CacheFileWriter.INSTANCE, getDocumentUriUseCase.context, content != null ? content.byteStream() : null, str == null ? docUriParam.getFileName() : str, false, 8, null);
    }
}
