/*
 * Builds the field map for a credit tranche document from the screen's tranche data, the credit
 * line and the client's profile, then stamps it with a new document number and date. buildSingle
 * first loads client info, then fills one LinkedHashMap in a fixed order: tranche fields, credit
 * line fields, client fields. Only after that map is built is a new-document request made, and its
 * NUM_DOC and DATE_DOC are added last. Which optional tranche terms appear depends on a system
 * property that is read again on every build, so a changed property takes effect on the next call.
 */
package app.documents3;

import product.account.CreditLineFeedItem;

import format.DateFormatter;

import app.documents4.GetNewDocContentUseCase;

import app.model4.ClientInfo;
import app.model4.ScreenState;

import app.profile.SystemProperties;

import app.ui.util.AmountFormatter;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import app.util.ConstantsLookup;

import kotlin.KotlinNothingValueException;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

/**
 * The result map's values are Strings, nulls, or the PAYMENTS list of one-entry maps. Each call
 * builds a new map, so nothing is shared between builds.
 */
public final class CreditTrancheContentBuilder extends UseCase2<Map<String, Object>, CreditTrancheContentBuilder.CreditTrancheParam> {
    private final SystemProperties systemProperties;
    private final ClientInfoLoader clientInfoUseCase;
    private final GetNewDocContentUseCase newDocContentUseCase;


    public CreditTrancheContentBuilder(final SystemProperties systemProperties,
                                       final ClientInfoLoader getClientInfoUseCase,
                                       final GetNewDocContentUseCase getNewDocContentUseCase) {
        super();
        this.systemProperties = systemProperties;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.newDocContentUseCase = getNewDocContentUseCase;
    }

    @Override
    protected Single<Map<String, Object>> buildSingle(final CreditTrancheParam param) {
        if (param == null) {
            onNullParam();
            // onNullParam() never returns
            throw new KotlinNothingValueException();
        }

        // Client info is fetched first and everything else is chained on it, so if this load
        // fails, no content is built and no document number is requested.
        final Single<ClientInfo> clientInfoSingle = UseCase.execute$default(clientInfoUseCase, null, 1, null);
        return clientInfoSingle
                .map(clientInfo -> {
                    // LinkedHashMap keeps keys in the order they are put. Each fill method changes
                    // this same map and returns it, so the reassignments only chain calls. The
                    // keys written by the three fill methods do not overlap, so none overwrites
                    // another.
                    Map<String, Object> content = new LinkedHashMap<>();
                    content = fillTrancheInfo(content,
                            param.getCreditTranche(),
                            param.getPaymentIds(),
                            param.getAmountFractionalPartLength(),
                            param.getRateFractionalPartLength());
                    content = fillCreditLineInfo(content, param.getCreditLineModel());
                    // The credit line's account id selects which of the client's account groups
                    // supplies BANK_NAME.
                    content = fillClientInfo(content, clientInfo, param.getCreditLineModel().getAccountId());
                    return content;
                })
                .flatMap(content -> newDocContentUseCase
                        .execute(new GetNewDocContentUseCase.Param("credit_tranche", null, null, 6, null))
                        .map(newDocContent -> {
                            // Number and date come from a separate request keyed by
                            // "credit_tranche". It is made only after the content map is complete.
                            // If a key is missing from that result, null is stored under it.
                            content.put("NUM_DOC", newDocContent.get("NUM_DOC"));
                            content.put("DATE_DOC", newDocContent.get("DATE_DOC"));

                            return content;
                        }));
    }

    /**
     * Input for one build. equals and hashCode compare all five fields and call methods on the
     * three object fields directly, so those fields are expected to be non-null.
     */
    public static final class CreditTrancheParam {
        private final CreditLineFeedItem creditLineModel;
        private final ScreenState creditTranche;
        /**
         * Each id becomes one entry of the PAYMENTS list, in the same order.
         */
        private final ArrayList<String> paymentIds;
        /**
         * Number of fraction digits AMOUNT is rounded to.
         */
        private final int amountFractionalPartLength;
        /**
         * Number of fraction digits passed to AmountFormatter for INTEREST_RATE.
         */
        private final int rateFractionalPartLength;


        public CreditTrancheParam(CreditLineFeedItem creditLineModel,
                                  ScreenState creditTranche,
                                  ArrayList<String> paymentIds,
                                  int amountFractionalPartLength,
                                  int rateFractionalPartLength) {
            this.creditLineModel = creditLineModel;
            this.creditTranche = creditTranche;
            this.paymentIds = paymentIds;
            this.amountFractionalPartLength = amountFractionalPartLength;
            this.rateFractionalPartLength = rateFractionalPartLength;
        }

        public int getAmountFractionalPartLength() {
            return amountFractionalPartLength;
        }

        public CreditLineFeedItem getCreditLineModel() {
            return creditLineModel;
        }

        public ScreenState getCreditTranche() {
            return creditTranche;
        }

        public ArrayList<String> getPaymentIds() {
            return paymentIds;
        }

        public int getRateFractionalPartLength() {
            return rateFractionalPartLength;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreditTrancheParam))
                return false;
            CreditTrancheParam otherParam = (CreditTrancheParam) other;

