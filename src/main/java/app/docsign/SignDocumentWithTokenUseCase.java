/*
 * Signs a document with a token key in three chained steps: a save-only transaction, a preparation
 * step by SignDocumentUseCase that returns the bytes to sign and a second string, and a second
 * transaction that carries the sign-with-token command and an optional delete. buildUseCaseSingle
 * links the steps with map and flatMap, so each step starts only after the one before it succeeds,
 * and an error at any step ends the chain. The saved document id from the first step travels
 * through a Triple to the last step and comes back paired with the sign status code.
 * SignWithTokenParams holds the inputs.
 */
package app.docsign;

import api.request.TransactionRequest;
import api.request.TransactionRequestBody;
import api.response.TransactionExecuteResult;

import app.document.DocOperation;
import app.document.DocStatus;

import app.docsign2.SignDocumentUseCase;

import command.CommandFactory;

import encoding.ChartMarkerView;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Emits a Pair of the DocStatus from the SIGN_DOCUMENT status code and the id under which the
 * first transaction saved the document.
 */
public final class SignDocumentWithTokenUseCase extends UseCase2<Pair<? extends DocStatus, ? extends String>, SignDocumentWithTokenUseCase.SignWithTokenParams> {

    /**
     * Repository whose transaction API runs both transactions of one call.
     */
    private final DocRepository docsRepository;
    /**
     * Preparation use case invoked between the two transactions; it receives the saved id, not the
     * docId from params.
     */
    private final SignDocumentUseCase prepareDocumentToSignWithToken;

    public SignDocumentWithTokenUseCase(DocRepository docsRepository,
                                            SignDocumentUseCase prepareDocumentToSignWithToken) {
        super();
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(prepareDocumentToSignWithToken, "prepareDocumentToSignWithToken");
        this.docsRepository = docsRepository;
        this.prepareDocumentToSignWithToken = prepareDocumentToSignWithToken;
    }

    @Override
    protected Single<Pair<DocStatus, String>> buildUseCaseSingle(SignWithTokenParams param) {
        // A null param goes to handleNullParams; if control comes back,
        // KotlinNothingValueException is thrown, so nothing is sent without params.
        if (param == null) {
            handleNullParams();
            throw new KotlinNothingValueException();
        }

        // The save command takes the caller's clientComment and the resolved comment as separate
        // arguments.
        TransactionRequestBody.Command saveCommand = CommandFactory.INSTANCE.createSaveCommand(
                param.getDocType(),
                param.getDocId(),
                param.getDocContent(),
                param.getExtContent(),
                param.getAttachments(),
                param.getClientComment(),
                resolveClientComment(param)
        );

        // The first request holds only the save command, because signing needs the saved id, which
        // is known only after this request returns.
        TransactionRequest request = new TransactionRequest(
                new TransactionRequestBody(CollectionsKt.listOf(saveCommand))
        );

        // save the document, prepare the saved one for the token and then send the signature
        Single<List<TransactionExecuteResult>> response = docsRepository.transactionApi().execute(request);

        // A missing SAVE_DOCUMENT entry or id gives the text "null", which is then passed on as
        // the document id.
        Single<String> savedDocIdResult = response.map(
                result -> extractSavedDocumentId(result)
        );

        // flatMap waits for the saved id and then subscribes to the preparation Single; its pair
        // is widened to a Triple so the id travels with the result.
        Single<Triple<byte[], String, String>> preparedPayload =
                savedDocIdResult.flatMap(docId -> prepareDocumentToSign(this, param, docId));

        // The second flatMap sends the final transaction and emits its status together with the
        // saved id.
        Single<Pair<DocStatus, String>> signedResult = preparedPayload.flatMap(
                payload -> signPreparedDocument(this, param, payload)
        );

        Intrinsics.checkNotNullExpressionValue(signedResult, "flatMap(...)");
        return signedResult;
    }

