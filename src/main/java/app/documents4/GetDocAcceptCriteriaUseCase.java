/*
 * Loads the accept criteria of one document. The doc id is wrapped in an AcceptCriteriaRequest and
 * sent through the repository's criteria data source. The response list is then mapped to
 * DocAcceptCriterion models by AcceptCriteriaMapper through AcceptCriteriaMapFunction.
 */
package app.documents4;

import api.request.AcceptCriteriaRequest;

import repository.AcceptCriteriaRepository;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.mapper4.AcceptCriteriaMapper;

import app.document.DocAcceptCriterion;

public final class GetDocAcceptCriteriaUseCase extends UseCase2<List<? extends DocAcceptCriterion>, GetDocAcceptCriteriaUseCase.AcceptCriteriaParam> {
    private final AcceptCriteriaRepository acceptCriteriaRepository;

    public GetDocAcceptCriteriaUseCase(AcceptCriteriaRepository acceptCriteriaRepository2) {
        Intrinsics.checkNotNullParameter(acceptCriteriaRepository2, "acceptCriteriaRepository");
        this.acceptCriteriaRepository = acceptCriteriaRepository2;
    }

    /**
     * Parameter keyed only by the non-null docId; equality, hash and toString use that id alone.
     */
    public static final class AcceptCriteriaParam {
        private final String docId;

        public AcceptCriteriaParam(String str) {
            Intrinsics.checkNotNullParameter(str, "docId");
            this.docId = str;
        }

        public final String getDocId() {
            return this.docId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AcceptCriteriaParam)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.docId, (Object) ((AcceptCriteriaParam) obj).docId);
        }

        @Override
        public int hashCode() {
            return this.docId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docId=" + this.docId + ")";
        }
    }

    @Override
    protected Single<List<DocAcceptCriterion>> buildStream(AcceptCriteriaParam acceptCriteriaParam) {
        if (acceptCriteriaParam == null) {
            onNullParam();
            throw new KotlinNothingValueException();
        }
        // The function object binds AcceptCriteriaMapper.INSTANCE, so every call maps through that
        // one shared mapper.
        Function1 function1 = new AcceptCriteriaMapFunction(AcceptCriteriaMapper.INSTANCE);
        // The data source's send result is cast to Single, so a different return type fails here
        // with a ClassCastException. Each emitted response list goes through applyMapper.
        return ((Single) this.acceptCriteriaRepository.getCriteriaDs().send(new AcceptCriteriaRequest(acceptCriteriaParam.getDocId()))).map(o -> applyMapper(function1, o));
    }

    /**
     * Rejects a null response with a NullPointerException before invoking the function and casting
     * its result to List.
     */
    private static final List applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }
}