            if (!creditLineModel.equals(otherParam.creditLineModel)) return false;
            if (!creditTranche.equals(otherParam.creditTranche)) return false;
            if (!paymentIds.equals(otherParam.paymentIds)) return false;
            if (amountFractionalPartLength != otherParam.amountFractionalPartLength)
                return false;
            return rateFractionalPartLength == otherParam.rateFractionalPartLength;
        }

        @Override
        public int hashCode() {
            int result = creditLineModel.hashCode();
            result = 31 * result + creditTranche.hashCode();
            result = 31 * result + paymentIds.hashCode();
            result = 31 * result + Integer.hashCode(amountFractionalPartLength);
            result = 31 * result + Integer.hashCode(rateFractionalPartLength);
            return result;
        }

        @Override
        public String toString() {
            return "Param(creditLineModel=" + creditLineModel + ", " +
                    "creditTranche=" + creditTranche + ", " +
                    "paymentIds=" + paymentIds + ", " +
                    "amountFractionalPartLength=" + amountFractionalPartLength + ", " +
                    "rateFractionalPartLength=" + rateFractionalPartLength + ")";
        }
    }

    /**
     * INTEREST_RATE, RECEIVE_DATE and RETURN_DATE are written only when the displayed-fields
     * property lists them. When a term is not listed, its key is left out entirely rather than
     * stored as null. All other tranche keys are always written, possibly with null values.
     */
    private Map<String, Object> fillTrancheInfo(Map<String, Object> content, ScreenState creditTranche,
                                                ArrayList<String> list, int amountFractionalPartLength,
                                                int rateFractionalPartLength) {
        String displayedFields = systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
        boolean showInterestRate = ConstantsLookup.contains(displayedFields, "INTEREST_RATE");
        boolean showReceiveDate = ConstantsLookup.contains(displayedFields, "RECEIVE_DATE");
        boolean showReturnDate = ConstantsLookup.contains(displayedFields, "RETURN_DATE");

        // PAYMENTS is always present; with no payment ids it is an empty list.
        content.put("PAYMENTS", buildPayments(list));
        // The amount as a number (e.g. "150000.00"), not as the form shows it.
        BigDecimal amount = creditTranche.getAmount() == null ? null : StringsKt.toBigDecimalOrNull(creditTranche.getAmount().replace(" ", "").replace(',', '.'));
        // Example: "1 500,5" becomes "1500,5" with the space removed, then "1500.5"; with two
        // fraction digits, setScale gives "1500.50". HALF_UP turns "10.005" into "10.01".
        // toPlainString avoids exponent notation. Text that does not parse, such as "abc", is
        // stored unchanged, and a null amount stays null.
        content.put("AMOUNT", amount == null ? creditTranche.getAmount() : amount.setScale(amountFractionalPartLength, RoundingMode.HALF_UP).toPlainString());
        content.put("ACCOUNT", creditTranche.getAccount());
        content.put("ADDED_INFO", creditTranche.getAddedInfo());
        content.put("PURPOSE", creditTranche.getPurpose());
        content.put("TERM", creditTranche.getTerm());
        content.put("TERM_UNIT", creditTranche.getTermUnit());
        content.put("RCPT_BANK_ACC", creditTranche.getRcptBankAcc());
        content.put("RCPT_BANK_BIC", creditTranche.getRcptBankBic());
        content.put("RCPT_BANK_NAME", creditTranche.getRcptBankName());
        // The rate is formatted only when shown, and with its own fraction length, separate from
        // the amount's.
        if (showInterestRate) {
            content.put("INTEREST_RATE", AmountFormatter.INSTANCE.format(
                    creditTranche.getInterestRate(),
                    rateFractionalPartLength));
        }
        if (showReceiveDate) content.put("RECEIVE_DATE", creditTranche.getReceiveDate());
        if (showReturnDate) content.put("RETURN_DATE", creditTranche.getReturnDate());
        return content;
    }

    /**
     * Example: ["A", "B"] gives [{PAYMENT_ID=A}, {PAYMENT_ID=B}]. The loop requires a non-null
     * list.
     */
    private List<Map<String, String>> buildPayments(ArrayList<String> list) {
        List<Map<String, String>> payments = new ArrayList<>();
        for (String paymentId : list) {
            payments.add(MapsKt.mapOf(TuplesKt.to("PAYMENT_ID", paymentId)));
        }
        return payments;
    }

    private Map<String, Object> fillCreditLineInfo(Map<String, Object> content, CreditLineFeedItem creditLineModel) {
        content.put("CREDIT_LINE_NAME", creditLineModel.getName());
        content.put("CREDIT_LINE_ID", String.valueOf(creditLineModel.getId()));
        content.put("CONTRACT_NUMBER", creditLineModel.getContractNumber());
        Date contractDate = creditLineModel.getContractDate();
        // A missing contract date is stored as null; otherwise it is formatted with
        // DateFormatter's default pattern.
        content.put("CONTRACT_DATE", contractDate != null
                ? DateFormatter.format$default(DateFormatter.INSTANCE, contractDate, null, 2, null)
                : null);
        content.put("CURRENCY", creditLineModel.getCurrency());
        return content;
    }

    /**
     * BANK_NAME comes from the first account group whose id equals accountId. A null accountId, or
     * no group that matches, stores null. The client's name and INN are read unconditionally, so
     * getClient() must not be null.
     */
    private Map<String, Object> fillClientInfo(Map<String, Object> content,
                                               ClientInfo clientInfo,
                                               String accountId) {
        content.put("CLN_NAME", clientInfo.getClient().getName());
        content.put("CLN_INN", clientInfo.getClient().getInn());
        ClientInfo.ClientAccountGroup clientAccountGroup = null;
        for (ClientInfo.ClientAccountGroup group : clientInfo.getClientAccountGroups()) {
            if (accountId != null && accountId.equals(group.getId())) {
                clientAccountGroup = group;
                break;
            }
        }
        content.put("BANK_NAME", clientAccountGroup != null ? clientAccountGroup.getBankName() : null);
        return content;
    }
}
