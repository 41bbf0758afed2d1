/*
 * Chains three calls in one Single. fetchLabel gives a timestamp, then generateCloudSignatures
 * asks for signatures over a one-document list, then send looks up that document's signature and
 * posts it with signDoc. Each step starts only after the previous one emits, and the first error
 * ends the chain and reaches the caller. SignParams carries every value these calls need, fixed at
 * construction.
 */
package app.docsign2;

import api.request.CloudSignaturesRequest;
import api.request.SingleSignRequestBody;
import api.response.CloudSignatures;

import app.auth.BankApi;
import app.error.AppError;
import app.resource.ids.ResourceIds2;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs one document with a cloud key: takes the server's timestamp, has the bank's cloud make
 * the document's signature with the key and its password, and sends that signature (with the
 * timestamp and any extra content) as the document's sign. Emits the server's answer to the sign.
 */
public final class SignWithCloudKeyUseCase extends UseCase2<Integer, SignWithCloudKeyUseCase.SignParams> {
    private final BankApi api;
    private final repository.DateTimeRepository dateTimeRepository;

    public SignWithCloudKeyUseCase(BankApi api, repository.DateTimeRepository dateTimeRepository) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        this.api = api;
        this.dateTimeRepository = dateTimeRepository;
    }

    @Override
    protected Single<Integer> buildUseCaseSingle(SignParams params) {
        // A null params throws NullPointerException here, through Kotlin's null check, before any
        // call is made.
        Intrinsics.checkNotNull(params);
        // The timestamp is fetched first, so if fetching it fails nothing is signed; that same
        // timestamp string later goes into the sign body.
        return this.dateTimeRepository.getDateTimeDataSource().fetchLabel().flatMap(timestamp ->
                this.api.generateCloudSignatures(params.getSignKeyId(),
                                new CloudSignaturesRequest(params.getSignKeyPassword(), params.getDocType(), Collections.singletonList(params.getDocId())))
                        .flatMap(signatures -> send(params, timestamp, signatures)));
    }

    private Single<Integer> send(SignParams params, String timestamp, CloudSignatures signatures) {
        Map<String, CloudSignatures.SignatureEntry> byDoc = signatures.getSignatures();
        // The answer maps document ids to entries. The entry is looked up by the one id the
        // request listed, and a null map counts as no entry.
        CloudSignatures.SignatureEntry entry = byDoc != null ? byDoc.get(params.getDocId()) : null;
        // A missing entry, or one with a null value, becomes an AppError carrying
        // employeeSignError, and signDoc is not called.
        if (entry == null || entry.getValue() == null) {
            return Single.error(new AppError(ResourceIds2.employeeSignError, new IllegalStateException("No signature for document " + params.getDocId())));
        }
        // extContent may be null and is passed on as it is; the Integer the caller gets is
        // whatever signDoc emits.
        return this.api.signDoc(params.getDocType(), params.getDocId(),
                new SingleSignRequestBody(params.getSignKeyId(), entry.getValue(), timestamp, params.getExtContent()));
    }

    /** The document (type and id), the cloud key and its password, and extra content sent with the sign (may be null). */
    public static final class SignParams {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final Map<String, String> extContent;

        /**
         * docType, docId, signKeyId and signKeyPassword are checked for null; extContent is not
         * and may stay null.
         */
        public SignParams(String docType, String docId, String signKeyId, String signKeyPassword, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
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

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }
    }
}
