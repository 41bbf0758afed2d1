/*
 * Converts a single investment response into the application's Investment model. Most fields are
 * copied one to one into a long positional constructor call. The contract begin and end dates are
 * parsed into Date objects, the prolongation string is turned into a Prolongation value, and the
 * nested attachment and condition lists are mapped to their model types. Several model fields have
 * no source in the response and are filled with empty strings. OperationListMapper reuses INSTANCE
 * for every item of a list.
 */
package app.mapper4;

import api.response.InvestmentResponse;
import app.model4.Investment;
import app.settings2.Prolongation;
import mapping.AbstractMapper;
import format.DateFormatter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Маппер из [InvestmentResponse] в [Investment].
 */
public final class OperationMapper extends AbstractMapper<InvestmentResponse, Investment> {

    public static final OperationMapper INSTANCE = new OperationMapper();

    private OperationMapper() {
    }

    /**
     * Конвертирует объект данных [from] из слоя сервис в объект данных из слоя приложения.
     */
    @Override
    @NotNull
    public Investment map(@NotNull InvestmentResponse from) {
        String id = from.getId();
        String code = from.getExtId();
        String accountCode = from.getAccountId();
        String contractNumber = from.getContractNumber();
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String str = from.getContractBeginDate();
        // A null date string is replaced with "" before parsing, so DateFormatter always gets a
        // non-null input; what it returns for "" is decided inside DateFormatter.
        Date contractDateFrom = DateFormatter.parse(dateFormatter, str != null ? str : "", null, 2, null);
        String str2 = from.getContractEndDate();
        Date contractDateTo = DateFormatter.parse(dateFormatter, str2 != null ? str2 : "", null, 2, null);
        // operationType, operationPlan, operationAmount, replenishmentMaximum,
        // partialRefundMaximum2 and prolongationText have no response field and stay "".
        String operationType = "";
        String operationPlan = "";
        String operationName = from.getName();
        String operationRate = from.getRate();
        String operationAmount = "";
        String periodFrom = from.getBeginDate();
        String periodTo = from.getEndDate();
        String period = from.getTerm();
        String paymentPeriod = from.getInterestPaymentPeriod();
        boolean withCapitalization = from.isAllowCapitalization();
        String receiptAccount = from.getInterestAccount();
        String receiptAccountBic = from.getInterestBankBic();
        String receiptAccountName = from.getInterestBankName();
        String receiptAccountCorr = from.getInterestBankAccount();
        String refundAccount = from.getReturnAccount();
        String refundAccountBic = from.getReturnBankBic();
        String refundAccountName = from.getReturnBankName();
        String refundAccountCorr = from.getReturnBankAccount();
        String replenishmentMinimum = from.getReplenishmentMinAmount();
        boolean maxReplenishmentEnabled = from.isAllowReplenishment();
        String replenishmentMaximum = "";
        Boolean replenishmentMinimumDivisible = from.getMultipleForReplenishmentMinAmount();
        // The response's maxAmount and minAmount arrive as BigDecimal and are kept in that form,
        // separate from the string amounts read around them.
        BigDecimal replenishmentMaximum2 = from.getMaxAmount();
        String replenishmentFrom = from.getReplenishmentBeginDate();
        String replenishmentTo = from.getReplenishmentEndDate();
        boolean partialRefundAvailable = from.isAllowPartialWithdrawal();
        String partialRefundMinimum = from.getPartialWithdrawalMinAmount();
        Boolean partialRefundMinimumDivisible = from.getMultipleForPartialWithdrawalMinAmount();
        BigDecimal partialRefundMaximum = from.getMinAmount();
        String partialRefundMaximum2 = "";
        String partialRefundFrom = from.getPartialWithdrawalBeginDate();
        String partialRefundTo = from.getPartialWithdrawalEndDate();
        boolean prolongationAvailable = from.isAllowPretermReturn();
        String prolongationFrom = from.getPretermReturnBeginDate();
        String prolongationTo = from.getPretermReturnEndDate();
        String prolongationRate = from.getPretermReturnRate();
        // The renewal type is looked up from the response's prolongation string, so that string
        // must name a Prolongation value.
        Prolongation renewalType = Prolongation.valueOf(from.getProlongation());
        String prolongationText = "";
        List<InvestmentResponse.Attachment> attachments = from.getAttachments();
        if (attachments == null) {
            attachments = CollectionsKt.emptyList();
        }
        // Attachments keep their order and their id, name and len values unchanged; a null list is
        // treated as empty.
        List<Investment.AttachmentModel> attachments2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (InvestmentResponse.Attachment it : attachments) {
            attachments2.add(new Investment.AttachmentModel(it.getId(), it.getName(), it.getLen()));
        }
        List<InvestmentResponse.Condition> conditions = from.getConditions();
        if (conditions == null) {
            conditions = CollectionsKt.emptyList();
        }
        // Conditions are mapped the same way, each keeping its name and description.
        List<Investment.ConditionModel> conditions2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditions, 10));
        for (InvestmentResponse.Condition it2 : conditions) {
            conditions2.add(new Investment.ConditionModel(it2.getName(), it2.getDescription()));
        }
        String comment = from.getClientComments();
        // The arguments are positional, so their order must match the Investment constructor
        // exactly. The empty replenishmentMaximum string is passed in two positions: once after
        // maxReplenishmentEnabled and once after renewalType.
        return new Investment(id, code, accountCode, operationType, operationPlan, contractNumber, contractDateFrom, contractDateTo, operationAmount, operationName, operationRate, periodFrom, periodTo, period, paymentPeriod, withCapitalization, receiptAccount, receiptAccountBic, receiptAccountName, receiptAccountCorr, refundAccount, refundAccountBic, refundAccountName, refundAccountCorr, maxReplenishmentEnabled, replenishmentMaximum, replenishmentMinimum, replenishmentMinimumDivisible, replenishmentMaximum2, replenishmentFrom, replenishmentTo, partialRefundAvailable, partialRefundMaximum2, partialRefundMinimum, partialRefundMinimumDivisible, partialRefundMaximum, partialRefundFrom, partialRefundTo, prolongationAvailable, prolongationText, prolongationFrom, prolongationTo, prolongationRate, renewalType, replenishmentMaximum, attachments2, conditions2, comment, null, 0, 65536, null);
    }
}