    /**
     * Builds the second request: the sign-with-token command, then a delete of the saved document
     * when DELETE_DOCUMENT is listed. Both commands refer to signedDocumentId, the id returned by
     * the save step. The payload bytes go through ChartMarkerView.encode before being placed in
     * the command, while dataStrategy is passed as it is.
     */
    private final List<TransactionRequestBody.Command> buildStoreCommands(SignWithTokenParams param,
                                                                          String signedDocumentId,
                                                                          byte[] payload,
                                                                          String dataStrategy) {
        List<TransactionRequestBody.Command> commands = CollectionsKt.createListBuilder();
        TransactionRequestBody.Command command = CommandFactory.INSTANCE.createSignWithTokenCommand(
                param.getSignKeyExternalId(),
                param.getDocType(),
                signedDocumentId,
                ChartMarkerView.INSTANCE.encode(payload),
                dataStrategy,
                resolveClientComment(param),
                param.getExtContent()
        );
        commands.add(command);

        // A null list or a list without DELETE_DOCUMENT adds nothing; several DELETE_DOCUMENT
        // entries still add one delete, since only contains is checked.
        List<DocOperation> docCommands = param.getAdditionalCommands();
        if (docCommands != null) {
            if (docCommands.contains(DocOperation.DELETE_DOCUMENT)) {
                CommandFactory factory = CommandFactory.INSTANCE;
                // Here the delete names the document type and the saved id explicitly instead of
                // leaving them to defaults.
                commands.add(factory.createDeleteCommand(param.getDocType(), signedDocumentId, resolveClientComment(param)));
            }
        }

        return CollectionsKt.build(commands);
    }

    /**
     * Uses the docId from params, not the saved id: with isNeedPostfixId set it returns that
     * docId, or an empty string when it is null; otherwise it returns ConstantsLookup's value for
     * the String companion.
     */
    private final String resolveClientComment(SignWithTokenParams param) {
        if (param.isNeedPostfixId()) {
            String docId = param.getDocId();
            return docId != null ? docId : "";
        }
        return ConstantsLookup.lookup(StringCompanionObject.INSTANCE);
    }

    /**
     * Static, with the use case passed in, so the lambda in buildUseCaseSingle reaches its fields
     * through that argument. Sends docType, the saved id, the key id, the external key id and the
     * password to the preparation use case.
     */
    private static final SingleSource<Triple<byte[], String, String>> prepareDocumentToSign(SignDocumentWithTokenUseCase useCase,
                                                          SignWithTokenParams params, String docId) {
        Single<Pair<? extends byte[], ? extends String>> singlePair = useCase.prepareDocumentToSignWithToken.invoke(
                new SignDocumentUseCase.SignDocumentParams(
                        params.getDocType(),
                        docId,
                        params.getSignKeyId(),
                        params.getSignKeyExternalId(),
                        params.getSignKeyPassword()
                )
        );

        // Maps the Pair of bytes and text to a Triple of bytes, saved id and text; the text later
        // becomes the dataStrategy of the sign command.
        return singlePair.map(pair -> new Triple<>(pair.component1(), docId, pair.component2()));
    }

    /**
     * Unpacks the triple, sends the second transaction and maps its results to the status pair.
     * The returned id is the saved id from the triple, not a value read from this response.
     */
    private static final SingleSource<Pair<DocStatus, String>> signPreparedDocument(SignDocumentWithTokenUseCase useCase, SignWithTokenParams params,
            Triple<byte[], String, String> it) {
        // Throws if the triple is null before any of its parts is read.
        Intrinsics.checkNotNullParameter(it, "<destruct>");
        byte[] payload = it.component1();
        String signedDocumentId = it.component2();
        String dataStrategy = it.component3();

        TransactionRequest request = new TransactionRequest(
                new TransactionRequestBody(
                        useCase.buildStoreCommands(params, signedDocumentId, payload, dataStrategy)
                )
        );

        Single<List<TransactionExecuteResult>> storeResponse =
                useCase.docsRepository.transactionApi().execute(request);

        // A missing SIGN_DOCUMENT entry or statusCode makes parseInt throw inside map, which turns
        // the Single into an error.
        Single<Pair<DocStatus, String>> signResult = storeResponse.map(responses -> {
            int statusCode = useCase.extractSignStatusCode(responses);
            // only the status code is given, the other fields keep their defaults
            DocStatus docStatus = DocStatus.Factory.create$default(
                    DocStatus.Factory,
                    statusCode,
                    null, null, null, null, null, null,
                    126,
                    null);

            return TuplesKt.to(docStatus, signedDocumentId);
        });

        return signResult;
    }

