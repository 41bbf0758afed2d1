/*
 * Signs a document hash with a stored key. A SignParams carries the encoded hash, the key id and
 * the key password, and buildUseCaseSingle wraps the signing call in a deferred Single. On
 * subscription, signHash decodes the hash with ByteCodec and passes the bytes, key id and password
 * chars to the injected API's sign method. The byte array that method returns becomes the Single's
 * value. Failures from decoding or signing go through mapSignError, which swaps in the AppError
 * that ErrorMapper finds for them.
 */
package app.docsign2;

import app.codec.ByteCodec;
import app.error.AppError;
import app.error.ErrorMapper;
import app.rx.RxErrors;
import app.usecase.UseCase2;

import com.melrinia.mobile.angara.AngaraApi;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class DocHashSigner extends UseCase2<byte[], DocHashSigner.SignParams> {
    private final AngaraApi angaraApi;

    /**
     * Immutable input for one signing. All three strings are required, and null is rejected at
     * construction.
     */
    public static final class SignParams {
        private final String docContentHash;
        private final String signKeyId;
        private final String signKeyPassword;

        public SignParams(String docContentHash, String signKeyId, String signKeyPassword) {
            Intrinsics.checkNotNullParameter(docContentHash, "docContentHash");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docContentHash = docContentHash;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocContentHash() {
            return this.docContentHash;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public boolean equals(Object obj) {
            boolean sameHash;
            boolean sameKeyId;
            boolean samePassword;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignParams)) {
                return false;
            }
            SignParams signParams = (SignParams) obj;
            sameHash = Intrinsics.areEqual(this.docContentHash, signParams.docContentHash);
            if (!sameHash) {
                return false;
            }
            sameKeyId = Intrinsics.areEqual(this.signKeyId, signParams.signKeyId);
            if (!sameKeyId) {
                return false;
            }
            samePassword = Intrinsics.areEqual(this.signKeyPassword, signParams.signKeyPassword);
            return samePassword;
        }

        /**
         * Folds the same three fields that equals compares, using multiplier 31, so equal params
         * always hash alike.
         */
        public int hashCode() {
            return (((this.docContentHash.hashCode() * 31) + this.signKeyId.hashCode()) * 31) + this.signKeyPassword.hashCode();
        }

        public String toString() {
            String hash = this.docContentHash;
            String keyId = this.signKeyId;
            return "Param(docContentHash=" + hash + ", signKeyId=" + keyId + ", signKeyPassword=" + this.signKeyPassword + ")";
        }
    }

    public DocHashSigner(AngaraApi angaraApi) {
        super();
        Intrinsics.checkNotNullParameter(angaraApi, "angaraApi");
        this.angaraApi = angaraApi;
    }

    /**
     * Runs inside fromCallable, so it executes only when the Single is subscribed. Any exception
     * from decode or sign becomes the Single's error instead of escaping buildUseCaseSingle.
     */
    private static final byte[] signHash(DocHashSigner docHashSigner, SignParams signParams) {
        byte[] hash = ByteCodec.INSTANCE.decode(signParams.getDocContentHash());
        AngaraApi api = docHashSigner.angaraApi;
        String signKeyId = signParams.getSignKeyId();
        // The sign method takes the password as a char array, so the string is converted here.
        char[] charArray = signParams.getSignKeyPassword().toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        return api.sign(hash, signKeyId, charArray);
    }

    /**
     * When ErrorMapper returns null for an error, the original Throwable is kept, so no failure is
     * dropped. Otherwise the mapped AppError replaces it.
     */
    private static final Throwable mapSignError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        AppError error = new ErrorMapper().map(th);
        return error == null ? th : error;
    }

    @Override
    protected Single<byte[]> buildUseCaseSingle(SignParams signParams) {
        if (signParams != null) {
            // fromCallable defers the work, so building the Single does no decoding or signing
            // yet.
            Single<byte[]> x = Single.fromCallable(() -> signHash(this, signParams));
            Intrinsics.checkNotNullExpressionValue(x, "fromCallable(...)");
            return RxErrors.mapError(x, th -> mapSignError(th));
        }
        // throwNoParams() always throws
        throwNoParams();
        // Never reached; it only gives the method a terminating statement after throwNoParams.
        throw new KotlinNothingValueException();
    }
}
