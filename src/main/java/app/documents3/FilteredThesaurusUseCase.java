/*
 * Finds the default account set up for one field of a document type. buildFlow builds a context
 * key from the mapped document type and the field name. It searches the DEFAULT_ACCOUNTS thesaurus
 * for rows whose context equals that key, asks only for account_id, and turns the first row into a
 * DefaultAccountId. The forceRequest flag in Params goes to the search unchanged.
 */
package app.documents3;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.model4.DefaultAccountId;

import app.settings2.ThesaurusType;

import app.document.DocumentTypeMapper;

public final class FilteredThesaurusUseCase extends app.usecase.UseCase2<DefaultAccountId, FilteredThesaurusUseCase.Params> {
    private final ThesaurusSearchUseCase thesaurusUseCase;

    public FilteredThesaurusUseCase(ThesaurusSearchUseCase getFilteredThesaurusUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getFilteredThesaurusUseCase, "getFilteredThesaurusUseCase");
        thesaurusUseCase = getFilteredThesaurusUseCase;
    }

    public static final class Params {
        private final String docField;
        private final String docType;
        /**
         * Handed to the search request as is; the search use case decides what it does.
         */
        private final boolean forceRequest;

        public Params(String docType, String docField, boolean forceRequest) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docField, "docField");
            this.docType = docType;
            this.docField = docField;
            this.forceRequest = forceRequest;
        }

        // Default-arguments constructor: bit 2 of the mask makes forceRequest false
        public Params(String docType, String docField, boolean forceRequest, int mask, DefaultConstructorMarker dc) {
            this(docType, docField, (mask & 4) != 0 ? false : forceRequest);
        }

        public final String getDocField() { return docField; }

        public final String getDocType() { return docType; }

        public final boolean isForceRequest() { return forceRequest; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;
            Params param = (Params) other;
            if (!Intrinsics.areEqual(docType, param.docType)) return false;
            if (!Intrinsics.areEqual(docField, param.docField)) return false;
            return forceRequest == param.forceRequest;
        }

        @Override
        public int hashCode() {
            return (docType.hashCode() * 31 + docField.hashCode()) * 31
                    + Boolean.hashCode(forceRequest);
        }

        @Override
        public String toString() {
            String docTypeVal = docType;
            String docFieldVal = docField;
            boolean forceResult = forceRequest;
            return "Param(docType=" + docTypeVal + ", docField=" + docFieldVal + ", forceRequest=" + forceResult + ")";
        }
    }

    private static final DefaultAccountId buildFlow$lambda$3$lambda$1$lambda$0(List result) {
        // Only the first row is used, and any further rows are ignored. fromMap receives null when
        // the search returns no rows.
        Intrinsics.checkNotNullParameter(result, "result");
        return DefaultAccountId.Companion.fromMap((Map) CollectionsKt.firstOrNull(result));
    }

    private static final DefaultAccountId buildFlow$lambda$3$lambda$1(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (DefaultAccountId) p0.invoke(p1);
    }

    @Override
    protected Single<DefaultAccountId> buildFlow(Params param) {
        // Missing params are rejected before the key is built; the explicit throw ends this branch
        // even if throwNoParams returned.
        if (param == null) {
            throwNoParams();
            throw new KotlinNothingValueException();
        }
        // Worked example: if mapDocType returns Payment and docField is payer, context is
        // Payment.payer and the filter becomes [context]=='Payment.payer'.
        String context = DocumentTypeMapper.INSTANCE.mapDocType(param.getDocType()) + "." + param.getDocField();
        // Mask 24 sets bits 3 and 4, so the two null arguments take their defaults. The thesaurus
        // name, the requested column list, the filter and forceRequest are given explicitly.
        Single flow = thesaurusUseCase.execute(new ThesaurusSearchUseCase.Params(
                ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(),
                CollectionsKt.listOf("account_id"),
                "[context]=='" + context + "'",
                null,
                null,
                param.isForceRequest(),
                24, null));
        Function1 toDefaultAccount = (Function1<List, DefaultAccountId>) list -> buildFlow$lambda$3$lambda$1$lambda$0(list);
        // The helper rejects a null list before the conversion. The result Single emits one
        // DefaultAccountId or the search's error.
        Single mapped = flow.map(o -> buildFlow$lambda$3$lambda$1(toDefaultAccount, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
