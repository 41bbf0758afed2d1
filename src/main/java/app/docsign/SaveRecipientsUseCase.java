/*
 * Builds one DocSaveRecipientsRequest from a Params value and hands it to the data source from
 * getDocSaveRecipientsDs. The Completable that call returns goes back to the caller unchanged.
 * Params fixes its three values at construction, so buildUseCase reads them without further
 * checks.
 */
package app.docsign;

import api.request.DocSaveRecipientsRequest;

import app.di5.DocRepository;
import app.usecase.CompletableUseCase;

import io.reactivex.Completable;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the recipients of a saved document (e.g. a letter's mailbox) by their ids on the server.
 */
public final class SaveRecipientsUseCase extends CompletableUseCase<SaveRecipientsUseCase.Params> {
    private final DocRepository docRepository;

    /** Which document gets which recipients: its type, its id and the recipients' ids. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final List<String> recipientIds;

        /**
         * All three arguments are checked for null before any field is set, so a null fails the
         * construction itself; the list is stored as given.
         */
        public Params(String docType, String docId, List<String> recipientIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(recipientIds, "recipientIds");
            this.docType = docType;
            this.docId = docId;
            this.recipientIds = recipientIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final List<String> getRecipientIds() {
            return this.recipientIds;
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
            // Intrinsics.areEqual is Kotlin's null-safe equality; the list is compared by its own
            // equals, so the ids must match in the same order.
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docId, that.docId)
                    && Intrinsics.areEqual(this.recipientIds, that.recipientIds);
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 in int arithmetic, which wraps on overflow; e.g. hash
            // codes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            return (((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.recipientIds.hashCode();
        }

        @Override
        public String toString() {
            return "Params(docType=" + this.docType + ", docId=" + this.docId + ", recipientIds=" + this.recipientIds + ")";
        }
    }

    public SaveRecipientsUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Completable buildUseCase(Params params) {
        // A null params calls throwMissingParams; if that ever returns, the next line still
        // throws, so no request is built from null.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The recipient ids are wrapped in DocSaveRecipientsRequest.Recipients and sent with the
        // document type and id.
        return this.docRepository.getDocSaveRecipientsDs().execute(new DocSaveRecipientsRequest(params.getDocType(), params.getDocId(),
                new DocSaveRecipientsRequest.Recipients(params.getRecipientIds())));
    }
}
