/*
 * Signs one document in two steps: it loads that document's signing prerequisites from the
 * repository's sign API, then signs the document's content hash through DocHashSigner.
 * buildUseCaseSingle chains these with map, flatMap and map on RxJava Singles. The prerequisites
 * become a pair of content hash and sign reference, the hash is signed, and the signature is
 * paired with the same reference, so the result is (signature bytes, sign reference). Errors
 * anywhere in the chain pass through mapSignError.
 */
package app.docsign2;

import api.request.ListRequestD;

import api.response.DocSignPrerequisites;

import app.error.AppError;
import app.error.ErrorMapper;
import app.di5.DocRepository;
import app.rx.RxErrors;
import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class SignDocumentUseCase extends UseCase2<Pair<? extends byte[], ? extends String>, SignDocumentUseCase.SignDocumentParams> {
    private final DocHashSigner docHashSignUseCase;
    private final DocRepository docsRepository;

    /**
     * Input for one signing. Every string is required, and signKeyExternalId is a primitive long,
     * so it is always present.
     */
    public static final class SignDocumentParams {
        private final String docId;
        private final String docType;
        private final String signKeyId;
        private final long signKeyExternalId;
        private final String signKeyPassword;

        public SignDocumentParams(String docType, String docId, String signKeyId, long signKeyExternalId, String signKeyPassword) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public boolean equals(Object obj) {
            boolean sameDocType;
            boolean sameDocId;
            boolean sameKeyId;
            boolean samePassword;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignDocumentParams)) {
                return false;
            }
            SignDocumentParams signDocumentParams = (SignDocumentParams) obj;
            sameDocType = Intrinsics.areEqual(this.docType, signDocumentParams.docType);
            if (!sameDocType) {
                return false;
            }
            sameDocId = Intrinsics.areEqual(this.docId, signDocumentParams.docId);
            if (!sameDocId) {
                return false;
            }
            sameKeyId = Intrinsics.areEqual(this.signKeyId, signDocumentParams.signKeyId);
            if (!sameKeyId || this.signKeyExternalId != signDocumentParams.signKeyExternalId) {
                return false;
            }
            samePassword = Intrinsics.areEqual(this.signKeyPassword, signDocumentParams.signKeyPassword);
            return samePassword;
        }

        public int hashCode() {
            return (((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + Long.hashCode(this.signKeyExternalId)) * 31) + this.signKeyPassword.hashCode();
        }

        public String toString() {
            String type = this.docType;
            String id = this.docId;
            String keyId = this.signKeyId;
            return "Param(docType=" + type + ", docId=" + id + ", signKeyId=" + keyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ")";
        }
    }

    public SignDocumentUseCase(DocRepository docRepository, DocHashSigner docHashSigner) {
        super();
        Intrinsics.checkNotNullParameter(docRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(docHashSigner, "docHashSignUseCase");
        this.docsRepository = docRepository;
        this.docHashSignUseCase = docHashSigner;
    }

    /**
     * Takes the first DocEntry whose docId equals the requested id and returns its content hash.
     * With no matching entry, or a matching entry whose hash is null, it returns an empty string
     * instead of null. Example: with entries A (hash h1) and B (hash h2), id B gives h2 and id C
     * gives an empty string. If two entries share an id, the earlier one wins.
     */
    private final String findContentHash(DocSignPrerequisites docSignPrerequisites, final String docId) {
        Object obj;
        boolean matches;
        Iterator it = docSignPrerequisites.getDocuments().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            matches = Intrinsics.areEqual(((DocSignPrerequisites.DocEntry) obj).getDocId(), docId);
            if (matches) {
                break;
            }
        }
        DocSignPrerequisites.DocEntry docEntry = (DocSignPrerequisites.DocEntry) obj;
        String contentHash = docEntry != null ? docEntry.getContentHash() : null;
        return contentHash == null ? "" : contentHash;
    }

    /**
     * Maps the loaded prerequisites to a Pair of (content hash for this document, sign reference
     * of the whole response). The reference is carried along so it can be returned next to the
     * signature.
     */
    private static final Pair toHashAndReference(SignDocumentUseCase signDocumentUseCase, SignDocumentParams signDocumentParams, DocSignPrerequisites docSignPrerequisites) {
        Intrinsics.checkNotNullParameter(docSignPrerequisites, "it");
        return new Pair(signDocumentUseCase.findContentHash(docSignPrerequisites, signDocumentParams.getDocId()), docSignPrerequisites.getSignReference());
    }

    /**
     * Adapter that lets the Kotlin function serve as the map callback; the cast matches the Pair
     * that toHashAndReference returns.
     */
    private static final Pair mapPrerequisites(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * Unpacks the (hash, reference) pair and signs the hash with the caller's key id and password
     * through DocHashSigner.run. It then maps the signature to (signature, reference). The
     * reference is held in a final local so the later map can use it.
     */
    private static final SingleSource signHash(SignDocumentUseCase signDocumentUseCase, SignDocumentParams signDocumentParams, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String contentHash = (String) pair.component1();
        final String reference = (String) pair.component2();
        Single single = signDocumentUseCase.docHashSignUseCase.run(new DocHashSigner.SignParams(contentHash, signDocumentParams.getSignKeyId(), signDocumentParams.getSignKeyPassword()));
        Function1<byte[], Pair> function1 = signature -> toSignatureResult(reference, signature);
        return single.map(p0 -> mapSignature(function1, p0));
    }

    /**
     * Puts the signature first and the reference second, the order the use case's result type
     * declares.
     */
    private static final Pair toSignatureResult(String reference, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "it");
        return new Pair(bArr, reference);
    }

    /**
     * Adapter for the map over the signer's Single; returns the Pair built by toSignatureResult.
     */
    private static final Pair mapSignature(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * Adapter for flatMap. The returned SingleSource is the signer's Single, so its success or
     * error becomes the outcome of the whole chain.
     */
    private static final SingleSource flatMapSignature(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Keeps the original Throwable when ErrorMapper returns null; otherwise the mapped AppError
     * replaces it.
     */
    private static final Throwable mapSignError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        AppError error = new ErrorMapper().map(th);
        return error == null ? th : error;
    }

    @Override
    protected Single<Pair<? extends byte[], ? extends String>> buildUseCaseSingle(SignDocumentParams signDocumentParams) {
        if (signDocumentParams != null) {
            // Requests prerequisites for a list holding only this document, keyed by document type
            // and the key's external id. The return value is cast to Single for the chain below.
            Single prerequisites = (Single) this.docsRepository.getSignApi().loadSignPrerequisites(new ListRequestD(signDocumentParams.getDocType(), signDocumentParams.getSignKeyExternalId(), CollectionsKt.listOf(signDocumentParams.getDocId())));
            Function1<DocSignPrerequisites, Pair> function1 = docSignPrerequisites -> toHashAndReference(this, signDocumentParams, docSignPrerequisites);
            Single hashes = prerequisites.map(p0 -> mapPrerequisites(function1, p0));
            Function1<Pair, SingleSource> function12 = pair -> signHash(this, signDocumentParams, pair);
            // flatMap rather than map, because the signing step itself returns a Single that must
            // be subscribed to.
            Single result = hashes.flatMap(p0 -> flatMapSignature(function12, p0));
            Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
            return RxErrors.mapError(result, th -> mapSignError(th));
        }
        // throwNoParams() always throws
        throwNoParams();
        // Never reached; it only ends the method after throwNoParams.
        throw new KotlinNothingValueException();
    }
}
