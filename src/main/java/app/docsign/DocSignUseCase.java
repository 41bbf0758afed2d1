/*
 * Saves a document and then signs it with a chosen key, emitting the resulting DocStatus paired
 * with the document id. buildUseCaseSingle runs DocumentUpdateUseCase first, and its emitted id
 * feeds signDocument through flatMap, so signing starts only after the save succeeds. If signing
 * fails and the params carried no docId, the document that the save just created is deleted in a
 * separate subscription, and the original error still reaches the caller. After a successful sign,
 * the key password is stored through SignKeyManager when the manager reports it missing. DocParams
 * carries every input, along with Kotlin-style copy and default-argument helpers.
 */
package app.docsign;

import api.request.DocCreateRequest.AttachmentsContent;

import app.document.AdditionalCommand;
import app.document.DocModel.Attachment;
import app.document.DocStatus;

import app.docsign2.SignWithSelectedKeyUseCase;

import app.documents3.DocumentUpdateUseCase;

import app.docdelete.DeleteDocumentUseCase;

import app.documents5.SignKeyManager;

import app.rx.CompletableUtils;

import app.settings2.ConnectionMode;

import app.usecase.UseCase2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result is a Pair of the post-signing DocStatus and the id of the saved document; the params
 * are a DocParams, which must not be null.
 */
public final class DocSignUseCase extends UseCase2<Pair<? extends DocStatus, ? extends String>, DocSignUseCase.DocParams> {
    /**
     * Consulted only after a successful sign, to persist the key password when none is stored for
     * signKeyId.
     */
    private final SignKeyManager selectSignKeyInteractor;
    private final DocumentUpdateUseCase docSaveUseCase;
    private final SignWithSelectedKeyUseCase docSignUseCase;
    /**
     * Used only on the failure path of signing, to remove a document that this use case created.
     */
    private final DeleteDocumentUseCase docDeleteUseCase;

    // Signs the saved document; a freshly created document is deleted again if signing fails.
    private final SingleSource<Pair<DocStatus, String>> signDocument(final DocParams params, final String docId) {
        // docId comes from the save step's emission, and the check rejects a null id before any
        // signing call is made.
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The signing request takes the type from params but the id from the save result, so a new
        // document (params.docId null) is signed under the id the save assigned.
        Single signDocResponse = docSignUseCase
                .execute(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams(params.getDocType(), docId, params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(), params.getSignMode(), params.getExtContent()));
        // Maps the Integer emitted by signing to a DocStatus of the EventCategoryMatcher kind,
        // paired with docId so callers learn the id even for a newly created document.
        Function1 onSuccess = (Function1<Integer, Pair>) docStatus -> TuplesKt.to(
                DocStatus.Companion.create(DocStatus.EventCategoryMatcher, docStatus, null, null, null, null, null, null, 126, null), docId);
        Single signedResponse = signDocResponse.map(o -> (Pair) onSuccess.invoke(o));
        // Tells a create from an edit: a null params.docId means the save created this document,
        // so a failed sign removes it, while an existing document is left as it was.
        final Function1 onSignError = (Function1<Throwable, Unit>) e -> {
            if (params.getDocId() == null) {
                // Mask 32765 sets every bit except 2, so all properties keep the params' values
                // and only docId is replaced with the saved id; a params docId of null becomes the
                // id emitted by the save.
                deleteDocument(DocParams.copy$default(params, null, docId, null, null, null, null, null, null, null, null, null, null, false, null, null, 32765, null));
            }
            return Unit.INSTANCE;
        };
        // doOnError only observes the failure: the deletion starts as a side effect, and the same
        // error still terminates the returned Single.
        return signedResponse.doOnError(o -> onSignError.invoke(o));
    }

    @Override
    protected Single<Pair<? extends DocStatus, ? extends String>> buildUseCaseSingle(final DocParams params) {
        // Null params fail immediately; the throw after the helper makes the branch end in an
        // exception even if the helper returns normally.
        if (params == null) {
            throwParamsNotProvided();
            throw new KotlinNothingValueException();
        }
        // Save runs first with the docId from params, so an existing id is passed through and a
        // null one is left for the save to assign; the emitted String is the id used by every
        // later step.
        Single observe = docSaveUseCase.execute(new DocumentUpdateUseCase.DocumentParams(params.getDocType(), params.getDocContent(), null, null, null, params.getClientComment(), params.getDocId(), null, params.getAttachmentsContent(), params.getExtContent(), params.getAttachments(), params.getInitialAttachmentIds(), 156, null));
        Function1 function1 = (Function1<String, SingleSource>) docId -> signDocument(params, docId);
        // flatMap chains save and sign, so a save error skips signing and no deletion is
        // attempted.
        Single signed = observe.flatMap(o -> (SingleSource) function1.invoke(o));
        // The password hook wraps the whole chain, so it runs only when both the save and the sign
        // succeed.
        return doOnSignSuccess(signed, params);
    }

