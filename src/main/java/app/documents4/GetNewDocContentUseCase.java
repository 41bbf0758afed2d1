package app.documents4;

import api.request.DocNewRequest;
import api.response.NewDocTemplate;
import app.di5.DocRepository;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the content a new document of a type starts with (its number, date and the other fields
 * the bank fills in), optionally for a bank (bic) and account.
 */
public final class GetNewDocContentUseCase extends UseCase2<Map<String, Object>, GetNewDocContentUseCase.Params> {
    private final DocRepository docRepository;

    public GetNewDocContentUseCase(DocRepository docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected Single<Map<String, Object>> buildUseCaseSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.docRepository.getDocNewDs().execute(new DocNewRequest(params.getDocType(), params.getBic(), params.getAccount()))
                .map(NewDocTemplate::getContent);
    }

    /** The document type, and the bank and account the new document is for (either may be null). */
    public static class Params {
        private final String docType;
        private final String bic;
        private final String account;

        public Params(String docType, String bic, String account) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
            this.bic = bic;
            this.account = account;
        }

        /** Kotlin's default-argument form: bit 2 leaves bic null, bit 4 account. */
        public Params(String docType, String bic, String account, int mask, DefaultConstructorMarker marker) {
            this(docType, (mask & 2) != 0 ? null : bic, (mask & 4) != 0 ? null : account);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getAccount() {
            return this.account;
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
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.bic, that.bic) && Intrinsics.areEqual(this.account, that.account);
        }

        @Override
        public int hashCode() {
            return (((this.docType.hashCode() * 31) + (this.bic == null ? 0 : this.bic.hashCode())) * 31) + (this.account == null ? 0 : this.account.hashCode());
        }

        @Override
        public String toString() {
            return "Params(docType=" + this.docType + ", bic=" + this.bic + ", account=" + this.account + ")";
        }
    }

    /** Params under the name some callers build them by. */
    public static final class Param extends Params {
        public Param(String docType, String bic, String account) {
            super(docType, bic, account);
        }

        public Param(String docType, String bic, String account, int mask, DefaultConstructorMarker marker) {
            super(docType, bic, account, mask, marker);
        }
    }
}
