package app.validation;

import api.bindings.ResultMapDs;
import api.request.DocValidateRequest;
import api.request.ValidateDocRequest;
import api.response.ResultMap;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a document's content on the bank server (POST docs/{type}/validate) and answers the
 * check result (errors and WARN_ warnings) paired with the content that was checked. The check
 * is strict when params.strict is set: then warnings are reported too; otherwise only errors
 * count and the warnings are left out.
 */
public class ValidateDocUseCase extends UseCase2<Pair<ResultMap, Map<String, Object>>, ValidateDocUseCase.Params> {
    private final ResultMapDs validateSource;

    public ValidateDocUseCase(ResultMapDs validateSource) {
        Intrinsics.checkNotNullParameter(validateSource, "validateSource");
        this.validateSource = validateSource;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Single<Pair<ResultMap, Map<String, Object>>> buildUseCaseSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        final Map<String, Object> content = (Map<String, Object>) params.getContent();
        String id = params.getDocId() != null ? String.valueOf(params.getDocId()) : null;
        // The values go to the server as they are (Gson writes each by its own type).
        DocValidateRequest body = new DocValidateRequest(id, (Map) content);
        final boolean strict = params.getStrict();
        return this.validateSource.execute(new ValidateDocRequest(params.getDocType(), body))
                .map(result -> TuplesKt.to(strict ? result : new ResultMap(result.getErrors(), Collections.<String, String>emptyMap()), content));
    }

    /** The document type, its content, whether the check is strict, and the saved document's id (null for a new one). */
    public static class Params {
        private final String docType;
        private final Map<String, ?> content;
        private final boolean strict;
        private final Long docId;

        public Params(String docType, Map<String, ?> content, boolean strict, Long docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(content, "content");
            this.docType = docType;
            this.content = content;
            this.strict = strict;
            this.docId = docId;
        }

        /** Kotlin's default-argument form: bit 8 of mask leaves docId null. */
        public Params(String docType, Map<String, ?> content, boolean strict, Long docId, int mask, DefaultConstructorMarker marker) {
            this(docType, content, strict, (mask & 8) != 0 ? null : docId);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, ?> getContent() {
            return this.content;
        }

        public final boolean getStrict() {
            return this.strict;
        }

        public final Long getDocId() {
            return this.docId;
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
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.content, that.content)
                    && this.strict == that.strict && Intrinsics.areEqual(this.docId, that.docId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(docType, content, strict, docId);
        }

        @Override
        public String toString() {
            return "Params(docType=" + this.docType + ", content=" + this.content + ", strict=" + this.strict + ", docId=" + this.docId + ')';
        }
    }

    /** Params under the name some callers use. */
    public static final class Param extends Params {
        public Param(String docType, Map<String, ?> content, boolean strict, Long docId) {
            super(docType, content, strict, docId);
        }

        public Param(String docType, Map<String, ?> content, boolean strict, Long docId, int mask, DefaultConstructorMarker marker) {
            super(docType, content, strict, docId, mask, marker);
        }
    }
}
