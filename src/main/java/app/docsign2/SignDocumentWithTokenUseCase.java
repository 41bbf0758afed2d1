package app.docsign2;

import app.token.TokenSupport;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs one document with a key on the USB token. Using a token needs the token maker's library,
 * which this build does not have: fails with the token read error (see app.token.TokenSupport).
 */
public final class SignDocumentWithTokenUseCase extends UseCase2<Integer, SignDocumentWithTokenUseCase.SignWithTokenParams> {

    @Override
    protected Single<Integer> buildUseCaseSingle(SignWithTokenParams params) {
        Intrinsics.checkNotNull(params);
        return Single.error(TokenSupport.notAvailable());
    }

    /** The document (type and id), the token key (id and external id), its PIN and extra content sent with the sign. */
    public static final class SignWithTokenParams {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final Map<String, String> extContent;

        public SignWithTokenParams(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, Map<String, String> extContent) {
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.extContent = extContent;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }
    }
}
