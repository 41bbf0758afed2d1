/*
 * Calls signDocuments with one document type and a list of ids, then maps the DocValidity list the
 * server returns into ValidateConfirmationResultModel items. The request is built from the params
 * and sent through the repository's API. Each emitted list then passes through
 * DocumentMapFunction, which delegates to DocValidityMapper.INSTANCE.
 */
package app.documents3;

import api.request.DocumentSignRequest;

import app.di5.ConfirmationRepository;
import app.mapper4.DocValidityMapper;
import app.model4.ValidateConfirmationResultModel;
import app.usecase.UseCase2;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PririBexUseCase extends UseCase2<List<ValidateConfirmationResultModel>, PririBexUseCase.PririBexParams> {
    /**
     * Only its getApi() is used, for the signDocuments call.
     */
    private final ConfirmationRepository confirmationRepository;

    public PririBexUseCase(ConfirmationRepository confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    /**
     * Type and id list for one call; the list is stored as given, and its contents take part in
     * equality and hashing.
     */
    public static final class PririBexParams {
        private final List<String> docIds;
        private final String docType;

        public PririBexParams(String docType, List<String> docIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            this.docType = docType;
            this.docIds = docIds;
        }

        public final List<String> getDocIds() {
            return this.docIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        @Override
        public String toString() {
            String docType = this.docType;
            List<String> docIds = this.docIds;
            return "Param(docType=" + docType + ", docIds=" + docIds + ")";
        }

        @Override
        public int hashCode() {
            return (this.docType.hashCode() * 31) + this.docIds.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PririBexParams)) {
                return false;
            }
            PririBexParams pririBexParams = (PririBexParams) other;
            if (!Intrinsics.areEqual(this.docType, pririBexParams.docType) || !Intrinsics.areEqual(this.docIds, pririBexParams.docIds)) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected Single<List<ValidateConfirmationResultModel>> buildUseCaseSingle(PririBexParams param) {
        // Null params are reported and the method then throws, so no request is made.
        if (param == null) {
            reportNullParams();
            throw new KotlinNothingValueException();
        }
        // Created on each build; wraps the shared mapper instance as a Function1 for the Rx map
        // step below.
        final Function1 mapFunction = new DocumentMapFunction(DocValidityMapper.INSTANCE);
        // The type and id list go straight into DocumentSignRequest, and an empty list is sent as
        // it is.
        Single<List<ValidateConfirmationResultModel>> map = this.confirmationRepository.getApi().signDocuments(new DocumentSignRequest(param.getDocType(), param.getDocIds())).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                // The untyped emission goes to DocumentMapFunction, which casts it to a List and
                // rejects null before mapping.
                return (List) mapFunction.invoke(obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
