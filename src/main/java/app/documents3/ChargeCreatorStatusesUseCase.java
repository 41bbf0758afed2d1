/*
 * Turns the CHARGE_CREATOR reference rows into statuses for one payment type. buildUseCaseSingle
 * asks the thesaurus repository for the list and maps each reply through filter, which checks
 * every row against the Params of that call. getStatuses runs the same chain through execute and
 * changes only the declared element type. Params is the only input and nothing is shared between
 * runs, so calls need no order.
 */
package app.documents3;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;
import app.di5.ThesaurusRepository;
import app.document.ChargeCreatorStatus;
import app.document.DocListItem;
import app.profile.PaymentType;
import app.settings2.ThesaurusType;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the charge creator statuses allowed for a payment type from the CHARGE_CREATOR reference
 * list. Each row holds CODE and NAME; PAYMENT_TYPE (comma-separated PaymentType names) and
 * OWN_TRANSFER ("1"/"0") restrict a row, an empty or missing value allowing any. Rows without a
 * code are skipped; the server's order is kept.
 */
public final class ChargeCreatorStatusesUseCase extends UseCase2<List<ChargeCreatorStatus>, ChargeCreatorStatusesUseCase.Params> {
    private final ThesaurusRepository thesaurusRepository;

    public ChargeCreatorStatusesUseCase(ThesaurusRepository thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    protected Single<List<ChargeCreatorStatus>> buildUseCaseSingle(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The request names the CHARGE_CREATOR list and carries a RefsFilterRequest built with no
        // arguments; narrowing by payment type and own transfer is done locally in filter.
        Single<RefsFilterResult> rows = this.thesaurusRepository.filteredThesaurusRequest()
                .load(new ThesaurusFilteredRequest(ThesaurusType.CHARGE_CREATOR.getThesaurusName(), new RefsFilterRequest()));
        // Each reply is filtered for this call's params; a null content list gives an empty list
        // rather than an error.
        return rows.map(result -> filter(result.getContent(), params));
    }

    /** The statuses as DocListItem entries, for the lists that show all three payment kinds. */
    @SuppressWarnings("unchecked")
    public final Single<List<DocListItem>> getStatuses(Params params) {
        // The cast through Single<?> converts nothing: the list emitted is the one execute builds,
        // its elements ChargeCreatorStatus objects.
        return (Single<List<DocListItem>>) (Single<?>) execute(params);
    }

    private static List<ChargeCreatorStatus> filter(List<Map<String, String>> rows, Params params) {
        List<ChargeCreatorStatus> result = new ArrayList<>();
        if (rows == null) {
            return result;
        }
        // Payment types are compared by enum name; with a null type every row with a non-empty
        // PAYMENT_TYPE fails, so only unrestricted rows remain.
        String type = params.getPaymentType() == null ? null : params.getPaymentType().name();
        for (Map<String, String> row : rows) {
            String code = row.get("CODE");
            // Rows with a null or empty CODE are dropped before any other check is made.
            if (code == null || code.length() == 0) {
                continue;
            }
            String types = row.get("PAYMENT_TYPE");
            // With PAYMENT_TYPE "A, B" and a type named B, the part " B" trims to "B" and matches,
            // so the row stays; with only "A" it is skipped.
            if (types != null && types.length() > 0 && (type == null || !containsToken(types, type))) {
                continue;
            }
            String own = row.get("OWN_TRANSFER");
            // Only the exact text "1" means own transfer; any other non-empty value, "0" or
            // anything else, means not own, and the row stays only when that matches
            // params.getOwnTransfer().
            if (own != null && own.length() > 0 && Intrinsics.areEqual(own, "1") != params.getOwnTransfer()) {
                continue;
            }
            String name = row.get("NAME");
            // A missing NAME becomes the empty string, so every status built here has a non-null
            // name.
            result.add(new ChargeCreatorStatus(code, name == null ? "" : name));
        }
        return result;
    }

    private static boolean containsToken(String list, String token) {
        // Each part is trimmed and then compared exactly and case-sensitively, so "b" does not
        // match a type named B.
        for (String part : list.split(",")) {
            if (Intrinsics.areEqual(part.trim(), token)) {
                return true;
            }
        }
        return false;
    }

    /** The payment type the statuses are for and whether the payer transfers for itself. */
    public static class Params {
        private final PaymentType paymentType;
        private final boolean ownTransfer;

        public Params(PaymentType paymentType, boolean ownTransfer) {
            this.paymentType = paymentType;
            this.ownTransfer = ownTransfer;
        }

        public final PaymentType getPaymentType() {
            return this.paymentType;
        }

        public final boolean getOwnTransfer() {
            return this.ownTransfer;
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
            // Enum identity is enough for the payment type, and two null types count as equal.
            return this.paymentType == that.paymentType && this.ownTransfer == that.ownTransfer;
        }

        @Override
        public int hashCode() {
            // Matches equals: a null type hashes as 0, so Params(null, true) gives 0 * 31 + 1231 =
            // 1231.
            return ((this.paymentType == null ? 0 : this.paymentType.hashCode()) * 31) + Boolean.hashCode(this.ownTransfer);
        }

        @Override
        public String toString() {
            return "Params(paymentType=" + this.paymentType + ", ownTransfer=" + this.ownTransfer + ")";
        }
    }

    /** Params under the name the all-statuses use case builds them by. */
    public static final class Param extends Params {
        /**
         * A Param equals a Params holding the same values, because equals tests instanceof Params
         * and Param adds no fields.
         */
        public Param(PaymentType paymentType, boolean ownTransfer) {
            super(paymentType, ownTransfer);
        }
    }
}
