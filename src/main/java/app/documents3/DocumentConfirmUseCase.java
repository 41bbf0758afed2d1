/*
 * Confirms a document according to the confirm case the server reports for it. buildFlow requests
 * the confirmation status for the document type and id, removes quote characters from the returned
 * string, and turns it into a ConfirmCase. It then flat-maps into one of two branches.
 * TRANSFER_TO_READY runs the document confirmation and emits false; every other case runs
 * confirmation validation and emits true or fails. Params carries the document type, the id and an
 * optional extContent map, which only the confirmation branch uses.
 */
package app.documents3;

import app.di5.ConfirmationRepository;

import app.errors.DocDeleteUseCase;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import api.request.ConfirmationStatusRequest;

import app.model4.ValidateConfirmationResultModel;

import app.settings2.ConfirmCase;

public final class DocumentConfirmUseCase extends app.usecase.UseCase2<Boolean, DocumentConfirmUseCase.Params> {
    private final ConfirmationRepository confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;
    /**
     * Validation use case, run for every confirm case other than TRANSFER_TO_READY.
     */
    private final PririBexUseCase confirmValidateUseCase;

    public DocumentConfirmUseCase(ConfirmationRepository confirmationRepository, ConfirmDocumentUseCase confirmDocumentUseCase,
            PririBexUseCase confirmValidateConfirmationDocumentUseCase) {
        super();
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(confirmValidateConfirmationDocumentUseCase, "confirmValidateConfirmationDocumentUseCase");
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.confirmValidateUseCase = confirmValidateConfirmationDocumentUseCase;
    }

    public static final class Params {
        private final String docId;
        private final String docType;
        /**
         * May be null; hashCode then counts it as 0, and equals treats two nulls as equal.
         */
        private final Map<String, String> extContent;

        public Params(String docType, String docId, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.extContent = extContent;
        }

        public final String getDocId() { return docId; }

        public final String getDocType() { return docType; }

        public final Map<String, String> getExtContent() { return extContent; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params param = (Params) other;
            if (!Intrinsics.areEqual(docType, param.docType)) return false;
            if (!Intrinsics.areEqual(docId, param.docId)) return false;
            return Intrinsics.areEqual(extContent, param.extContent);
        }

        @Override
        public int hashCode() {
            return (docType.hashCode() * 31 + docId.hashCode()) * 31
                    + (extContent == null ? 0 : extContent.hashCode());
        }

        @Override
        public String toString() {
            String docTypeVal = docType;
            String docIdVal = docId;
            Map<String, String> extVal = extContent;
            return "Param(docType=" + docTypeVal + ", docId=" + docIdVal + ", extContent=" + extVal + ")";
        }
    }

    // Strips the quotes around the confirm case value returned by the server
    private static final String buildFlow$lambda$3$lambda$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every double quote is removed, not only the outer pair, so a value such as "X" in quotes
        // becomes X before fromValue sees it.
        return StringsKt.replace(it, "\"", "", false);
    }

    private static final String buildFlow$lambda$3$lambda$1(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (String) p0.invoke(p1);
    }

    private static final ConfirmCase buildFlow$lambda$3$lambda$3(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (ConfirmCase) p0.invoke(p1);
    }

    // Moves the document to ready, or validates its confirmation for every other case
    private static final SingleSource buildFlow$runConfirmCase(DocumentConfirmUseCase this$0, Params param, ConfirmCase confirmCase) {
        Intrinsics.checkNotNullParameter(confirmCase, "confirmCase");
        Single result;
        // In this branch ignoreElement discards the confirm result, and andThen emits false only
        // after confirmation completes. An error from confirmation is passed on instead of false.
        if (confirmCase == ConfirmCase.TRANSFER_TO_READY) {
            // ConfirmParams mask 56 sets bits 3 to 5, so the three null arguments take their
            // defaults; AuthType.NONE and extContent are passed explicitly.
            result = this$0.confirmDocumentUseCase.execute(new ConfirmDocumentUseCase.ConfirmParams(
                    param.getDocType(), param.getDocId(), codes.AuthType.NONE, null, null, null, param.getExtContent(), 56, null)).ignoreElement()
                    .andThen(Single.just(Boolean.FALSE));
        } else {
            // Validation is requested for a one-element list that holds this document's id.
            Single validateFlow = this$0.confirmValidateUseCase.execute(new PririBexUseCase.PririBexParams(
                    param.getDocType(), CollectionsKt.listOf(param.getDocId())));
            Function1 checkResult = (Function1<List, Boolean>) list -> buildFlow$lambda$3$lambda$2$lambda$0(list);
            result = validateFlow.map(o -> buildFlow$lambda$3$lambda$2$lambda$1(checkResult, o));
        }
        return result;
    }

    private static final Boolean buildFlow$lambda$3$lambda$2$lambda$0(List result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the first result is read. A valid first result yields true. Otherwise the exception
        // is thrown with the server's error message, or with the fixed fallback message when the
        // list is empty or the message is null, and Rx delivers it as the Single's error.
        ValidateConfirmationResultModel resultModel = (ValidateConfirmationResultModel) CollectionsKt.firstOrNull(result);
        if (resultModel != null && resultModel.isValid()) return Boolean.TRUE;
        String message;
        if (resultModel == null || (message = resultModel.getErrorMessage()) == null) {
            message = "Ошибка выполнения";
        }
        throw new DocDeleteUseCase(message);
    }

    private static final Boolean buildFlow$lambda$3$lambda$2$lambda$1(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (Boolean) p0.invoke(p1);
    }

    private static final SingleSource buildFlow$lambda$3$lambda$4(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (SingleSource) p0.invoke(p1);
    }

    @Override
    protected Single<Boolean> buildFlow(Params param) {
        // Missing params are rejected; the explicit throw ends this branch even if throwNoParams
        // returned.
        if (param == null) {
            throwNoParams();
            throw new KotlinNothingValueException();
        }
        Single flow = (Single) confirmationRepository.api().send(new ConfirmationStatusRequest(param.getDocType(), param.getDocId()));
        Function1 stripQuotes = (Function1<String, String>) value -> buildFlow$lambda$3$lambda$0(value);
        flow = flow.map(o -> buildFlow$lambda$3$lambda$1(stripQuotes, o));
        // The status string reaches fromValue only after the quotes are stripped, so the two maps
        // must stay in this order.
        Function1 toConfirmCase = new ConfirmCaseFromValue(ConfirmCase.Companion);
        flow = flow.map(o -> buildFlow$lambda$3$lambda$3(toConfirmCase, o));
        // flatMap subscribes to the branch Single chosen for the case, so the outer Single emits
        // that branch's Boolean or its error.
        Function1 runConfirmCase = (Function1<ConfirmCase, SingleSource>) confirmCase -> buildFlow$runConfirmCase(this, param, confirmCase);
        Single flatMapped = flow.flatMap(o -> buildFlow$lambda$3$lambda$4(runConfirmCase, o));
        Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
        return flatMapped;
    }
}
