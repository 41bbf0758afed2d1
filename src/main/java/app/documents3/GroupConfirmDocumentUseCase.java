/*
 * Sends one group-confirm request built from GroupConfirmParams and maps the returned list of
 * per-document responses to result models with MoneyInfoMapper. The result has as many entries as
 * the server returned, in the same order. buildSingle stops a null param before any request is
 * built. GroupConfirmParams requires the type, the ids and the confirm type. It leaves the
 * one-time code, token hash, session id and extra content nullable, and it compares and hashes all
 * seven fields.
 */
package app.documents3;

import api.request.DalnoLixRequest;
import api.response.ConfirmDocumentResponse;

import app.di5.ConfirmationRepository;
import app.mapper4.MoneyInfoMapper;
import app.model4.ConfirmResultModel;
import app.usecase.UseCase2;

import codes.AuthType;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms several documents of one type in one request (docs/{type}/group_confirm) and turns
 * each document's answer into a ConfirmResultModel, in the order the server gives them. The
 * single-document form is ConfirmDocumentUseCase.
 */
public final class GroupConfirmDocumentUseCase extends UseCase2<List<ConfirmResultModel>, GroupConfirmDocumentUseCase.GroupConfirmParams> {
    private final ConfirmationRepository confirmationRepository;

    public GroupConfirmDocumentUseCase(ConfirmationRepository confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    /**
     * Presizes the list to the response count and maps each response on its own. An empty response
     * list gives an empty result, not an error.
     */
    private static List<ConfirmResultModel> mapAll(List<ConfirmDocumentResponse> responses) {
        List<ConfirmResultModel> results = new ArrayList<>(responses.size());
        for (ConfirmDocumentResponse response : responses) {
            results.add(MoneyInfoMapper.INSTANCE.map(response));
        }
        return results;
    }

    @Override
    protected Single<List<ConfirmResultModel>> buildSingle(GroupConfirmParams param) {
        // A null param goes to throwMissingParams. If that call returns, the
        // KotlinNothingValueException is thrown instead. Either way this branch ends in an
        // exception, and no request is built from null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The arguments follow the request's own order: type, ids, confirm type, otp, token hash,
        // session id, extra content. Swapping the two nullable strings would still compile but
        // would send the wrong values.
        Single<List<ConfirmResultModel>> mapped = this.confirmationRepository.getGroupConfirmDocumentDs().execute(
                new DalnoLixRequest(param.getDocType(), param.getDocIds(), param.getConfirmType(),
                        param.getOtp(), param.getTokenHash(), param.getSessionId(), param.getExtContent()))
                .map(GroupConfirmDocumentUseCase::mapAll);
        // Kotlin's null guard on the mapped Single. It throws only if map returned null.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * What to confirm: the documents' type and ids, how they are confirmed (the confirm type and,
     * by type, the one-time code or the token hash and session id) and extra content.
     */
    public static final class GroupConfirmParams {
        private final String docType;
        private final List<String> docIds;
        private final AuthType confirmType;
        private final String otp;
        private final String tokenHash;
        private final String sessionId;
        private final Map<String, String> extContent;

        public GroupConfirmParams(String docType, List<String> docIds, AuthType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            // Only these three are required. The four confirmation fields after them may be null,
            // depending on how the documents are confirmed.
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            this.docType = docType;
            this.docIds = docIds;
            this.confirmType = confirmType;
            this.otp = otp;
            this.tokenHash = tokenHash;
            this.sessionId = sessionId;
            this.extContent = extContent;
        }

        /**
         * Each set bit in defaultsMask replaces one optional argument with null: 8 otp, 16
         * tokenHash, 32 sessionId, 64 extContent (as ConfirmDocumentUseCase.ConfirmParams).
         */
        public GroupConfirmParams(String docType, List<String> docIds, AuthType confirmType, String otp, String tokenHash, String sessionId, Map extContent, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: mask 72 (8 | 64) passes null for otp and extContent and keeps the given
            // tokenHash and sessionId. Bits 1, 2 and 4 have no effect, because the three required
            // arguments have no defaults.
            this(docType, docIds, confirmType, (defaultsMask & 8) != 0 ? null : otp, (defaultsMask & 16) != 0 ? null : tokenHash, (defaultsMask & 32) != 0 ? null : sessionId, (defaultsMask & 64) != 0 ? null : extContent);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<String> getDocIds() {
            return this.docIds;
        }

        public final AuthType getConfirmType() {
            return this.confirmType;
        }

        public final String getOtp() {
            return this.otp;
        }

        public final String getTokenHash() {
            return this.tokenHash;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupConfirmParams)) {
                return false;
            }
            GroupConfirmParams that = (GroupConfirmParams) other;
            // docIds is compared element by element, so the same ids in a different order are not
            // equal. confirmType is compared by reference. The nullable fields go through
            // Objects.equals, so two nulls match.
            return this.docType.equals(that.docType) && this.docIds.equals(that.docIds) && this.confirmType == that.confirmType
                    && Objects.equals(this.otp, that.otp) && Objects.equals(this.tokenHash, that.tokenHash)
                    && Objects.equals(this.sessionId, that.sessionId) && Objects.equals(this.extContent, that.extContent);
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields that equals compares, so equal params always share a
            // hash.
            return Objects.hash(this.docType, this.docIds, this.confirmType, this.otp, this.tokenHash, this.sessionId, this.extContent);
        }

        @Override
        public String toString() {
            return "GroupConfirmParams(docType=" + this.docType + ", docIds=" + this.docIds + ", confirmType=" + this.confirmType + ", otp=" + this.otp + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ", extContent=" + this.extContent + ')';
        }
    }
}
