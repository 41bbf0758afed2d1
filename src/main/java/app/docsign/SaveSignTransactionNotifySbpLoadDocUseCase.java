/*
 * Runs two use cases in order inside one Single. buildUseCaseSingle turns
 * SaveSignTransactionParams into save-and-sign parameters and executes saveAndSignUseCase. Only
 * when that step emits does it execute loadDocumentUseCase for the same document type. The id to
 * load comes from the save result rather than from params, and the caller receives the DocModel
 * the load emits. An error from either step ends the chain and is what the caller receives.
 */
package app.docsign;

import app.document.DocModel;
import app.documents4.LoadDocumentUseCase;
import app.settings2.ConnectionMode;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves and signs an SBP document in one transaction (SaveAndSignDocumentUseCase: a token key signs
 * on the device, any other key is signed by the bank), then loads the signed document back, so the
 * caller reads its status and text from the bank's answer.
 */
public final class SaveSignTransactionNotifySbpLoadDocUseCase extends UseCase2<DocModel, SaveSignTransactionNotifySbpLoadDocUseCase.SaveSignTransactionParams> {
    /**
     * Both collaborators are set once in the constructor and called in this order on every build:
     * save-and-sign first, load second.
     */
    private final SaveAndSignDocumentUseCase saveAndSignUseCase;
    private final LoadDocumentUseCase loadDocumentUseCase;

    public SaveSignTransactionNotifySbpLoadDocUseCase(SaveAndSignDocumentUseCase saveAndSignUseCase, LoadDocumentUseCase loadDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.loadDocumentUseCase = loadDocumentUseCase;
    }

    @Override
    protected Single<? extends DocModel> buildUseCaseSingle(SaveSignTransactionParams params) {
        // Null params ends in throwMissingParams or, should that return, in the exception right
        // after it, so no save starts.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Only the nine params values are passed through. The fifth argument is always an empty
        // map, the sixth null, the twelfth an empty list and the last false, whatever the caller
        // sets.
        SaveAndSignDocumentUseCase.SaveAndSignDocumentParams saveParams = new SaveAndSignDocumentUseCase.SaveAndSignDocumentParams(
                params.getDocType(), params.getDocId(), params.getContent(), params.getExtContent(), MapsKt.emptyMap(), null,
                params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(),
                params.getSignMode(), CollectionsKt.emptyList(), false);
        // flatMap runs the load only after the save emits. The second value of the save result is
        // passed as the load's id, so the load does not read params.getDocId(), which may be null
        // here.
        return this.saveAndSignUseCase.execute(saveParams)
                .flatMap(result -> this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(params.getDocType(), result.getSecond())));
    }

    /**
     * The document (type, id when it exists, content, extra content) and the key that signs it
     * (id, external id, password, storage, how it signs).
     */
    public static final class SaveSignTransactionParams {
        private final String docType;
        private final String docId;
        private final Map<String, ?> content;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        /**
         * Only docType, content, signKeyId and signKeyPassword are checked for null. docId,
         * extContent, the external key id, the storage type and the sign mode may be null and are
         * passed on as they are.
         */
        public SaveSignTransactionParams(String docType, String docId, Map<String, ?> content, Map<String, String> extContent, String signKeyId,
                                         Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.content = content;
            this.extContent = extContent;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        /** Kotlin's default-argument form: bit 1 leaves docId null, bit 3 extContent null. */
        public SaveSignTransactionParams(String docType, String docId, Map<String, ?> content, Map<String, String> extContent, String signKeyId,
                                         Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode,
                                         int mask, DefaultConstructorMarker marker) {
            // A mask of 2 nulls docId and a mask of 8 nulls extContent; 10 nulls both and 0 keeps
            // every value given. Other bits change nothing, and the marker is never read.
            this(docType, (mask & 2) != 0 ? null : docId, content, (mask & 8) != 0 ? null : extContent, signKeyId, signKeyExternalId,
                    signKeyPassword, signKeyStorageType, signMode);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Map<String, ?> getContent() {
            return this.content;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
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

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }
    }
}
