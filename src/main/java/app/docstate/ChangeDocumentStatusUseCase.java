/*
 * buildUseCase picks one of three outcomes from Params alone. It completes at once when the
 * current and new status strings are equal. It fails when the new status cannot be read as an int.
 * Otherwise it calls setDocStatus with the parsed code and returns that Completable. The key
 * fields are not sent by buildUseCase; they take part only in equals, hashCode and toString.
 */
package app.docstate;

import api.request.DocStatusRequest;

import app.auth.BankApi;
import app.settings2.ConnectionMode;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves a document to another status (POST docs/{type}/{docId}/status with the new status code),
 * on behalf of the signing key the user chose (its id, number, password, storage and connection
 * mode travel with the request's parameters). Nothing is sent when the document already has that
 * status; a status that is not a status code fails.
 */
public final class ChangeDocumentStatusUseCase extends CompletableUseCase<ChangeDocumentStatusUseCase.Params> {
    private final BankApi api;

    public ChangeDocumentStatusUseCase(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    protected Completable buildUseCase(Params params) {
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The comparison is null-safe and on the raw strings. Current "12" and new "12" send
        // nothing, but current "12" and new " 12" differ and go on to parsing. A null current
        // status never matches, since the new status is never null.
        if (Intrinsics.areEqual(params.getCurrentStatus(), params.getStatus())) {
            return Completable.complete();
        }
        int code;
        try {
            // Surrounding spaces are trimmed before parsing, so " 12 " gives 12; parseInt also
            // accepts a leading sign, as in "+5" or "-3".
            code = Integer.parseInt(params.getStatus().trim());
        } catch (NumberFormatException e) {
            // Text such as "draft", an empty string, or a number outside the int range raises
            // NumberFormatException. That exception comes back as the cause of an error
            // Completable, not as a throw.
            return Completable.error(new IllegalArgumentException("Unknown document status: " + params.getStatus(), e));
        }
        // Only the document type, the id and the parsed code go to the server.
        return this.api.setDocStatus(params.getDocType(), params.getDocId(), new DocStatusRequest(code));
    }

    /** The document, the key it is changed with, its current and its new status. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final Long signKeyNumber;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode connectionMode;
        private final String currentStatus;
        private final String status;

        /**
         * docType, docId and status are checked for null; the key fields and currentStatus may be
         * null.
         */
        public Params(String docType, String docId, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType,
                      ConnectionMode connectionMode, String currentStatus, String status) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(status, "status");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyNumber = signKeyNumber;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.connectionMode = connectionMode;
            this.currentStatus = currentStatus;
            this.status = status;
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

        public final Long getSignKeyNumber() {
            return this.signKeyNumber;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getConnectionMode() {
            return this.connectionMode;
        }

        public final String getCurrentStatus() {
            return this.currentStatus;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            // docType, docId and status call equals directly, which works because the constructor
            // rejects null for them. The nullable fields use Objects.equals, and connectionMode is
            // compared with ==, by reference.
            return docType.equals(that.docType) && docId.equals(that.docId) && Objects.equals(signKeyId, that.signKeyId)
                    && Objects.equals(signKeyNumber, that.signKeyNumber) && Objects.equals(signKeyPassword, that.signKeyPassword)
                    && Objects.equals(signKeyStorageType, that.signKeyStorageType) && connectionMode == that.connectionMode
                    && Objects.equals(currentStatus, that.currentStatus) && status.equals(that.status);
        }

        @Override
        public int hashCode() {
            // Objects.hash takes the same nine fields that equals compares, counting a null as 0,
            // so equal Params hash alike.
            return Objects.hash(docType, docId, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, connectionMode, currentStatus, status);
        }

        /** The key's password is not shown. */
        @Override
        public String toString() {
            return "Params(docType=" + docType + ", docId=" + docId + ", signKeyId=" + signKeyId + ", signKeyNumber=" + signKeyNumber
                    + ", signKeyStorageType=" + signKeyStorageType + ", connectionMode=" + connectionMode + ", currentStatus="
                    + currentStatus + ", status=" + status + ")";
        }
    }
}
