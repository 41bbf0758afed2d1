/*
 * Picks one of two signing paths for a single save-and-sign run and copies the combined input into
 * that path's own params. buildUseCaseSingle checks the sign mode: TOKEN copies the input,
 * including the key's external id, into SignWithTokenParams, while every other mode, null
 * included, copies it without the external id into SaveAndSignParams. Either way the chosen use
 * case's execute result is returned unchanged, so the status-and-id pair comes from it.
 * saveAndSign runs the same path but keeps only completion or failure. Nothing is shared between
 * runs besides the two injected use cases.
 */
package app.docsign;

import app.document.DocOperation;
import app.document.DocStatus;
import app.settings2.ConnectionMode;
import app.usecase.UseCase2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a document and signs it in one transaction, the way the signing key works: a token key
 * (ConnectionMode.TOKEN) signs on the device through SignDocumentWithTokenUseCase, any other key
 * (server, cloud) is signed by the bank through SaveAndSignTransactionUseCase. Emits the document's
 * status and id.
 */
public final class SaveAndSignDocumentUseCase extends UseCase2<Pair<? extends DocStatus, ? extends String>, SaveAndSignDocumentUseCase.SaveAndSignDocumentParams> {
    /**
     * Handles every mode other than TOKEN; it never receives the external key id.
     */
    private final SaveAndSignTransactionUseCase saveAndSignUseCase;
    /**
     * Handles TOKEN mode only, the one path that gets signKeyExternalId.
     */
    private final SignDocumentWithTokenUseCase signWithTokenUseCase;

    /**
     * Both use cases are required; a null one fails here rather than on the first run.
     */
    public SaveAndSignDocumentUseCase(SaveAndSignTransactionUseCase saveAndSignUseCase, SignDocumentWithTokenUseCase signWithTokenUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
        Intrinsics.checkNotNullParameter(signWithTokenUseCase, "signWithTokenUseCase");
        this.saveAndSignUseCase = saveAndSignUseCase;
        this.signWithTokenUseCase = signWithTokenUseCase;
    }

    @Override
    protected Single<? extends Pair<? extends DocStatus, ? extends String>> buildUseCaseSingle(SaveAndSignDocumentParams params) {
        // A null input calls throwMissingParams; the throw after it is reached only if that call
        // returns, so no path goes on with null.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Only an exact TOKEN match takes the device path; a null signMode falls through to the
        // bank path rather than failing.
        if (params.getSignMode() == ConnectionMode.TOKEN) {
            Long externalId = params.getSignKeyExternalId();
            // A token run with no external id fails here, before any signing params are built; the
            // other path never reads this id.
            Intrinsics.checkNotNull(externalId);
            // Arguments follow the token constructor's order, with the external id unboxed between
            // signKeyId and the password; signKeyStorageType and signMode are not passed on.
            return this.signWithTokenUseCase.execute(new SignDocumentWithTokenUseCase.SignWithTokenParams(params.getDocType(), params.getDocId(),
                    params.getDocContent(), params.getExtContent(), params.getAttachments(), params.getClientComment(), params.getSignKeyId(),
                    externalId.longValue(), params.getSignKeyPassword(), params.getAdditionalCommands(), params.isNeedPostfixId()));
        }
        // Same arguments as the token call minus signKeyExternalId, so an external id set on a
        // non-token run is dropped without error.
        return this.saveAndSignUseCase.execute(new SaveAndSignTransactionUseCase.SaveAndSignParams(params.getDocType(), params.getDocId(),
                params.getDocContent(), params.getExtContent(), params.getAttachments(), params.getClientComment(), params.getSignKeyId(),
                params.getSignKeyPassword(), params.getAdditionalCommands(), params.isNeedPostfixId()));
    }

