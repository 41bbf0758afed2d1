package app.docsign;

import api.request.BankDetailsBody;
import api.request.ContractorCreateRequest;

import app.auth.BankApi;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a payment's recipient in the client's contractors (POST contractors: name, INN, KPP from
 * RCPT_NAME, RCPT_INN, RCPT_KPP), then the recipient's account (POST contractors/{id}/accounts:
 * RCPT_ACCOUNT at RCPT_BANK_BIC). Answers the new contractor's id; "" when the document names no
 * recipient.
 */
public final class ContractorSaveUseCase extends UseCase2<String, ContractorSaveUseCase.ContractorParam> {
    private final BankApi api;

    public ContractorSaveUseCase(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    protected Single<String> buildUseCaseSingle(ContractorParam params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Map<String, String> content = params.getContent();
        String name = field(content, "RCPT_NAME");
        if (name.isEmpty()) {
            return Single.just("");
        }
        String account = field(content, "RCPT_ACCOUNT");
        String bic = field(content, "RCPT_BANK_BIC");
        return this.api.createContractor(new ContractorCreateRequest(name, field(content, "RCPT_INN"), nullIfEmpty(field(content, "RCPT_KPP")), null))
                .flatMap(answer -> {
                    String id = answer.replace("\"", "").trim();
                    if (account.isEmpty() || bic.isEmpty() || !id.matches("\\d+")) {
                        return Single.just(id);
                    }
                    BankDetailsBody bank = new BankDetailsBody(bic, account, nullIfEmpty(field(content, "RCPT_BANK_ACC")), nullIfEmpty(field(content, "RCPT_BANK_NAME")));
                    return this.api.createContractorAccount(Long.parseLong(id), bank).map(accountId -> id);
                });
    }

    private static String field(Map<String, String> content, String key) {
        String value = content.get(key);
        return value == null ? "" : value.trim();
    }

    private static String nullIfEmpty(String value) {
        return value.isEmpty() ? null : value;
    }

    /** The document content the recipient is read from. */
    public static class ContractorParam {
        private final Map<String, String> content;

        public ContractorParam(Map<String, String> content) {
            Intrinsics.checkNotNullParameter(content, "content");
            this.content = content;
        }

        public final Map<String, String> getContent() {
            return this.content;
        }
    }

    /** ContractorParam under the name the document interactor builds it by. */
    public static final class ContractorSaveRequest extends ContractorParam {
        public ContractorSaveRequest(Map<String, String> content) {
            super(content);
        }
    }
}