    /**
     * Builds a delete request from the copied params and starts it at once; nothing is returned to
     * signDocument.
     */
    private final void deleteDocument(final DocParams params) {
        String docId = params.getDocId();
        // A null id is replaced so DeleteDocParams never receives null; on the sign-error path the
        // id is the saved one, which signDocument has already checked for null.
        if (docId == null) {
            docId = "";
        }

        // Subscribes with empty completion and error callbacks, so the outcome of the deletion
        // does not affect the Single returned to the caller.
        CompletableUtils.toCompletable(docDeleteUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams(params.getDocType(), docId))).subscribe(() -> {
        }, error -> {
        });
    }

    /**
     * Adds a success side effect without changing the emitted value: if SignKeyManager reports no
     * stored password for signKeyId, the password from params is saved under that id.
     */
    private final <T> Single<T> doOnSignSuccess(Single<T> receiver, final DocParams params) {
        Function1 it = o -> {
            // Checking first keeps an already stored password from being overwritten by the one in
            // params.
            if (selectSignKeyInteractor.isPasswordMissing(params.getSignKeyId())) {
                selectSignKeyInteractor.savePassword(params.getSignKeyId(), params.getSignKeyPassword());
            }
            return Unit.INSTANCE;
        };
        Single<T> result = receiver.doOnSuccess(o -> it.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    /**
     * All four collaborators are required; a null for any of them throws before the fields are
     * assigned.
     */
    public DocSignUseCase(SignKeyManager selectSignKeyInteractor, DocumentUpdateUseCase docSaveUseCase, SignWithSelectedKeyUseCase docSignUseCase, DeleteDocumentUseCase docDeleteUseCase) {
        super();
        Intrinsics.checkNotNullParameter(selectSignKeyInteractor, "selectSignKeyInteractor");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(docSignUseCase, "docSignUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        this.selectSignKeyInteractor = selectSignKeyInteractor;
        this.docSaveUseCase = docSaveUseCase;
        this.docSignUseCase = docSignUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
    }

    /**
     * Immutable input for one save-and-sign run. docType, docContent, signKeyId, signKeyPassword,
     * signKeyStorageType, attachments and initialAttachmentIds are non-null, and the rest may be
     * null.
     */
    public static final class DocParams {
        private final String docType;
        /**
         * Null for a document not yet saved; signDocument relies on this to decide whether a
         * failed sign deletes the document.
         */
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final AttachmentsContent attachmentsContent;
        private final String clientComment;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        private final List<AdditionalCommand> additionalCommands;
        private final boolean isNeedPostfixId;
        private final List<Attachment> attachments;
        private final List<Long> initialAttachmentIds;

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final AttachmentsContent getAttachmentsContent() {
            return this.attachmentsContent;
        }

        public final String getClientComment() {
            return this.clientComment;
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

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        public final List<Long> getInitialAttachmentIds() {
            return this.initialAttachmentIds;
        }

        /**
         * Repeats the constructor's null checks on the required properties before building the new
         * instance.
         */
        public final DocParams copy(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, AttachmentsContent attachmentsContent, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List<? extends AdditionalCommand> additionalCommands, boolean isNeedPostfixId, List<Attachment> attachments, List<Long> initialAttachmentIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
            return new DocParams(docType, docId, docContent, extContent, attachmentsContent, clientComment, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, additionalCommands, isNeedPostfixId, attachments, initialAttachmentIds);
        }

        // Each set bit in mask keeps the source's value for that property instead of the passed one.
        public static DocParams copy$default(DocParams source, String docType, String docId, Map docContent, Map extContent, AttachmentsContent attachmentsContent, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List additionalCommands, boolean isNeedPostfixId, List attachments, List initialAttachmentIds, int mask, Object marker) {
            // Bit values follow declaration order: 1 is docType, 2 is docId, and so on up to 16384
            // for initialAttachmentIds.
            if ((mask & 1) != 0) {
                docType = source.docType;
            }

            if ((mask & 2) != 0) {
                docId = source.docId;
            }

            if ((mask & 4) != 0) {
                docContent = source.docContent;
            }

            if ((mask & 8) != 0) {
                extContent = source.extContent;
            }

            if ((mask & 16) != 0) {
                attachmentsContent = source.attachmentsContent;
            }

            if ((mask & 32) != 0) {
                clientComment = source.clientComment;
            }

            if ((mask & 64) != 0) {
                signKeyId = source.signKeyId;
            }

            if ((mask & 128) != 0) {
                signKeyExternalId = source.signKeyExternalId;
            }

            if ((mask & 256) != 0) {
                signKeyPassword = source.signKeyPassword;
            }

            if ((mask & 512) != 0) {
                signKeyStorageType = source.signKeyStorageType;
            }

            if ((mask & 1024) != 0) {
                signMode = source.signMode;
            }

            if ((mask & 2048) != 0) {
                additionalCommands = source.additionalCommands;
            }

            if ((mask & 4096) != 0) {
                isNeedPostfixId = source.isNeedPostfixId;
            }

            if ((mask & 8192) != 0) {
                attachments = source.attachments;
            }

            if ((mask & 16384) != 0) {
                initialAttachmentIds = source.initialAttachmentIds;
            }

            // Delegates to copy, so the merged values pass the required-field null checks again.
            return source.copy(docType, docId, docContent, extContent, attachmentsContent, clientComment, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, additionalCommands, isNeedPostfixId, attachments, initialAttachmentIds);
        }

        @Override
        public String toString() {
            // Prints every property under the label Param, including signKeyPassword.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent + ", extContent=" + this.extContent + ", attachmentsContent=" + this.attachmentsContent + ", clientComment=" + this.clientComment + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", additionalCommands=" + this.additionalCommands + ", isNeedPostfixId=" + this.isNeedPostfixId + ", attachments=" + this.attachments + ", initialAttachmentIds=" + this.initialAttachmentIds + ")";
        }

        @Override
        public int hashCode() {
            // Folds all fifteen properties with multiplier 31 in declaration order; nullable ones
            // contribute 0 when null, and required ones are dereferenced directly because the
            // constructor rejects null for them.
            int result = this.docType.hashCode();
            result = result * 31 + (this.docId == null ? 0 : this.docId.hashCode());
            result = result * 31 + this.docContent.hashCode();
            result = result * 31 + (this.extContent == null ? 0 : this.extContent.hashCode());
            result = result * 31 + (this.attachmentsContent == null ? 0 : this.attachmentsContent.hashCode());
            result = result * 31 + (this.clientComment == null ? 0 : this.clientComment.hashCode());
            result = result * 31 + this.signKeyId.hashCode();
            result = result * 31 + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode());
            result = result * 31 + this.signKeyPassword.hashCode();
            result = result * 31 + this.signKeyStorageType.hashCode();
            result = result * 31 + (this.signMode == null ? 0 : this.signMode.hashCode());
            result = result * 31 + (this.additionalCommands == null ? 0 : this.additionalCommands.hashCode());
            result = result * 31 + Boolean.hashCode(this.isNeedPostfixId);
            result = result * 31 + this.attachments.hashCode();
            return result * 31 + this.initialAttachmentIds.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // The same instance short-circuits to true.
            if (this != o) {
                if (o instanceof DocParams) {
                    DocParams other = (DocParams) o;
                    // Compares all fifteen properties: signMode by reference with ==, the others
                    // through Intrinsics.areEqual, which accepts nulls on either side.
                    if (Intrinsics.areEqual(this.docType, other.docType) && Intrinsics.areEqual(this.docId, other.docId) && Intrinsics.areEqual(this.docContent, other.docContent) && Intrinsics.areEqual(this.extContent, other.extContent) && Intrinsics.areEqual(this.attachmentsContent, other.attachmentsContent) && Intrinsics.areEqual(this.clientComment, other.clientComment) && Intrinsics.areEqual(this.signKeyId, other.signKeyId) && Intrinsics.areEqual(this.signKeyExternalId, other.signKeyExternalId) && Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, other.signKeyStorageType) && this.signMode == other.signMode && Intrinsics.areEqual(this.additionalCommands, other.additionalCommands) && this.isNeedPostfixId == other.isNeedPostfixId && Intrinsics.areEqual(this.attachments, other.attachments) && Intrinsics.areEqual(this.initialAttachmentIds, other.initialAttachmentIds)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        public DocParams(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, AttachmentsContent attachmentsContent, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List<? extends AdditionalCommand> additionalCommands, boolean isNeedPostfixId, List<Attachment> attachments, List<Long> initialAttachmentIds) {
            super();
            // Required properties are checked here, so a DocParams built through this constructor
            // never holds null in them.
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
            this.docType = docType;
            this.docId = docId;
            // The wildcard generic types are cast to the field types, and the map and list
            // arguments are stored as passed.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachmentsContent = attachmentsContent;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.additionalCommands = (List<AdditionalCommand>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
            this.attachments = attachments;
            this.initialAttachmentIds = initialAttachmentIds;
        }

        // Each set bit in mask replaces that argument with its default value.
        public DocParams(String docType, String docId, Map docContent, Map extContent, AttachmentsContent attachmentsContent, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List additionalCommands, boolean isNeedPostfixId, List attachments, List initialAttachmentIds, int mask, DefaultConstructorMarker marker) {
            // Only optional properties have a default bit: null for the nullable ones, false for
            // isNeedPostfixId, and empty lists for attachments and initialAttachmentIds, while
            // required arguments pass through. For example, mask 10 (2+8) gives a null docId and a
            // null extContent.
            this(docType, (mask & 2) != 0 ? null : docId, docContent, (mask & 8) != 0 ? null : extContent,
                    (mask & 16) != 0 ? null : attachmentsContent, (mask & 32) != 0 ? null : clientComment, signKeyId,
                    (mask & 128) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode,
                    (mask & 2048) != 0 ? null : additionalCommands, (mask & 4096) != 0 ? false : isNeedPostfixId,
                    (mask & 8192) != 0 ? CollectionsKt.emptyList() : attachments,
                    (mask & 16384) != 0 ? CollectionsKt.emptyList() : initialAttachmentIds);
        }
    }
}
