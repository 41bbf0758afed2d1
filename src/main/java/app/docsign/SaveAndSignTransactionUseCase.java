/*
 * Saves a document and signs it in one transaction request sent through the repository's
 * transaction API, then reports the sign status code together with the saved document id.
 * buildUseCaseSingle turns the params into a command list (save, then sign, then an optional
 * delete), executes it, and maps the returned list of per-command results to a pair. The two
 * extract helpers find their results by command name, not by position in the list.
 * SaveAndSignParams is an immutable value holder whose equals and hashCode cover every field.
 */
package app.docsign;

import api.request.TransactionRequest;
import api.request.TransactionRequestBody;
import api.response.TransactionExecuteResult;

import app.document.DocOperation;
import app.document.DocStatus;

import command.CommandFactory;

import app.di5.DocRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Emits a Pair of the DocStatus built from the SIGN_DOCUMENT status code and the id text read from
 * the SAVE_DOCUMENT result.
 */
public final class SaveAndSignTransactionUseCase extends UseCase2<Pair<? extends DocStatus, ? extends String>, SaveAndSignTransactionUseCase.SaveAndSignParams> {

    /**
     * Source of the transaction API; each call of buildUseCaseSingle sends exactly one request
     * through it.
     */
    private final DocRepository docRepository;

