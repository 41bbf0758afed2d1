/*
 * Assembles the string field map for a credit advanced repayment document. buildUseCaseSingle
 * loads client info, then fills one fresh LinkedHashMap through putRepaymentInfo, putCreditInfo
 * and putClientInfo in that order, each returning the same map for the next step. It then requests
 * new document content and adds the document number and date. Key insertion order follows that
 * call order. RepaymentParams carries the form model, the credit and the amount precision.
 */
package app.documents3;

import app.ui.util.AmountFormatter;

import app.util.ConstantsLookup;

import format.DateFormatter;

import app.documents4.GetNewDocContentUseCase;

import app.profile.SystemProperties;

import app.usecase.UseCase2;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Single;

import app.model4.RenteLioModel;

import app.model4.ClientInfo;

import product.account.PaymentOperation;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.StringCompanionObject;

public final class RenteLioContentSource
    extends UseCase2<Map<String, String>, RenteLioContentSource.RepaymentParams> {

    private final GetNewDocContentUseCase newDocContentUseCase;
    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties systemProperties;

    public RenteLioContentSource(GetNewDocContentUseCase getNewDocContentUseCase,
                                        ClientInfoLoader getClientInfoUseCase,
                                        SystemProperties systemProperties) {
        this.newDocContentUseCase = getNewDocContentUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<Map<String, String>> buildUseCaseSingle(RepaymentParams params) {
        // Same null guard as the other sources. throwMissingParams is expected to throw, and the
        // explicit throw covers the case where it returns.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // The map is created inside the lambda, so each emission works on its own map.
            // getCredit is dereferenced for its currency and bank id, so params must carry a
            // non-null credit.
            return UseCase2.executeWithDefaults(clientInfoUseCase, null, 1, null)
                .map(clientInfo -> putClientInfo(
                    putCreditInfo(
                        putRepaymentInfo(
                            new LinkedHashMap<>(), params.getRenteLioModel(),
                            params.getAmountFractionalPartLength(), params.getCredit().getCurrency()
                        ), params.getCredit()
                    ), clientInfo, params.getCredit().getBankId()
                ))
                .flatMap(content ->
                    newDocContentUseCase.execute(
                        new GetNewDocContentUseCase.Params("credit_advanced_repayment", null, null, 6, null)
                    ).map(newDocContent -> {
                            // Objects.toString with a null default stores null, not the text
                            // "null", when the new document content lacks the entry. These two
                            // keys are written last, after all form fields.
                            content.put("NUM_DOC", Objects.toString(newDocContent.get("NUM_DOC"), null));
                            content.put("DATE_DOC", Objects.toString(newDocContent.get("DATE_DOC"), null));
                            return content;
                        }
                    )
                );
        }
    }

    private Map<String, String> putClientInfo(
        Map<String, String> content,
        ClientInfo clientInfo,
        Long bankId
    ) {
        content.put("CLIENT_NAME", clientInfo.getClient().getName());
        content.put("CLIENT_INN", clientInfo.getClient().getInn());

        // A null bankId matches no group, so BANK_NAME becomes null. If several groups share the
        // id, the first in list order wins.
        ClientInfo.ClientAccountGroup bankInfo = clientInfo.getBanks().stream()
            .filter(clientAccountGroup -> bankId != null && clientAccountGroup.getBankId() == bankId)
            .findFirst()
            .orElse(null);

        content.put("BANK_NAME", bankInfo != null ? bankInfo.getBankName() : null);
        return content;
    }

    private Map<String, String> putCreditInfo(
        Map<String, String> content,
        PaymentOperation credit
    ) {
        content.put("CREDIT_NAME", credit.getName());
        content.put("CREDIT_ID", String.valueOf(credit.getId()));
        content.put("CONTRACT_NUMBER", credit.getContractNumber());
        Date date = credit.getContractBeginDate();
        // A missing contract begin date stores null rather than a formatted text.
        content.put("CONTRACT_BEGIN_DATE", date != null ?
            DateFormatter.formatWithDefaults(DateFormatter.INSTANCE, date, null, 2, null) :
            null);
        content.put("CURRENCY", credit.getCurrency());
        return content;
    }

    private Map<String, String> putRepaymentInfo(
        Map<String, String> content,
        RenteLioModel renteLioModel,
        int amountFractionalPartLength,
        String creditCurrency
    ) {
        // Precision comes from the params, not from the credit currency. The amount as a number
        // (e.g. "12345.67"), not as the form shows it.
        content.put(
            "AMOUNT",
            AmountFormatter.INSTANCE.normalize(
                renteLioModel.getAmount(),
                amountFractionalPartLength,
                amountFractionalPartLength
            )
        );
        content.put("CLIENT_ACCOUNT", renteLioModel.getClientAccount());
        content.put("ADDED_INFO", renteLioModel.getAddedInfo());
        content.put("CREDIT_TERMS_CHANGE", renteLioModel.getCreditTermsChange());
        content.put("CLN_ACC_BANK_ACC", renteLioModel.getBankAccount());
        content.put("CLN_ACC_BANK_NAME", renteLioModel.getBankName());
        content.put("CLN_ACC_BANK_BIC", renteLioModel.getBankBic());
        // The "1"/"0" flag is written only when the property switch is on and the credit currency
        // is exactly "RUB", compared case-sensitively. Otherwise the key holds the value from
        // ConstantsLookup.empty, so the key is always present. Example: a USD credit with the
        // switch on gets that value, not "0".
        content.put(
            "CLN_ACC_EXT_BANK",
            isExtAccountEnabled() && Objects.equals(creditCurrency, "RUB") ? (
                renteLioModel.isExternalBank() ? "1" : "0"
            ) : ConstantsLookup.empty(StringCompanionObject.INSTANCE)
        );
        // The boolean is stored as the text "1" or "0", like the external bank flag.
        content.put("FULL_REPAYMENT", renteLioModel.isFullRepayment() ? "1" : "0");
        return content;
    }

    /**
     * Reads the property on every call, so a change is seen by the next document built. Only a
     * case-insensitive "true" enables the flag; a missing property disables it.
     */
    private boolean isExtAccountEnabled() {
        return Boolean.parseBoolean(
            systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE")
        );
    }

    /**
     * Request value for buildUseCaseSingle. amountFractionalPartLength is passed as both precision
     * arguments when AMOUNT is normalized.
     */
    public static final class RepaymentParams {
        private final RenteLioModel renteLioModel;
        private final PaymentOperation credit;
        private final int amountFractionalPartLength;

        public RepaymentParams(
            RenteLioModel renteLioModel,
            PaymentOperation credit,
            int amountFractionalPartLength
        ) {
            this.renteLioModel = renteLioModel;
            this.credit = credit;
            this.amountFractionalPartLength = amountFractionalPartLength;
        }

        public final int getAmountFractionalPartLength() {
            return amountFractionalPartLength;
        }

        public final PaymentOperation getCredit() {
            return credit;
        }

        public final RenteLioModel getRenteLioModel() {
            return renteLioModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RepaymentParams)) {
                return false;
            }
            RepaymentParams other = (RepaymentParams) o;
            if (!Objects.equals(renteLioModel, other.renteLioModel)) {
                return false;
            }
            if (!Objects.equals(credit, other.credit)) {
                return false;
            }
            return amountFractionalPartLength == other.amountFractionalPartLength;
        }

        /**
         * Dereferences the model and the credit, so both must be non-null for hashing, while
         * equals accepts nulls.
         */
        @Override
        public int hashCode() {
            return (renteLioModel.hashCode() * 31 + credit.hashCode()) * 31
                + Integer.hashCode(amountFractionalPartLength);
        }

        @Override
        public String toString() {
            return "Param(renteLioModel=" + renteLioModel + ", credit=" + credit
                + ", amountFractionalPartLength=" + amountFractionalPartLength + ")";
        }
    }
}