    /** Saves and signs, completing once the document is signed. */
    public final Completable saveAndSign(SaveAndSignDocumentParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // ignoreElement discards the status-and-id pair but still passes on any error from either
        // path, so callers learn only success or failure.
        Completable completable = execute(params).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Input of one save-and-sign run: the document (type, id when it exists, content, extra
     * content, attachments, comment), the signing key and how it signs, and the commands added
     * after signing.
     */
    public static final class SaveAndSignDocumentParams {
        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final String signKeyId;
        /**
         * May be null, but must be set whenever signMode is TOKEN, because buildUseCaseSingle
         * checks it there.
         */
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        /**
         * Not read when choosing or building a signing path; it takes part only in equals,
         * hashCode and toString.
         */
        private final String signKeyStorageType;
        /**
         * Nullable; it is only compared against TOKEN, and any other value selects the bank path.
         */
        private final ConnectionMode signMode;
        /**
         * Passed unchanged to whichever path runs; the default-argument constructor makes it an
         * empty list, never null.
         */
        private final List<DocOperation> additionalCommands;
        private final boolean isNeedPostfixId;

        /**
         * docType, docContent, signKeyId, signKeyPassword and additionalCommands must be non-null;
         * the external id, mode, storage type and the remaining document fields may be null.
         */
        public SaveAndSignDocumentParams(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List<? extends DocOperation> additionalCommands, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(additionalCommands, "additionalCommands");
            this.docType = docType;
            this.docId = docId;
            // The cast only widens the value type; the caller's map is stored as given, so later
            // changes to it show through this object.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            // Stored without copying, like the maps above.
            this.additionalCommands = (List<DocOperation>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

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

        public final Map<String, Object> getAttachments() {
            return this.attachments;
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

        public final List<DocOperation> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final boolean isNeedPostfixId() {
            return this.isNeedPostfixId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveAndSignDocumentParams)) {
                return false;
            }
            SaveAndSignDocumentParams that = (SaveAndSignDocumentParams) other;
            // Compares field by field, and areEqual treats two nulls as equal; the maps and the
            // list compare through their own equals.
            return Intrinsics.areEqual(this.docType, that.docType)
                    && Intrinsics.areEqual(this.docId, that.docId)
                    && Intrinsics.areEqual(this.docContent, that.docContent)
                    && Intrinsics.areEqual(this.extContent, that.extContent)
                    && Intrinsics.areEqual(this.attachments, that.attachments)
                    && Intrinsics.areEqual(this.clientComment, that.clientComment)
                    && Intrinsics.areEqual(this.signKeyId, that.signKeyId)
                    && Intrinsics.areEqual(this.signKeyExternalId, that.signKeyExternalId)
                    && Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword)
                    && Intrinsics.areEqual(this.signKeyStorageType, that.signKeyStorageType)
                    && Intrinsics.areEqual(this.signMode, that.signMode)
                    && Intrinsics.areEqual(this.additionalCommands, that.additionalCommands)
                    && this.isNeedPostfixId == that.isNeedPostfixId;
        }

        @Override
        public int hashCode() {
            // docType seeds the hash without a null check because the constructor already rejected
            // null; each later field multiplies by 31 first, so field order changes the result.
            int result = this.docType.hashCode();
            // Nullable fields add 0 when null, which keeps hashCode consistent with equals
            // treating two nulls as equal.
            result = (result * 31) + (this.docId == null ? 0 : this.docId.hashCode());
            result = (result * 31) + this.docContent.hashCode();
            result = (result * 31) + (this.extContent == null ? 0 : this.extContent.hashCode());
            result = (result * 31) + (this.attachments == null ? 0 : this.attachments.hashCode());
            result = (result * 31) + (this.clientComment == null ? 0 : this.clientComment.hashCode());
            result = (result * 31) + this.signKeyId.hashCode();
            result = (result * 31) + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode());
            result = (result * 31) + this.signKeyPassword.hashCode();
            result = (result * 31) + (this.signKeyStorageType == null ? 0 : this.signKeyStorageType.hashCode());
            result = (result * 31) + (this.signMode == null ? 0 : this.signMode.hashCode());
            result = (result * 31) + this.additionalCommands.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two inputs that differ
            // only in isNeedPostfixId hash differently.
            result = (result * 31) + Boolean.hashCode(this.isNeedPostfixId);
            return result;
        }

        @Override
        public String toString() {
            return "SaveAndSignDocumentParams" + "(docType=" + this.docType
                    + ", docId=" + this.docId
                    + ", docContent=" + this.docContent
                    + ", extContent=" + this.extContent
                    + ", attachments=" + this.attachments
                    + ", clientComment=" + this.clientComment
                    + ", signKeyId=" + this.signKeyId
                    + ", signKeyExternalId=" + this.signKeyExternalId
                    + ", signKeyPassword=" + this.signKeyPassword
                    + ", signKeyStorageType=" + this.signKeyStorageType
                    + ", signMode=" + this.signMode
                    + ", additionalCommands=" + this.additionalCommands
                    + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }

        /**
         * Kotlin default-argument constructor: a set bit leaves docId, extContent, attachments and
         * clientComment null (bits 1, 3, 4, 5), additionalCommands empty (bit 11) and
         * isNeedPostfixId false (bit 12).
         */
        public /* synthetic */ SaveAndSignDocumentParams(String docType, String docId, Map docContent, Map extContent, Map attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List additionalCommands, boolean isNeedPostfixId, int mask, DefaultConstructorMarker marker) {
            // Worked case: mask 2050 is 2 plus 2048, so docId becomes null and additionalCommands
            // an empty list, while every other argument, extContent included, passes as given.
            // Bits for the required arguments are not consulted, so those values go straight to
            // the main constructor, whose null checks still apply. Likewise, with bit 2048 clear,
            // a null additionalCommands fails there.
            this(docType, (mask & 2) != 0 ? null : docId, docContent, (mask & 8) != 0 ? null : extContent,
                    (mask & 16) != 0 ? null : attachments, (mask & 32) != 0 ? null : clientComment, signKeyId,
                    signKeyExternalId, signKeyPassword, signKeyStorageType, signMode,
                    (mask & 2048) != 0 ? CollectionsKt.emptyList() : additionalCommands, (mask & 4096) != 0 ? false : isNeedPostfixId);
        }
    }
}