    /**
     * Reads the id from the first SAVE_DOCUMENT result in the save-only response and turns it into
     * text with String.valueOf, so a numeric id 42 becomes "42" and a missing one becomes "null".
     */
    private final String extractSavedDocumentId(List<TransactionExecuteResult> responses) {
        Iterator<TransactionExecuteResult> iterator = responses.iterator();
        TransactionExecuteResult found = null;
        while (iterator.hasNext()) {
            TransactionExecuteResult entry = iterator.next();
            if ((Intrinsics.areEqual(entry.getCommand(), "SAVE_DOCUMENT"))) {
                found = entry;
                break;
            }
        }

        TransactionExecuteResult response = found;
        Object value = null;

        if (response != null) {
            HashMap<String, Object> data = response.getData();
            if (data != null) {
                value = data.get("id");
            }
        }
        return String.valueOf(value);
    }

    /**
     * Parses the statusCode of the first SIGN_DOCUMENT result through its text form, so an Integer
     * 200 or the text "200" both give 200. No entry, no data, no key, or text that is not an
     * integer makes parseInt throw NumberFormatException.
     */
    private final int extractSignStatusCode(List<TransactionExecuteResult> responses) {
        Iterator<TransactionExecuteResult> iterator = responses.iterator();
        TransactionExecuteResult found = null;
        while (iterator.hasNext()) {
            TransactionExecuteResult entry = iterator.next();
            if ((Intrinsics.areEqual(entry.getCommand(), "SIGN_DOCUMENT"))) {
                found = entry;
                break;
            }
        }

        TransactionExecuteResult response = found;
        Object value = null;

        if (response != null) {
            HashMap<String, Object> data = response.getData();
            if (data != null) {
                value = data.get("statusCode");
            }
        }
        return Integer.parseInt(String.valueOf(value));
    }


    /**
     * Inputs for one token signing call; signKeyExternalId is a primitive long, so it can never be
     * null. The constructor rejects null docType, docContent, signKeyId and signKeyPassword.
     */
    public static final class SignWithTokenParams {

        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final String signKeyId;
        private final long signKeyExternalId;
        private final String signKeyPassword;
        private final List<DocOperation> additionalCommands;
        private final boolean isNeedPostfixId;

        public SignWithTokenParams(
                String docType,
                String docId,
                Map<String, ? extends Object> docContent,
                Map<String, String> extContent,
                Map<String, ? extends Object> attachments,
                String clientComment,
                String signKeyId,
                long signKeyExternalId,
                String signKeyPassword,
                List<? extends DocOperation> additionalCommands,
                boolean isNeedPostfixId
        ) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");

            this.docType = docType;
            this.docId = docId;
            // The casts only drop the wildcard types; maps and list are kept by reference, not
            // copied.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.additionalCommands = (List<DocOperation>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final List<DocOperation> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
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

        public final boolean isNeedPostfixId() {
            return this.isNeedPostfixId;
        }

        /**
         * Compares every field in turn, null-safe through areEqual; signKeyExternalId is a
         * primitive and is compared with !=.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignWithTokenParams)) {
                return false;
            }
            SignWithTokenParams other = (SignWithTokenParams) obj;
            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docContent, other.docContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, other.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientComment, other.clientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, other.signKeyId)) {
                return false;
            }
            if (this.signKeyExternalId != other.signKeyExternalId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalCommands, other.additionalCommands)) {
                return false;
            }
            return this.isNeedPostfixId == other.isNeedPostfixId;
        }

        /**
         * Folds the fields in declaration order with multiplier 31 and 0 for each null nullable
         * field, so it agrees with equals. Long.hashCode is the low int of value XOR (value >>>
         * 32); for example an external id of 7 hashes to 7 and is added between the signKeyId and
         * password terms.
         */
        public int hashCode() {
            int result = this.docType.hashCode() * 31;
            int idHash = this.docId == null ? 0 : this.docId.hashCode();
            result = ((result + idHash) * 31 + this.docContent.hashCode()) * 31;
            result = (result + (this.extContent == null ? 0 : this.extContent.hashCode())) * 31;
            result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
            result = ((((result + (this.clientComment == null ? 0 : this.clientComment.hashCode())) * 31
                    + this.signKeyId.hashCode()) * 31 + Long.hashCode(this.signKeyExternalId)) * 31
                    + this.signKeyPassword.hashCode()) * 31;
            int commandsHash = this.additionalCommands == null ? 0 : this.additionalCommands.hashCode();

            return (result + commandsHash) * 31 + (Boolean.hashCode(this.isNeedPostfixId));
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent
                    + ", extContent=" + this.extContent + ", attachments=" + this.attachments + ", clientComment=" + this.clientComment
                    + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId
                    + ", signKeyPassword=" + this.signKeyPassword + ", additionalCommands=" + this.additionalCommands
                    + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }
    }
}