    public SaveAndSignTransactionUseCase(DocRepository docRepository) {
        super();
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<Pair<DocStatus, String>> buildUseCaseSingle(SaveAndSignParams param) {
        // A null param goes to handleNullParams; if control ever comes back,
        // KotlinNothingValueException is thrown, so no request is built without params.
        if (param == null) {
            handleNullParams();
            throw new KotlinNothingValueException();
        }

        // The whole command list goes into one request body, so save, sign and any delete are sent
        // together and come back as one result list.
        TransactionRequest request = new TransactionRequest(
                new TransactionRequestBody(buildStoreCommands(param))
        );

        Single<List<TransactionExecuteResult>> response =
                docRepository.transactionApi().execute(request);

        // Runs only when execute succeeds; an error from the request passes through map untouched.
        // An exception inside this lambda, such as a missing status code, turns the Single into an
        // error.
        Single<Pair<DocStatus, String>> result = response.map(resultsList -> {
            int statusCode = extractSignStatusCode(resultsList);
            // only the status code is given, the other fields keep their defaults
            DocStatus docStatus = DocStatus.Factory.create$default(
                    DocStatus.Factory,
                    statusCode,
                    null, null, null, null, null, null,
                    126,
                    null
            );
            // Yields the text "null" when there is no SAVE_DOCUMENT entry or no id, so the second
            // value of the pair is never a Java null.
            String documentId = extractSavedDocumentId(resultsList);
            return TuplesKt.to(docStatus, documentId);
        });

        // Guards the Kotlin non-null contract on the result of map; it throws only if map itself
        // returned null.
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Commands go into the body in a fixed order: save first, then sign, then delete when
     * requested.
     */
    private final List<TransactionRequestBody.Command> buildStoreCommands(SaveAndSignParams param) {
        List<TransactionRequestBody.Command> commands = CollectionsKt.createListBuilder();

        // The save command gets both the caller's clientComment and the comment from
        // resolveClientComment as two separate arguments.
        TransactionRequestBody.Command saveCommand = CommandFactory.INSTANCE.createSaveCommand(
                param.getDocType(),
                param.getDocId(),
                param.getDocContent(),
                param.getExtContent(),
                param.getAttachments(),
                param.getClientComment(),
                resolveClientComment(param)
        );

        commands.add(saveCommand);

        // Sign uses the key id and password from params, the same resolved comment and the same
        // extContent as the save command.
        TransactionRequestBody.Command signCommand = CommandFactory.INSTANCE.createSignCommand(
                param.getSignKeyId(),
                param.getSignKeyPassword(),
                resolveClientComment(param),
                param.getExtContent()
        );
        commands.add(signCommand);

        // A null list and a list without DELETE_DOCUMENT both add nothing; because contains is
        // used, several DELETE_DOCUMENT entries still add only one delete.
        List<DocOperation> docCommands = param.getAdditionalCommands();
        if (docCommands != null) {
            if (docCommands.contains(DocOperation.DELETE_DOCUMENT)) {
                CommandFactory factory = CommandFactory.INSTANCE;
                // document type and id are left to their defaults
                commands.add(CommandFactory.createDeleteCommand$default(factory, null, null, resolveClientComment(param), 3, null));
            }
        }

        // Returns the read-only list made from the builder, which becomes the body's command list.
        return CollectionsKt.build(commands);
    }

    /**
     * With isNeedPostfixId set, the comment is docId, or an empty string when docId is null;
     * otherwise it is whatever ConstantsLookup returns for the String companion. It is recomputed
     * for each command that uses it.
     */
    private final String resolveClientComment(SaveAndSignParams param) {
        if (param.isNeedPostfixId()) {
            String docId = param.getDocId();
            return docId != null ? docId : "";
        }
        return ConstantsLookup.lookup(StringCompanionObject.INSTANCE);
    }


    /**
     * Takes the first result whose command is SIGN_DOCUMENT and parses the statusCode in its data
     * through its text form. For example an Integer 200 or the text "200" both give 200. With no
     * such entry, no data or no key the text is "null", and parseInt throws NumberFormatException;
     * a value whose text is not an integer, such as "200.0", throws the same way.
     */
    private final int extractSignStatusCode(List<TransactionExecuteResult> responses) {
        Iterator<TransactionExecuteResult> iterator = responses.iterator();
        TransactionExecuteResult found = null;
        while (iterator.hasNext()) {
            TransactionExecuteResult entry = iterator.next();
            // areEqual is null-safe, so an entry with a null command never matches and the search
            // goes on.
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
     * Takes the first result whose command is SAVE_DOCUMENT and turns its data's id into text with
     * String.valueOf, so a numeric id 42 becomes "42".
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
     * Inputs for one save-and-sign call. The constructor rejects null docType, docContent,
     * signKeyId and signKeyPassword; the other reference fields may be null.
     */
    public static final class SaveAndSignParams {

        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final String signKeyId;
        private final String signKeyPassword;
        private final List<DocOperation> additionalCommands;
        private final boolean isNeedPostfixId;

        public SaveAndSignParams(
                String docType,
                String docId,
                Map<String, ? extends Object> docContent,
                Map<String, String> extContent,
                Map<String, ? extends Object> attachments,
                String clientComment,
                String signKeyId,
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
            // The unchecked casts only drop the wildcard types; maps and list are stored by
            // reference, so later changes made by the caller show through.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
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

        /**
         * Masks the password as *** while printing every other field, including the key id.
         */
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent + ", extContent=" + this.extContent + ", attachments=" + this.attachments + ", clientComment=" + this.clientComment + ", signKeyId=" + this.signKeyId + ", signKeyPassword=***, additionalCommands=" + this.additionalCommands + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }

        @Override
        public int hashCode() {

            // Folds the fields in declaration order with multiplier 31, using 0 for each null
            // nullable field, over the same fields equals compares; int overflow wraps silently.
            // Example: docType hash 5 and a null docId give 5*31 = 155, then 155*31 = 4805 before
            // the docContent hash is added.
            int result = this.docType.hashCode() * 31;
            int idHash = this.docId == null ? 0 : this.docId.hashCode();
            result = ((result + idHash) * 31 + this.docContent.hashCode()) * 31;
            result = (result + (this.extContent == null ? 0 : this.extContent.hashCode())) * 31;
            result = (result + (this.attachments == null ? 0 : this.attachments.hashCode())) * 31;
            result = (((result + (this.clientComment == null ? 0 : this.clientComment.hashCode())) * 31
                    + this.signKeyId.hashCode()) * 31 + this.signKeyPassword.hashCode()) * 31;
            int commandsHash = this.additionalCommands == null ? 0 : this.additionalCommands.hashCode();

            // Boolean.hashCode adds 1231 for true and 1237 for false.
            return (result + commandsHash) * 31 + (Boolean.hashCode(this.isNeedPostfixId));
        }

        /**
         * Compares every field in turn; areEqual is null-safe and uses each value's own equals, so
         * maps and lists compare by content.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof SaveAndSignParams)) {
                return false;
            }

            SaveAndSignParams other = (SaveAndSignParams) obj;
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

            if (!Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.additionalCommands, other.additionalCommands)) {
                return false;
            }

            return this.isNeedPostfixId == other.isNeedPostfixId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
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
    }
}
