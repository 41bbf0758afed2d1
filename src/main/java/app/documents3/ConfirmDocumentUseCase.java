/*
 * Sends a document confirmation to the server and returns the outcome as a ConfirmResultModel.
 * buildSingle copies the seven fields of ConfirmParams into a ConfirmDocumentRequest and fetches
 * it through the confirmation repository's data source. It then maps the response through
 * ConfirmResultMapFunction, which hands it to MoneyInfoMapper. ConfirmParams is a value object:
 * the document type, id and confirmation type are required, while otp, tokenHash, sessionId and
 * extContent may be null.
 */
package app.documents3;

import api.request.ConfirmDocumentRequest;

import app.di5.ConfirmationRepository;

import codes.AuthType;

import app.usecase.UseCase2;

import app.mapper4.MoneyInfoMapper;

import app.model4.ConfirmResultModel;

import java.util.Map;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class ConfirmDocumentUseCase extends UseCase2<ConfirmResultModel, ConfirmDocumentUseCase.ConfirmParams> {
    private final ConfirmationRepository confirmationRepository;

    public ConfirmDocumentUseCase(ConfirmationRepository confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    /**
     * Bridges the Kotlin Function1 into the RxJava map lambda and casts its result to
     * ConfirmResultModel; a null response is rejected before mapping.
     */
    private static final ConfirmResultModel applyMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ConfirmResultModel) mapper.invoke(p0);
    }

    @Override
    protected Single<ConfirmResultModel> buildSingle(ConfirmParams param) {
        // A null param never reaches the repository: throwMissingParam runs, and if it returns,
        // the explicit throw ends the call.
        if (param == null) {
            throwMissingParam();
            throw new KotlinNothingValueException();
        }
        // Arguments go in by position, and most are Strings, so swapping two of them (for example
        // docType and docId) would still compile but send a wrong request. Keep this order aligned
        // with the ConfirmDocumentRequest constructor.
        Single single = (Single) this.confirmationRepository.getConfirmDataSource().fetch(
                new ConfirmDocumentRequest(param.getDocType(), param.getDocId(), param.getConfirmType(),
                        param.getOtp(), param.getTokenHash(), param.getSessionId(), param.getExtContent()));
        // A fresh function is built for each call around the shared MoneyInfoMapper.INSTANCE; it
        // casts its receiver to MoneyInfoMapper when invoked.
        Function1 mapper = new ConfirmResultMapFunction(MoneyInfoMapper.INSTANCE);
        Single mapped = single.map(o -> applyMapper(mapper, o));
        // Fails fast if map returned null, so callers always get a non-null Single.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public static final class ConfirmParams {
        private final String docType;
        private final String docId;
        private final AuthType confirmType;
        private final String otp;
        private final String tokenHash;
        private final String sessionId;
        private final Map<String, String> extContent;

        /**
         * Only docType, docId and confirmType are null-checked. The other four fields may
         * legitimately be null and are passed on unchanged.
         */
        public ConfirmParams(String docType, String docId, AuthType confirmType, String otp, String tokenHash, String sessionId,
                Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            this.docType = docType;
            this.docId = docId;
            this.confirmType = confirmType;
            this.otp = otp;
            this.tokenHash = tokenHash;
            this.sessionId = sessionId;
            this.extContent = extContent;
        }

        /**
         * Kotlin default-arguments form: bits 8, 16, 32 and 64 reset otp, tokenHash, sessionId and
         * extContent to null. Mask 120 sets all four bits, so only the three required fields
         * survive.
         */
        public ConfirmParams(String docType, String docId, AuthType confirmType, String otp, String tokenHash, String sessionId, Map extContent, int defaultsMask, DefaultConstructorMarker marker) {
            this(docType, docId, confirmType, (defaultsMask & 8) != 0 ? null : otp, (defaultsMask & 16) != 0 ? null : tokenHash, (defaultsMask & 32) != 0 ? null : sessionId, (defaultsMask & 64) != 0 ? null : extContent);
        }

        public final AuthType getConfirmType() {
            return this.confirmType;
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

        public final String getOtp() {
            return this.otp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmParams)) {
                return false;
            }
            ConfirmParams confirmParams = (ConfirmParams) other;
            // Compares all seven fields in declaration order and returns false at the first
            // mismatch; the nullable fields use Intrinsics.areEqual, which treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(this.docType, confirmParams.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, confirmParams.docId)) {
                return false;
            }
            if (this.confirmType != confirmParams.confirmType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.otp, confirmParams.otp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tokenHash, confirmParams.tokenHash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sessionId, confirmParams.sessionId)) {
                return false;
            }
            return Intrinsics.areEqual(this.extContent, confirmParams.extContent);
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final String getTokenHash() {
            return this.tokenHash;
        }

        @Override
        public int hashCode() {
            // Folds the three required fields with multiplier 31, then adds each nullable field
            // with 0 standing in for null. Params differing only in a null versus a present otp
            // therefore usually hash differently.
            int iHashCode = ((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.confirmType.hashCode()) * 31;
            String str = this.otp;
            int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.tokenHash;
            int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.sessionId;
            int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
            Map<String, String> map = this.extContent;
            return iHashCode4 + (map != null ? map.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints all seven fields under the label "Param", including otp and tokenHash as
            // stored.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", confirmType=" + this.confirmType + ", otp=" + this.otp + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ", extContent=" + this.extContent + ')';
        }
    }
}
